package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * A wave filled from the bottom up to a share of the height (the bike's rpm against its most).
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 43, 140, 255) }
    private val path = Path()

    var heightRatio = 0f
        private set

    /** Fills the wave to [ratio] of the height, kept between 0 and 1. */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val top = height * (1 - heightRatio)
        path.reset()
        path.moveTo(0f, height.toFloat())
        for (x in 0..width step 8) {
            path.lineTo(x.toFloat(), top + 8f * sin(x / 40.0).toFloat())
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
