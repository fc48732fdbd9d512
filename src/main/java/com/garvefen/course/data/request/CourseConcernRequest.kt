/*
 * Holds from and to ids, a numeric type and a mobile string.
 */
package com.garvefen.course.data.request

data class CourseConcernRequest(
    val from_id: String,
    val type: Int,
    val to_id: String,
    val mobile: String
)
