/*
 * Immutable title, value and unit, all kept as strings.
 */
package com.garvefen.course.data.response

data class ItemDescribe(
    val title: String,
    val value: String,
    val unit: String
)
