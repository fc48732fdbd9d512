/*
 * Holds one content entry: an integer type, a description and the content text.
 */
package com.garvefen.home.data.response

data class ContentItem(
    val type : Int,
    val description : String,
    val content : String
)
