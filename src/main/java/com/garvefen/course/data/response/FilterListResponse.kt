/*
 * Holds a named, numbered filter group containing a list of FilterResponse entries.
 */
package com.garvefen.course.data.response

data class FilterListResponse(
    val name: String,
    val id:Int,
    val list:List<FilterResponse>
)
