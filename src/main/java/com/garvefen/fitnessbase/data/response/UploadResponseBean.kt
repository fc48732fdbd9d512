/*
 * Holds rank, comparison and record-date figures along with a success flag.
 */
package com.garvefen.fitnessbase.data.response

/**
 * Every field has a default, so an instance can be built with no arguments; credit starts at -1.0,
 * while the other numbers start at zero.
 */
data class UploadResponseBean(
    val country: String = "",
    val country_comparison: Int = 0,
    val country_rank: Int = 0,
    val credit: Double = -1.0,
    val distance_comparison: Double = 0.0,
    val local: String = "本地",
    val local_comparison: Int = 0,
    val local_rank: Int = 0,
    val max_distance_date: String = "",
    val max_speed_date: String = "",
    val speed_comparison: Double = 0.0,
    val success: Boolean = false
)
