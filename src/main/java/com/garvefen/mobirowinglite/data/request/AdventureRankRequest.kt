package com.garvefen.mobirowinglite.data.request

/**
 * 冒险榜
 */
data class AdventureRankRequest(val adventure_id:Int):Request()
