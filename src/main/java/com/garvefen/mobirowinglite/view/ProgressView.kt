/*
 * A circular progress ring drawn beneath the ImageView's own image. It paints a filled watermelon
 * disc, then a white round-capped arc from twelve o'clock sweeping 360 × progress / max degrees.
 * The oval is computed in onLayout, so it is empty until the first layout.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import com.garvefen.mobirowinglite.R
import kotlin.math.min

/**
 * <pre>
 *     desc     : 这是一个圆形的进度条
 * </pre>
 */

class ProgressView(val ctx: Context) : ImageView(ctx){
    var progress: Long = 0L
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val strokeWidth = 8F

    var max: Long = 100L
    init {
        bgPaint.style = Paint.Style.FILL
        bgPaint.strokeWidth = strokeWidth

        circlePaint.color = Color.WHITE
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth
        circlePaint.strokeCap = Paint.Cap.ROUND

    }

    override fun onDraw(canvas: Canvas) {
        bgPaint.color = ctx.getColor(R.color.watermelon)
        canvas.drawOval(oval,bgPaint)
        // Multiplying by 360F makes this float division. For example, progress 25 with max 100
        // gives 90°.
        canvas.drawArc(oval,-90F,360F * progress / max,false,circlePaint)
        // Called last so the image draws over the ring.
        super.onDraw(canvas)
    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The diameter is 0.9333 of the smaller side. For example, 150×120 gives 112, centred with
        // offsets 19 and 4.
        val sizeW = min(measuredWidth,measuredHeight) * 0.93333333F
        val sizeH = min(measuredWidth,measuredHeight) * 0.93333333F
        val offsetX = (measuredWidth - sizeW) / 2
        val offsetY = (measuredHeight - sizeH) / 2

        oval.apply {
            // Insetting by half the stroke keeps the stroke inside that square.
            this.left = offsetX + this@ProgressView.strokeWidth/2
            this.top = offsetY + this@ProgressView.strokeWidth/2
            this.right = sizeW + offsetX - this@ProgressView.strokeWidth/2
            this.bottom = sizeH + offsetY - this@ProgressView.strokeWidth/2
        }
    }
}
