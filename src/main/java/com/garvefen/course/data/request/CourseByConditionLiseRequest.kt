/*
 * Course query parameters; paging, sorting, level and the typeKV map default to null when omitted.
 */
package com.garvefen.course.data.request

data class CourseByConditionLiseRequest(
    val context: Int,
    val mobi_id: Int,
    val device_type: Int,
    val page: Int? = null,
    val num: Int? = null,
    val sort_type: Int? = null,
    val level: Int? = null,
    val typeKV: Map<String, List<Int>>? = null,
)
