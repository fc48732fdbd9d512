/*
 * Immutable value pairing an Int image reference with title, description and unit strings.
 */
package com.garvefen.mobirowinglite.data.response

data class ShareItemBean(
    val imgPath: Int,
    val title : String,
    val des : String,
    val unit : String
)
