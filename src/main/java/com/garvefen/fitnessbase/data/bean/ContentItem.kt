/*
 * Immutable holder pairing a numeric type with description and content text.
 */
package com.garvefen.fitnessbase.data.bean

data class ContentItem(
    val type: Int,
    val description: String,
    val content: String,
)
