/*
 * Draws a one-week bar chart of sports records, one column per weekday from Monday to Sunday, over
 * five dashed grid lines. update stores the summary and device mode, then calls invalidate, so
 * onDraw reads both fields on each redraw. Normal devices plot distance on a scale that grows with
 * the largest distance, and others plot duration on a fixed 100-minute scale.
 */
package com.garvefen.home.ui.records.week

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.garvefen.fitnessbase.ext.Preferences
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.home.ui.home.getOpaque
import com.garvefen.user.data.response.SportsSummary
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

class WeekView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * The five paints are set up once in init: dashed grid lines, rounded bars, bar value text,
     * weekday labels and axis labels.
     */
    private val xPaint = Paint()
    private val yPaint = Paint()
    private val cPaint = Paint()
    private val wPaint = Paint()
    private val uPaint = Paint()

    /**
     * Null until update is called; while null, onDraw draws only the grid and labels, with no
     * bars.
     */
    private var summary: SportsSummary? = null

    /**
     * 设备是否是普通设备。（普通设备显示距离，非普通设备显示数据时长-min）
     */
    private var mIsNormalDevice = true

    init {
        xPaint.color = Color.WHITE
        xPaint.alpha = 25
        xPaint.strokeWidth = 1f.getDp()
        xPaint.pathEffect = DashPathEffect(floatArrayOf(2f.getDp(), 2f.getDp()), 0f.getDp())
        yPaint.color = 0x90F4A0.getOpaque()
        yPaint.strokeWidth = 6f.getDp()
        yPaint.strokeCap = Paint.Cap.ROUND
        cPaint.color = Color.WHITE
        cPaint.textSize = 12f.getSp()
        cPaint.textAlign = Paint.Align.CENTER
        wPaint.color = Color.WHITE
        wPaint.alpha = 102
        wPaint.textSize = 9f.getSp()
        wPaint.textAlign = Paint.Align.CENTER
        uPaint.color = Color.WHITE
        uPaint.alpha = 102
        uPaint.textSize = 8f.getSp()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = 39.getDp()
        val h = measuredHeight-18f.getDp()
        canvas.drawLine(0f.getDp(), h, 308.51f.getDp(), h, xPaint)

        canvas.drawText(if (mIsNormalDevice) "m" else "min", 1f.getDp(), h - 2.getDp(), uPaint)
        // Largest distance among the records, or 0 when there is no summary or no record.
        val max = summary?.records?.maxByOrNull { it.distance }?.distance ?: 0
        // Rounds the largest distance up to the next whole thousand, with a floor of 15000. A peak
        // of 23400 gives 24000, and an exact 23000 also gives 24000 through integer division,
        // while a peak of 8000 gives 9000 and so stays at 15000.
        val pmax = Math.max(5*3000,(max/1000+1)*1000)

        for (i in 1..5) {
            canvas.drawLine(0f.getDp(), h -32.getDp()*i, 308.51f.getDp(), h- 32.getDp()*i, xPaint)
            if (mIsNormalDevice){
                // Each line is a fifth of pmax: pmax 15000 reads 3k to 15k, and pmax 24000 gives
                // 4.8k for the first line.
                canvas.drawText((if (pmax*i%5000 == 0) (pmax*i/5000).toString() else (pmax*i/500/10f).toString()) + "k", 1f.getDp(), h - 32.getDp()*i - 2.getDp(), uPaint)
            }else{
                // Duration labels are fixed at 20 to 100 minutes and do not follow pmax.
                canvas.drawText((20*i).toString(), 1f.getDp(), h - 32.getDp()*i - 2.getDp(), uPaint)
            }
        }

        for (i in 0..6) {
            // DayOfWeek.values() starts at MONDAY, so label i sits in the column of records whose
            // dayOfWeek.value is i + 1.
            canvas.drawText(DayOfWeek.values()[i].getDisplayName(TextStyle.SHORT, Locale.getDefault()), w + 41f.getDp() * i, h + 18.getDp(), wPaint)
        }

        // A bar reaching pmax is 160dp tall, on the top grid line at 5 × 32dp.
        val k = (5 * 32f).getDp() / pmax // pixels per unit of the bar height
        val kDuration = (5 * 32f).getDp() / (20 * 5 * 60) // pixels per second, top grid line at 100 min
        summary?.records?.forEach {
            // dateDay must be year-month-day with numeric parts; anything else throws during
            // drawing.
            val parts = it.dateDay.split("-").map { i -> i.toInt() }
            // Monday maps to column 0 and Sunday to 6, and records on the same weekday draw over
            // each other.
            val index = LocalDate.of(parts[0], parts[1], parts[2]).dayOfWeek.value - 1
            canvas.drawLine(w + 41f.getDp() * index, h, w + 41f.getDp() * index, if (mIsNormalDevice) h - it.distance * k else h - it.duration * kDuration, yPaint)
            if (mIsNormalDevice){
                canvas.drawText(it.distance.toString(), w + 41f.getDp() * index, h - it.distance * k - 14.5f.getDp(), cPaint)
            }else{
                // Shows whole minutes, because integer division drops leftover seconds: 150 s
                // shows 2.
                canvas.drawText((it.duration/60).toString(), w + 41f.getDp() * index, h - it.duration * kDuration - 14.5f.getDp(), cPaint)
            }
        }
    }

    fun update(summary: SportsSummary,deviceType : Int = Preferences.deviceType){
        this.summary = summary
        // The default argument reads Preferences.deviceType again on each call that leaves it out.
        this.mIsNormalDevice = deviceType.isNormalDevice()
        invalidate()
    }
}
