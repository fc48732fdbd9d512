/*
 * Holds a user's city, rank, comparison value and a Double info figure.
 */
package com.garvefen.home.data.response

data class HomeUserRank(
    val city: String,
    val comparison: Int,
    val info: Double,
    val rank: Int
)
