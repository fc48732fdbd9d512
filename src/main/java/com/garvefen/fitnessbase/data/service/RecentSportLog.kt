/*
 * Holds the latest sport log, with integer distance and mode and upload_time kept as unparsed
 * text.
 */
package com.garvefen.fitnessbase.data.service

data class RecentSportLog(
    val distance: Int,
    val mode: Int,
    val upload_time: String
)
