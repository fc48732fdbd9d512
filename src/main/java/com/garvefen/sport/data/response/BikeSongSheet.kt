package com.garvefen.sport.data.response

/**
 * A bike song sheet; its songs come from bike_song_list/ by its id.
 */
data class BikeSongSheet(
    val id: Int,
    val name: String
)
