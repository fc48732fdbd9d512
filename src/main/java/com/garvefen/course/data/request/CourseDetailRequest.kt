/*
 * Identifies one episode together with a mobi id; both fields are required.
 */
package com.garvefen.course.data.request

data class CourseDetailRequest(
    val episode_id: Int,
    val mobi_id: Int
)
