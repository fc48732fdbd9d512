/*
 * Flat data holder for one competition room with creator, capacity, timing and status fields.
 */
package com.garvefen.mobirowinglite.data.response

/**
 * The email and password fields are typed Any, so readers must check their runtime type before
 * use.
 */
data class Room(
    val competition_name: String,
    val create_time: Double,
    val creator_id: Int,
    val creator_name: String,
    val distance: Int,
    val duration: Int,
    val email: Any,
    val head_img_path: String,
    val id: String,
    val is_season: Int,
    val limit_num: Int,
    val number_of_joined: Int,
    val password: Any,
    val restart: Int,
    val start_time: Double,
    val status: Int,
    val type: Int
)
