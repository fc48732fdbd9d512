/*
 * Holds a single title string and carries nothing else.
 */
package com.garvefen.course.data.response

data class DeviceCourseResponse(
    val title: String
)
