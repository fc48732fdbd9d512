package com.garvefen.mobirowinglite.bean

/**
 * The user's results on one adventure map: first completion (epoch seconds, 0 for never), best
 * time in seconds (0 for none), and rank among all who rowed it.
 */
data class AdventureGrade(
    val first_complete_time: Int,
    val best_achievement: Int,
    val rank: Int,
    val total: Int
)
