/*
 * Typed content entry that pairs a description with its content string.
 */
package com.garvefen.sport.data.request

data class ContentItem(
    val type: Int,
    val description: String,
    val content: String,
)
