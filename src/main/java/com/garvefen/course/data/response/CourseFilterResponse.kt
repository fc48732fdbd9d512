/*
 * Wraps FilterListResponse entries in the single field filter_list.
 */
package com.garvefen.course.data.response

data class CourseFilterResponse(val filter_list: List<FilterListResponse>)
