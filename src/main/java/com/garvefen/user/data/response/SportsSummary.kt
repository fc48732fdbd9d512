/*
 * Models a sports summary decoded with Gson: @SerializedName maps snake_case JSON keys onto
 * camelCase properties, while unannotated fields such as calorie, nickname and title match keys by
 * their own names. Each max value comes with its own date string, and the per-day entries arrive
 * under record_list.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class SportsSummary(
    val calorie: Double,
    @SerializedName("day_distance")
    val dayDistance: Double,
    @SerializedName("day_duration")
    val dayDuration: Double,
    val distance: Double,
    val duration: Double,
    @SerializedName("head_img_path")
    val headImgPath: String,
    @SerializedName("max_distance")
    val maxDistance: Int,
    @SerializedName("max_distance_date")
    val maxDistanceDate: String,
    @SerializedName("max_speed")
    val maxSpeed: Int,
    @SerializedName("max_speed_date")
    val maxSpeedDate: String,
    @SerializedName("max_calorie")
    val maxCalorie: Int,
    @SerializedName("max_calorie_date")
    val maxCalorieDate: String,
    @SerializedName("mobi_id")
    val mobiId: Int,
    val nickname: String,
    @SerializedName("record_list")
    val records: List<Record>,
    val success: Boolean,
    val title: String
) {
    /**
     * One per-day entry; unlike the summary's Double totals, its numbers are Int.
     */
    data class Record(
        @SerializedName("date_day")
        val dateDay: String,
        val distance: Int,
        val duration: Int,
        val calorie: Int
    )
}
