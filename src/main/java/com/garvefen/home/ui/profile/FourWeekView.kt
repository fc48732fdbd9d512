package com.garvefen.home.ui.profile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.garvefen.home.ui.home.getOpaque
import com.garvefen.user.data.response.CalorieData

class FourWeekView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val xPaint = Paint()
    private val yPaint = Paint()
    private val cPaint = Paint()
    private val wPaint = Paint()
    private val uPaint = Paint()

    private var calories: CalorieData? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startx = getDp(39)
        val bottom = measuredHeight.toFloat() - getDp(40f)
        canvas.drawLine(
            getDp(0f),
            bottom, getDp(308.51f), bottom, xPaint
        )
        canvas.drawText("cal", getDp(1f), bottom - getDp(2), uPaint)
        val list = calories?.calories
        // Axis top: at least 4000, otherwise the highest value rounded up to the next thousand
        val max =
            Math.max(4000, ((list?.maxByOrNull { info -> info.calorie }?.calorie ?: 0) / 1000 + 1).times(
                1000
            ))
        // Pixels per calorie. A value equal to max reaches 131dp, just above the top grid line at
        // 128dp. With a peak of 4500, max becomes 5000 and the labels read 1250, 2500, 3750, 5000.
        val k = getDp(131f) / max
        for (i in 1..4) {
            canvas.drawLine(
                getDp(0f), bottom - getDp(32) * i, getDp(
                    308.51f
                ), bottom - getDp(32) * i, xPaint
            )
            canvas.drawText(
                (max * i / 4).toString(),
                getDp(1f),
                bottom - getDp(32) * i - getDp(2),
                uPaint
            )
        }
        list?.forEachIndexed { index, info ->
            canvas.drawLine(
                startx + getDp(78f) * index,
                bottom,
                startx + getDp(78f) * index,
                bottom - info.calorie * k - 1,
                yPaint
            )

            canvas.drawText(
                info.calorie.toString(),
                startx + getDp(78f) * index,
                bottom - info.calorie * k - getDp(11),
                cPaint
            )
            canvas.drawText(info.week, startx + getDp(78f) * index, bottom + getDp(18), wPaint)
        }
    }

    init {
        // Color is set before alpha because setting the color also sets alpha to 255. The values
        // 25 and 102 give about 10% and 40% opacity.
        xPaint.apply {
            color = Color.WHITE
            alpha = 25
            strokeWidth = getDp(1f)
            pathEffect = DashPathEffect(floatArrayOf(getDp(2f), getDp(2f)), getDp(0f))
        }
        yPaint.apply {
            color = getOpaque(0xFB8C53)
            strokeWidth = getDp(10f)
            strokeCap = Paint.Cap.ROUND
        }
        cPaint.apply {
            color = Color.WHITE
            textSize = getSp(12f)
            textAlign = Paint.Align.CENTER
        }
        wPaint.apply {
            color = Color.WHITE
            alpha = 102
            textSize = getSp(9f)
            textAlign = Paint.Align.CENTER
        }
        uPaint.apply {
            color = Color.WHITE
            alpha = 102
            textSize = getSp(8f)
        }
    }

    /**
     * Replaces the data and schedules a redraw. Until the first call, onDraw shows only the axis,
     * the grid and the labels 1000 to 4000.
     */
    fun update(calories: CalorieData) {
        this.calories = calories
        invalidate()
    }
}
