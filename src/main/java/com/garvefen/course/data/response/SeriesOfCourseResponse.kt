/*
 * Immutable record of one course series, with its coach and course lists nested inside. No field
 * has a default, so every value must be supplied when it is built.
 */
package com.garvefen.course.data.response

data class SeriesOfCourseResponse(
    val id: Int,
    val title: String,
    val device_type: Int,
    val is_store: Boolean,
    val equipment_need: String,
    val description: String,
    val image: String,
    val join_num: Int,
    val join_image: List<String>,
    val state: Int,
    val participate_num: Int,
    val collection_num: Int,
    val coach_list: List<CoachesItem>,
    val course_list: List<CourseItem>,
)
