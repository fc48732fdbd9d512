/*
 * Immutable record of one chapter, linked to a course by course_id, with three thumbnail strings.
 */
package com.garvefen.sport.data.response

data class VideoChapter(
    val add_time: String,
    val big_thumbnail: String,
    val course_id: Int,
    val description: String,
    val duration: Int,
    val id: Int,
    val middle_thumbnail: String,
    val num: Int,
    val small_thumbnail: String,
    val star: Int,
    val title: String
)
