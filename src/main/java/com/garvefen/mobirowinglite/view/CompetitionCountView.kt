/*
 * A TextView that draws a full ring in the default paint color (black) with a blue rounded arc
 * over it. The arc starts at 12 o'clock and grows by 72 degrees per unit of progress. onLayout
 * fits the ring's bounds to the view, and refresh stores a new value and redraws.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.TextView
import com.garvefen.mobirowinglite.R

class CompetitionCountView(ctx:Context):TextView(ctx){
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    /**
     * Stroke width in raw pixels (32), applied to both the ring and the arc.
     */
    private val strokeWidth = 16f * 2
    /**
     * Each unit adds 72 degrees: 1 draws a fifth of the circle and 5 draws the full circle.
     */
    private var progress = 1L

    init {
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = strokeWidth
        circlePaint.color = ctx.getColor(R.color.dodger_blue)
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(oval,bgPaint)
        // -90 degrees is the top; for example progress 3 sweeps 216 degrees clockwise.
        canvas.drawArc(oval,-90f,72f * progress,false,circlePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The ring's diameter is 93.33% of the shorter side, centered in the view, and inset by
        // half the stroke so the stroke stays inside. For a 300x400 view: diameter 280, left1 10,
        // top1 60, giving an oval from 26 to 274 across and 76 to 324 down.
        val wRadio = Math.min(measuredWidth,measuredHeight) * 0.93333334f
        val hRadio = Math.min(measuredWidth,measuredHeight) * 0.93333334f
        val left1 = (measuredWidth - wRadio) / 2
        val top1 = (measuredHeight - hRadio) / 2
        with(oval){
            this.left = left1 + this@CompetitionCountView.strokeWidth / 2
            this.top = top1 + this@CompetitionCountView.strokeWidth / 2
            this.right = wRadio - this@CompetitionCountView.strokeWidth / 2 + left1
            this.bottom = hRadio - this@CompetitionCountView.strokeWidth / 2 + top1
        }
    }

    fun refresh(progress:Long){
        this.progress = progress
        invalidate()
    }
}
