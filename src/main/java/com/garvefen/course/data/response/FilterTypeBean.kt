/*
 * Pairs a filterType and requestKey with a filterList that can be reassigned after construction.
 */
package com.garvefen.course.data.response

data class FilterTypeBean(
    val filterType: String,
    val requestKey: String,
    var filterList:List<FilterCondition>
)
