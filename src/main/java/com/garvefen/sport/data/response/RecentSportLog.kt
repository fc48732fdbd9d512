/*
 * Keeps distance and mode as integers and upload_time as text.
 */
package com.garvefen.sport.data.response

data class RecentSportLog(
    val distance: Int, val mode: Int,
    val upload_time: String
)
