/*
 * Holds one snapshot of playback state: play mode, speed, whether playing, the current song or
 * null, its index, position and duration.
 */
package com.garvefen.sport.data.event

import com.garvefen.sport.data.response.BikeSong
import com.garvefen.sport.service.MusicService

data class Music(
    val playMode: MusicService.PlayMode,
    val standardSpeed: Int,
    val playWhenReady: Boolean,
    val currentBikeSongPosition: Int,
    val currentBikeSong: BikeSong?,
    val currentPosition: Long,
    val duration: Long
)
