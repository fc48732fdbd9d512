/*
 * Holds a user's personal bests as decoded from JSON by Gson: city and country rank, streak days,
 * maximum distance and speed, each paired with a date string, plus device type and an id.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class PersonPinnacle(
    @SerializedName("city_rank")
    val cityRank: String,
    @SerializedName("city_rank_date")
    val cityRankDate: String,
    @SerializedName("continuous_day")
    val continuousDay: String,
    @SerializedName("continuous_day_date")
    val continuousDayDate: String,
    @SerializedName("country_rank")
    val countryRank: String,
    @SerializedName("country_rank_date")
    val countryRankDate: String,
    @SerializedName("device_type")
    val deviceType : Int,
    @SerializedName("max_distance")
    val maxDistance: String,
    @SerializedName("max_distance_date")
    val maxDistanceDate: String,
    @SerializedName("max_speed")
    val maxSpeed: String,
    @SerializedName("max_speed_date")
    val maxSpeedDate: String,
    @SerializedName("mobi_id")
    val mobiId: Int,
    val province: String = ""
)
