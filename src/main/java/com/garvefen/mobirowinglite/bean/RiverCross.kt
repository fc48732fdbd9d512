package com.garvefen.mobirowinglite.bean

/**
 * The user's way along an adventure's river, in metres, and the daily distance (speed) rowed on
 * it.
 */
data class RiverCross(
    val distance: Int,
    val total_distance: Int,
    val speed: Int
)
