/*
 * Draws a text view with a ring behind its text. onLayout fits a centered square oval inside the
 * view, refresh stores a step count and invalidates, and onDraw paints the full background ring
 * and then a rounded progress arc over it, starting from the top.
 */
package com.garvefen.fitnessbase.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.appcompat.widget.AppCompatTextView
import com.garvefen.base.R
import com.garvefen.base.ext.getDp
import kotlin.math.min

class CompetitionCountView(ctx: Context) : AppCompatTextView(ctx) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    /**
     * One stroke width is shared by both paints and used to inset the oval, so the ring's outer
     * edge stays inside the computed square.
     */
    private val strokeWidth = 10.getDp().toFloat()
    /**
     * Starts at 1, so the first draw already shows a 72 degree arc.
     */
    private var progress: Long = 1L

    init {
        bgPaint.color = ctx.getColor(R.color.white_10)
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = strokeWidth

        circlePaint.color = ctx.getColor(R.color.dodger_blue_26)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(oval, bgPaint)
        // -90 degrees starts the arc at twelve o'clock. Each progress unit sweeps 72 degrees, so 5
        // closes the ring (5 × 72 = 360) and 2 draws 144 degrees.
        canvas.drawArc(oval, -90f, 72 * progress.toFloat(), false, circlePaint)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A 150×100 view gives min 100 × 14/15 ≈ 93.3 for both sides, startX ≈ 28.3 and startY ≈
        // 3.3.
        val width = min(
            measuredWidth.toFloat(), measuredHeight.toFloat()
        ) * (14f / 15)
        val height = min(
            measuredWidth.toFloat(), measuredHeight.toFloat()
        ) * (14f / 15)
        // Center the circle, inset by half the stroke so it is not clipped
        val startX = (measuredWidth - width) / 2
        val startY = (measuredHeight - height) / 2

        oval.set(
            startX + strokeWidth / 2,
            startY + strokeWidth / 2,
            width - strokeWidth / 2 + startX,
            height - strokeWidth / 2 + startY
        )

    }

    /**
     * Only stores the value and schedules a redraw; the arc is computed in onDraw.
     */
    fun refresh(progress: Long) {
        this.progress = progress
        invalidate()
    }
}
