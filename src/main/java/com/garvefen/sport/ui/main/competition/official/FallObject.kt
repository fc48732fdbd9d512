package com.garvefen.sport.ui.main.competition.official

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * One thing that falls down a lane of the marble game: its drawable, where it is and how fast it
 * drops (pixels a frame).
 */
class FallObject private constructor(val drawable: Drawable, val speed: Float) {
    var x = 0f
    var y = 0f

    fun draw(canvas: Canvas) {
        val w = drawable.intrinsicWidth.coerceAtLeast(1)
        val h = drawable.intrinsicHeight.coerceAtLeast(1)
        drawable.setBounds((x - w / 2).toInt(), y.toInt(), (x + w / 2).toInt(), (y + h).toInt())
        drawable.draw(canvas)
    }

    fun copy() = FallObject(drawable, speed)

    class Builder(private val drawable: Drawable) {
        fun build() = FallObject(drawable, 20f)
    }
}
