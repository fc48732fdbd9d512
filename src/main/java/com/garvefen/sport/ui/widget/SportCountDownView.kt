/*
 * A text view that draws a progress ring on top of its text: a full oval in a faint colour as the
 * track, and a round-capped arc whose sweep is progress × 360°. The arc colour is chosen once, at
 * construction, from the stored device type. onLayout centres a 160dp square in the view, and
 * refresh stores a new progress value and redraws.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.R
import org.jetbrains.anko.dip

class SportCountDownView (ctx: Context, attrs: AttributeSet?): AppCompatTextView(ctx, attrs) {

    private val strokeWidth = context.dip(10).toFloat()
    private val bgPaint = Paint()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var progress = 1f

    init {
        bgPaint.color = ctx.getColor(R.color.white_01)
        bgPaint.style = Paint.Style.STROKE
        bgPaint.strokeWidth = strokeWidth

        val deviceType = preferences.getDeviceType()
        // Matches the stored device type against enum ordinals; any other value falls back to
        // fuchsia.
        circlePaint.color = ctx.getColor(when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> R.color.dodger_blue
            DeviceType.BIKE.ordinal -> R.color.carnation
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> R.color.cornflower_blue
            else -> R.color.fuchsia
        })

        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        // The text is drawn first, so the ring is painted over it.
        super.onDraw(canvas)

        canvas.drawOval(oval, bgPaint)
        // Starts at -90°, which is 12 o'clock: progress 0.25 sweeps 90° clockwise to 3 o'clock,
        // and the initial 1 draws a full circle.
        canvas.drawArc(oval, -90f, progress * 360f, false, circlePaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val sizeW = context.dip(160)
        val sizeH = context.dip(160)
        // Centres the square: a 200px-high view with a 160px square gives a 20px offset.
        val offsetY = (measuredHeight - sizeH) / 2
        val offsetX = (measuredWidth - sizeW) / 2

        // Inset by half the stroke, because strokes are centred on the oval's edge and would
        // otherwise be clipped by the square.
        oval.left = offsetX + strokeWidth / 2
        oval.top = offsetY + strokeWidth / 2
        oval.right = sizeW - strokeWidth / 2 + offsetX
        oval.bottom = sizeH - strokeWidth / 2 + offsetY
    }

    /**
     * Accepts any Number and converts it to Float; values above 1 sweep more than 360°.
     */
    fun refresh(progress: Number) {
        this.progress = progress.toFloat()
        invalidate()
    }
}
