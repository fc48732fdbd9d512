package com.garvefen.mobirowinglite.data.response

/**
 * Pairs an integer rank with a Double best_achievement. The Double differs from the Int
 * best_achievement in RecentRecord.
 */
data class BestDataResponse(
    val rank: Int,
    val best_achievement: Double
)
