package com.garvefen.home.ui.records.month

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.sp
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.ui.home.getOpaque
import com.garvefen.user.data.response.SportsSummary
import kotlin.math.max
import kotlin.math.roundToInt
import org.threeten.bp.LocalDate

class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val xPaint = Paint().apply {
        color = Color.WHITE
        alpha = (255 * 0.10).toInt()
        strokeWidth = 1f.dp
        pathEffect = DashPathEffect(floatArrayOf(2f.dp, 2f.dp), 0f.dp)
    }
    private val yPaint = Paint().apply {
        color = 0x90f4a0.getOpaque()
        strokeWidth = 2f.dp
        strokeCap = Paint.Cap.ROUND
    }
    private val wPaint = Paint().apply {
        color = Color.WHITE
        alpha = (255 * 0.40).roundToInt()
        textSize = 9f.sp
        textAlign = Paint.Align.CENTER
    }
    private val uPaint = Paint().apply {
        color = Color.WHITE
        alpha = (255 * 0.40).roundToInt()
        textSize = 8f.sp
    }

    private var summary: SportsSummary? = null
    private var mIsNormalDevice = true

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = 23.dp
        // Baseline for bars and grid, 18dp above the bottom so the day labels fit on the bottom
        // edge.
        val b = measuredHeight - 18f.dp

        canvas.drawLine(0f.dp, b, 308.51f.dp, b, xPaint)

        val unit = if (mIsNormalDevice) {
            "m"
        } else {
            "kcal"
        }
        canvas.drawText(unit, 1f.dp, b - 2.dp, uPaint)

        // Axis maximum: in metres at least 15000, otherwise the largest plotted value rounded up
        // to the next thousand; in kcal the largest rounded up to the next hundred
        val max = summary?.records?.maxOfOrNull { if (mIsNormalDevice) it.distance else it.calorie } ?: 0
        // Integer division always adds a step: 16000 becomes 17000, and 15400 becomes 16000.
        val max1 = if (mIsNormalDevice) max(15000, (max / 1000 + 1) * 1000) else (max / 100 + 1) * 100

        (1..5).forEach {
            canvas.drawLine(0f.dp, b - 32.dp * it, 308.51f.dp, b - 32.dp * it, xPaint)
            // Five gridlines 32dp apart, labelled in fifths of max1: with 15000 m they read 3k to
            // 15k, with 17000 m 3.4k first, with 400 kcal 80 to 400.
            val label = max1 * it / 5
            canvas.drawText(if (!mIsNormalDevice) "$label" else if (label % 1000 == 0) "${label / 1000}k" else "${label / 100 / 10f}k", 1f.dp, b - 32.dp * it - 2.dp, uPaint)
        }

        (0 until 31 step 5).forEach {
            canvas.drawText("${it + 1}", start + 10f.dp * it, b + 18.dp, wPaint)
        }

        // A value equal to max1 makes a bar 160dp tall, on the top gridline.
        val scale = (5 * 32f).dp / max1

        summary?.records?.forEachIndexed { _, record ->
            val index = record.dateDay.split("-").map { it.toInt() }.let { LocalDate.of(it[0], it[1], it[2]).dayOfMonth - 1 }
            if (mIsNormalDevice) {
                canvas.drawLine(start + 10f.dp * index, b, start + 10f.dp * index, b - record.distance * scale, yPaint)
            } else {
                canvas.drawLine(start + 10f.dp * index, b, start + 10f.dp * index, b - record.calorie * scale, yPaint)
            }
        }
    }

    /**
     * deviceType defaults to the stored preference and chooses whether distance or calories are
     * drawn.
     */
    fun update(summary: SportsSummary, deviceType: Int = preferences.deviceType) {
        this.summary = summary
        mIsNormalDevice = deviceType.isNormalDevice()
        invalidate()
    }
}
