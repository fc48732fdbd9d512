/*
 * Pairs a filter's name and filter string with its selectable conditions.
 */
package com.garvefen.course.data.response

data class FilterResponse(
    val name: String,
    val filter: String,
    val list:List<FilterConditionResponse>
)
