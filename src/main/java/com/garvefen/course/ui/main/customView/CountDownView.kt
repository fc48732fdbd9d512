/*
 * Paints a countdown ring over the text view's own text: a fixed 160dp circle centred in the view,
 * with a full white_01 track and an arc sweeping clockwise from the top by the progress fraction.
 * The arc colour comes from the stored device type. refresh sets the fraction and redraws; it
 * starts at 1, a full ring.
 */
package com.garvefen.course.ui.main.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvefen.course.R
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import org.jetbrains.anko.dip

class CountDownView(ctx: Context, set: AttributeSet?) : AppCompatTextView(ctx, set) {
    private val bgPaint = Paint()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val strokeWidth = 32f
    private var progress = 1.0f

    init {
        bgPaint.color = ctx.getColor(R.color.white_01)
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = strokeWidth
        circlePaint.color = ctx.getColor(
            when (preferences.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> R.color.dodger_blue
                DeviceType.BIKE.ordinal -> R.color.carnation
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> R.color.cornflower_blue
                else -> R.color.fuchsia
            }
        )
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(oval, bgPaint)
        canvas.drawArc(oval, -90f, 360f * progress, false, circlePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val ovalWidth = context.dip(160)
        val ovalHeight = context.dip(160)
        val l = (measuredWidth - ovalWidth) / 2
        val t = (measuredHeight - ovalHeight) / 2

        // The stroke is centred on the oval's edge, so insetting by half of the 32px stroke keeps
        // the whole ring inside the 160dp square.
        oval.set(
            l + strokeWidth / 2,
            t + strokeWidth / 2,
            l + ovalWidth - strokeWidth / 2,
            t + ovalHeight - strokeWidth / 2
        )
    }

    /**
     * Accepts any Number; 0.25 draws a 90 degree arc.
     */
    fun refresh(progress: Number) {
        this.progress = progress.toFloat()
        invalidate()
    }
}
