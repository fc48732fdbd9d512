/*
 * Holds filename and token, both empty by default, plus a required success flag.
 */
package com.garvefen.community.data.response

class QiniuResponse(
    val filename: String = "",
    val token: String = "",
    val success: Boolean
)
