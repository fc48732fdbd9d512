/*
 * Draws a circular countdown ring behind a TextView's text: a full background oval plus a
 * round-capped arc whose sweep follows a progress fraction, coloured by the SportStateMachine
 * device type. onLayout recentres the ring on each layout, and refresh stores new progress and
 * redraws.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType

import org.jetbrains.anko.dip

class CountDownView(ctx: Context) : TextView(ctx) {

    private val bgPaint = Paint()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    /**
     * In raw pixels, not dip; the oval is inset by half of it so the stroke stays inside the 160dp
     * square.
     */
    private val strokeWidth = 32f

    private var progress = 1f

    init {
        bgPaint.color = ctx.getColor(R.color.white_01)
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = strokeWidth

        circlePaint.color = ctx.getColor(when (SportStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE -> R.color.dodger_blue
            DeviceType.BIKE -> R.color.carnation
            DeviceType.ELLIPTICAL_MACHINE -> R.color.cornflower_blue
            else -> R.color.fuchsia
        })
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(oval, bgPaint)
        // Starts at 12 o'clock and sweeps clockwise; progress 0.25 gives a 90 degree arc, 1 a full
        // ring.
        canvas.drawArc(oval, -90f, progress * 360f, false, circlePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val drawWidth = context.dip(160)
        val drawHeight = context.dip(160)
        val width = measuredWidth
        val height = measuredHeight
        // Centres a 160dp square: at density 2 (320px) in a 400px wide view, x is 40, so the oval
        // spans 56 to 344.
        val x = (width - drawWidth) / 2
        val y = (height - drawHeight) / 2

        with(oval) {
            this.left = x + strokeWidth / 2
            this.top = y + strokeWidth / 2
            this.right = x + drawWidth - strokeWidth / 2
            this.bottom = y + drawHeight - strokeWidth / 2
        }
    }

    fun refresh(progress: Number) {
        this.progress = progress.toFloat()
        invalidate()
    }

}
