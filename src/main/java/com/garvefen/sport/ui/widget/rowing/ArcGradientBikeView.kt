/*
 * Draws a 270° arc from 135° (lower left) clockwise over the top to 45° (lower right), leaving the
 * bottom open. The stroke is one sixteenth of the shorter side.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * The gradient arc behind the bike free-mode data.
 */
class ArcGradientBikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 16f
        paint.strokeWidth = stroke
        // With null positions the colours are spaced evenly from 3 o'clock: cyan on the right and
        // blue on the left.
        paint.shader = SweepGradient(width / 2f, height / 2f, intArrayOf(Color.CYAN, Color.BLUE, Color.CYAN), null)
        // Width and height are used separately, so a view that is not square gives an elliptical
        // arc.
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 135f, 270f, false, paint)
    }
}
