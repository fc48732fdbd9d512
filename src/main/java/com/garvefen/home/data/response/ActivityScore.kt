/*
 * Holds one activity's response fields, where only img_path_big and img_url may be null and all
 * others must be present.
 */
package com.garvefen.home.data.response

data class ActivityScore(
    val add_time: String,
    val device_type: Int,
    val end_time: String,
    val id: Int,
    val img_path_big: String?,
    val img_path_little: String,
    val img_url: String?,
    val name: String,
    val start_time: String,
    val state: Int,
    val subheading: String,
    val success: Boolean
)
