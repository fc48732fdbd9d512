/*
 * Immutable snapshot of playback state: mode, standard speed, play-when-ready flag, the current
 * song and its index, plus elapsed time and song length.
 */
package com.garvefen.mobirowinglite.data

import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.service.MusicService

data class Music(
    val playMode: MusicService.PlayMode,
    val standardSpeed: Int,
    val playWhenReady: Boolean,
    val currentBikeSongPosition: Int,
    val currentBikeSong: BikeSong?,
    /**
     * 歌曲已播放时间
     */
    val currentPosition: Long,
    /**
     * 歌曲时长
     */
    val duration: Long
)
