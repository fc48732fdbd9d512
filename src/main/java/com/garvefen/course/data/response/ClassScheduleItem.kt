/*
 * Holds one scheduled course; is_like is its only mutable field, and Gson fills it from the JSON
 * key is_collected, leaving it null if absent.
 */
package com.garvefen.course.data.response

import com.google.gson.annotations.SerializedName

data class ClassScheduleItem(
    val id: Int,
    val title: String,
    val image: String,
    val small_image: String,
    val level_type: Int,
    val duration: Int,
    val start_time: String,
    val state: Int,
    val is_reserve: Boolean,
    val is_new: Boolean,
    val coach_list: List<CoachesItem> = emptyList(),
    val join_num: Int,
    val device_type: Int,
    val coach_name: String,
    @SerializedName("is_collected")
    var is_like: Boolean?
)
