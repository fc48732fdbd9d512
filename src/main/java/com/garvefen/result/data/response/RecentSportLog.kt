/*
 * Holds a distance, mode code and upload_time, none nullable.
 */
package com.garvefen.result.data.response

data class RecentSportLog(
    val distance: Int,
    val mode: Int,
    val upload_time: String
)
