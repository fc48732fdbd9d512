/*
 * One content_list entry: an integer type plus description and content strings.
 */
package com.garvefen.credit.data.request

data class ContentItem(
    val type: Int,
    val description: String,
    val content: String
)
