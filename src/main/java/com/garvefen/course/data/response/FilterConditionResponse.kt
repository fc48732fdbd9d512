/*
 * Holds one filter condition as a display name and integer id.
 */
package com.garvefen.course.data.response

data class FilterConditionResponse(
    val name: String,
    val id:Int,
)
