/*
 * Pairs a coach name with a title string kept under the field name titile.
 */
package com.garvefen.course.data.response

data class Episode(
    val coach_name: String,
    val titile: String
)
