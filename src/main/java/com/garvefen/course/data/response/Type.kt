/*
 * Immutable pair of a numeric id and its name, compared by value.
 */
package com.garvefen.course.data.response

data class Type(
    val id: Int,
    val name: String
)
