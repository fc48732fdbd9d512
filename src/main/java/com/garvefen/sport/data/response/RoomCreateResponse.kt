/*
 * Holds the values describing a newly created room, as a data class that gets equality, copy and
 * destructuring from Kotlin.
 */
package com.garvefen.sport.data.response

/**
 * The email, headimgurl and password fields are typed Any, so callers must check their type before
 * using them.
 */
data class RoomCreateResponse(
    val competition_name: String,
    val create_time: Double,
    val creator_id: Int,
    val creator_name: String,
    val distance: Int,
    val duration: Int,
    val email: Any,
    val headimgurl: Any,
    val id: String,
    val is_season: Int,
    val limit_num: Int,
    val password: Any,
    val restart: Int,
    val start_time: Double,
    val status: Int,
    val type: Int
)
