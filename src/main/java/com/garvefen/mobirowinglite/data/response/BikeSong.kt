/*
 * Carries one song's id, name, length and playback URL.
 */
package com.garvefen.mobirowinglite.data.response

data class BikeSong(
    val id: Int,
    val name: String,
    val length: Int,
    val play_url: String
)
