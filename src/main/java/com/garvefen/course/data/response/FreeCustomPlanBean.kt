/*
 * Holds a plan's name, content, type, device_type and mobi_id as read-only values.
 */
package com.garvefen.course.data.response

data class FreeCustomPlanBean(
    val content: String,
    val device_type: Int,
    val mobi_id: Int,
    val name: String,
    val type: Int
)
