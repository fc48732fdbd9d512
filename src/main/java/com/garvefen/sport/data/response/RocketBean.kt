package com.garvefen.sport.data.response

import android.graphics.Bitmap
import com.garvefen.sport.ui.widget.elliptical.IRocketFire
import kotlin.math.abs

/**
 * One rocket of the elliptical race: its place, end point and speed on the track, its bitmap and
 * the flame frames (files). nextFire gives the flame size from the current speed.
 */
data class RocketBean(
    val number: Int,
    var curX: Float,
    var curY: Float,
    var endX: Float,
    var speed: Float,
    var height: Float,
    val bitmap: Bitmap,
    val files: IntArray,
    var fire: IRocketFire?,
    var isEnd: Boolean = false
) {
    fun nextFire(): Float = abs(speed)
}
