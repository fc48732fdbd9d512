/*
 * Pairs a user identifier with a fractional duration in a plain class.
 */
package com.garvefen.sport.data.response

class UserScoreResponse(
    val user_id: String,
    val duration: Double
)
