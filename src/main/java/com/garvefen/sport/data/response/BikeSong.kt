package com.garvefen.sport.data.response

/**
 * One song of a bike sheet, played by MusicService.
 */
data class BikeSong(
    val id: Int,
    val name: String,
    val length: Int,
    val play_url: String
)
