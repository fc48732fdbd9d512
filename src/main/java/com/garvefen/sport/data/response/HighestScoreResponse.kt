/*
 * Immutable pair of a success flag and an integer result.
 */
package com.garvefen.sport.data.response

data class HighestScoreResponse(
    val success: Boolean,
    val result:Int
)
