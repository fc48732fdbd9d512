/*
 * Draws a bar chart of calorie values: dashed horizontal gridlines with scale labels, then one
 * rounded vertical bar per entry with its value above it and its week label below it. update
 * stores a CalorieData and invalidates the view, so onDraw reads the stored list on the next pass.
 * Before any update the list is null, so only the gridlines and a 4000 scale are drawn. The paints
 * are set up once in init and reused on every draw.
 */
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
        val startx = 39.getDp()
        // The baseline sits 40dp above the bottom edge, which leaves room for the week labels
        // drawn 18dp below it.
        val bottom = measuredHeight.toFloat() - 40f.getDp()
        canvas.drawLine(
            0f.getDp(),
            bottom, 308.51f.getDp(), bottom, xPaint
        )
        canvas.drawText("cal", 1f.getDp(), bottom - 2.getDp(), uPaint)
        val list = calories?.calories
        // Axis top: at least 4000, otherwise the highest value rounded up to the next thousand
        val max =
            Math.max(4000, ((list?.maxByOrNull { info -> info.calorie }?.calorie ?: 0) / 1000 + 1).times(
                1000
            ))
        // Pixels per calorie, with bars reaching 131dp at max: with max 4000, a 2000-calorie bar
        // is 65.5dp tall, and a top value of 4500 raises max to 5000.
        val k = 131f.getDp() / max
        // Four gridlines 32dp apart, labelled with quarters of max, e.g. 1000, 2000, 3000, 4000.
        for (i in 1..4) {
            canvas.drawLine(
                0f.getDp(), bottom - 32.getDp() * i, 308.51f.getDp(), bottom - 32.getDp() * i, xPaint
            )
            canvas.drawText(
                (max * i / 4).toString(),
                1f.getDp(),
                bottom - 32.getDp() * i - 2.getDp(),
                uPaint
            )
        }
        // Bars are spaced 78dp apart starting at x = 39dp; the extra 1px keeps a zero-calorie bar
        // a segment of nonzero length.
        list?.forEachIndexed { index, info ->
            canvas.drawLine(
                startx + 78f.getDp() * index,
                bottom,
                startx + 78f.getDp() * index,
                bottom - info.calorie * k - 1,
                yPaint
            )

            canvas.drawText(
                info.calorie.toString(),
                startx + 78f.getDp() * index,
                bottom - info.calorie * k - 11.getDp(),
                cPaint
            )
            canvas.drawText(info.week, startx + 78f.getDp() * index, bottom + 18.getDp(), wPaint)
        }
    }

    init {
        xPaint.apply {
            color = Color.WHITE
            alpha = 25
            strokeWidth = 1f.getDp()
            pathEffect = DashPathEffect(floatArrayOf(2f.getDp(), 2f.getDp()), 0f.getDp())
        }
        yPaint.apply {
            color = 0xFB8C53.getOpaque()
            strokeWidth = 10f.getDp()
            strokeCap = Paint.Cap.ROUND
        }
        cPaint.apply {
            color = Color.WHITE
            textSize = 12f.getSp()
            textAlign = Paint.Align.CENTER
        }
        wPaint.apply {
            color = Color.WHITE
            alpha = 102
            textSize = 9f.getSp()
            textAlign = Paint.Align.CENTER
        }
        uPaint.apply {
            color = Color.WHITE
            alpha = 102
            textSize = 8f.getSp()
        }
    }

    /**
     * Replaces the chart data and schedules onDraw through invalidate.
     */
    fun update(calories: CalorieData) {
        this.calories = calories
        invalidate()
    }
}
