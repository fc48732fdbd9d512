/*
 * Holds one chapter of a video course: its course id, number, title, duration, star count and
 * three thumbnail sizes.
 */
package com.garvefen.course.data.response

data class VideoChapterResponse(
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
