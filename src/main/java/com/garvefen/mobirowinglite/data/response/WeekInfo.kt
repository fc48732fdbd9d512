package com.garvefen.mobirowinglite.data.response

/** This week's summary on the sport page: workouts done, metres rowed and the user's rank. */
data class WeekInfo(
    val total_times: String,
    val total_distance: Double,
    val week_rank: String
)
