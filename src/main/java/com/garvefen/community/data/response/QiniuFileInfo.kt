/*
 * Holds file metadata; all fields have defaults, so it can be built with no arguments.
 */
package com.garvefen.community.data.response

class QiniuFileInfo(
    val error: String = "",
    val size: Int = 0,
    val format: String = "",
    val width: Int = 0,
    val height: Int = 0
)
