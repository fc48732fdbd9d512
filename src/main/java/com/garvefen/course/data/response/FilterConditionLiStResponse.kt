/*
 * Groups filter options into a tag list and a duration list.
 */
package com.garvefen.course.data.response

data class FilterConditionLiStResponse(
    val tag: List<FilterConditionItem>,
    val duration:List<FilterConditionItem>,
)
