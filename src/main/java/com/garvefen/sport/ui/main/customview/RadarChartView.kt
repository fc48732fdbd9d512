/*
 * Draws a five-axis radar chart that compares a user's Chart with an average Chart, over a grid of
 * nested pentagons. init builds the outer pentagon once, and naxx derives the four inner rings
 * from it. average and user later turn each Chart field into a point on the matching spoke,
 * rebuild their closed paths and ask for a redraw. onDraw paints the grid, then the average
 * polygon, then the user polygon, then the labels. It reads averageChart and userChart so that
 * each user dot and value is coloured by whether it falls below the average; all geometry derives
 * from maxPoints[0], which init builds first.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garvefen.sport.data.response.Chart
import org.jetbrains.anko.opaque
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Coordinates are absolute, centred at (150dp, 150dp) with a 150dp radius, so the chart does not
 * follow the view's measured size.
 */
class RadarChartView(ctx: Context, set: AttributeSet? = null) : View(ctx, set) {

    private val maxPaint = Paint()
    private val maxPath = mutableListOf<Path>()
    /**
     * Index 0 holds the outer ring, and index i holds that ring scaled to i/5. Every list keeps
     * the same spoke order, so index a in any list lies on the same spoke.
     */
    private val maxPoints = mutableListOf<MutableList<PointF>>()

    private val averagePaint = Paint()
    private val averagePath = Path()
    private val averageLinePaint = Paint()
    private val averagePoints = mutableListOf<PointF>()
    private val averagePointPaint = Paint()

    /**
     * Kept so onDraw can compare user values against it. Until average runs, every field is zero,
     * so no non-negative user value counts as below average.
     */
    private var averageChart = Chart(0.0, 0.0, 0.0, 0.0, 0.0)
    private val userPaint = Paint()
    private val userPath = Path()
    private val userLinePaint = Paint()
    private val userPoints = mutableListOf<PointF>()
    private val userLowPointPaint = Paint()
    private val userHighPointPaint = Paint()

    /**
     * Stored so onDraw can print and colour the raw values; the scaled points alone would lose
     * them.
     */
    private var userChart = Chart(0.0, 0.0, 0.0, 0.0, 0.0)

    private val textPaint = Paint()

    init {
        // Both gradient stops are the same colour at alpha 76 of 255, so the fill is flat and
        // translucent. Stacked rings therefore grow darker toward the centre.
        maxPaint.shader = LinearGradient(
            0f, 0f,
            context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(
                0x586685.withAlpha(76),
                0x586685.withAlpha(76)
            ),
            null,
            Shader.TileMode.CLAMP
        )

        // d serves as both the radius and the centre coordinate of the chart.
        val dps = context.dip(150)
        for (i in 0 until 5) {
            maxPath.add(Path())
            maxPoints.add(mutableListOf())
        }
        // Outer pentagon vertices; the inner rings are scaled from these
        for (i in 1..5) {
            // x = d - d·sin θ and y = d - d·cos θ. i = 5 gives (d, 0), the top vertex, stored
            // last. i = 1 gives about (0.05d, 0.69d). The order is: index 0 upper left, 1 lower
            // left, 2 lower right, 3 upper right, 4 top.
            maxPoints[0].add(PointF(
                (dps * 2).toFloat() - (dps.toDouble() + dps * sin(2 * Math.PI * i / 5)).toFloat(),
                (dps * 2).toFloat() - (dps.toDouble() + dps * cos(2 * Math.PI * i / 5)).toFloat()
            ))
        }
        // Starting at the last vertex lets the loop draw all five edges and end back at the start.
        maxPath[0].moveTo(maxPoints[0].last().x, maxPoints[0].last().y)
        for (point in maxPoints[0]) {
            maxPath[0].lineTo(point.x, point.y)
        }

        averagePaint.shader = LinearGradient(
            0f, 0f,
            context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(
                0x366F5A.withAlpha(153),
                0x366F5A.withAlpha(153)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        averagePaint.strokeWidth = context.dip(2).toFloat()
        averageLinePaint.color = 0x366F5A.opaque
        averageLinePaint.strokeWidth = context.dip(3).toFloat()
        averageLinePaint.style = Paint.Style.STROKE
        averagePointPaint.color = 0x366F5A.withAlpha(153)
        // A round cap with a 10dp width turns each drawPoint into a 10dp dot.
        averagePointPaint.strokeCap = Paint.Cap.ROUND
        averagePointPaint.strokeWidth = context.dip(10).toFloat()

        // Unlike the grid and average fills, this gradient blends two colours diagonally across
        // the 300dp square.
        userPaint.shader = LinearGradient(
            0f, 0f,
            context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(
                0x4EFFFB.withAlpha(153),
                0x2678FF.withAlpha(153)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        userLinePaint.color = 0x57D0FF.opaque
        userLinePaint.strokeWidth = context.dip(3).toFloat()
        userLinePaint.style = Paint.Style.STROKE
        userLinePaint.isDither = true
        userLinePaint.isAntiAlias = true

        // Both this paint and the high paint serve dots and value text, so they carry stroke and
        // text settings together.
        userLowPointPaint.color = 0xFF3A79.opaque
        userLowPointPaint.textSize = context.sp(12).toFloat()
        userLowPointPaint.textAlign = Paint.Align.CENTER
        userLowPointPaint.strokeCap = Paint.Cap.ROUND
        userLowPointPaint.strokeWidth = context.dip(10).toFloat()
        userLowPointPaint.isDither = true
        userLowPointPaint.isAntiAlias = true

        userHighPointPaint.color = 0xFFAC1E.opaque
        userHighPointPaint.textSize = context.sp(12).toFloat()
        userHighPointPaint.textAlign = Paint.Align.CENTER
        userHighPointPaint.strokeCap = Paint.Cap.ROUND
        userHighPointPaint.strokeWidth = context.dip(10).toFloat()
        userHighPointPaint.isDither = true
        userHighPointPaint.isAntiAlias = true

        textPaint.color = Color.WHITE
        textPaint.textSize = context.sp(12).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isDither = true
        textPaint.isAntiAlias = true

        // The rings must be built after maxPoints[0]. Each naxx call appends points, so a second
        // call for the same ring would add a second set of points.
        naxx(1)
        naxx(2)
        naxx(3)
        naxx(4)
    }

    /**
     * Each field divided by 750 gives the fraction along its spoke, and min caps it at 1. For
     * example, speed 375 puts point 0 halfway out toward the upper-left vertex. min only caps from
     * above, so a negative value lands past the centre.
     */
    fun average(chart: Chart) {
        averageChart = chart
        // Clearing the points and resetting the path makes a repeat call replace the polygon
        // instead of stacking onto it.
        averagePoints.clear()
        averagePath.reset()
        for (a in 0 until 5) {
            val damp: Float = when (a) {
                0 -> chart.speed / 750
                1 -> chart.skill / 750
                2 -> chart.explosive / 750
                3 -> chart.spurt / 750
                4 -> chart.endurance / 750
                else -> 1.0
            }.toFloat()
            averagePoints.add(PointF().apply {
                x = context.dip(150).toFloat() + (maxPoints[0][a].x - context.dip(150)) * min(damp, 1f)
                y = context.dip(150).toFloat() + (maxPoints[0][a].y - context.dip(150)) * min(damp, 1f)
            })
        }
        // The final lineTo repeats the start vertex, so the closing edge ends where the path
        // began.
        averagePath.moveTo(averagePoints.last().x, averagePoints.last().y)
        for (point in averagePoints) {
            averagePath.lineTo(point.x, point.y)
        }
        averagePath.lineTo(averagePoints.last().x, averagePoints.last().y)
        // postInvalidate schedules onDraw and may be called off the UI thread.
        postInvalidate()
    }

    // Builds inner ring i as the outer pentagon scaled by i / 5
    fun naxx(i: Int) {
        // Each outer vertex is pulled toward the centre by i/5. For i = 2, the top vertex (d, 0)
        // becomes (d, 0.6d).
        for (a in 0 until 5) {
            val damp = i / 5f
            maxPoints[i].add(PointF().apply {
                x = context.dip(150).toFloat() + (maxPoints[0][a].x - context.dip(150)) * damp
                y = context.dip(150).toFloat() + (maxPoints[0][a].y - context.dip(150)) * damp
            })
        }
        maxPath[i].moveTo(maxPoints[i].last().x, maxPoints[i].last().y)
        for (point in maxPoints[i]) {
            maxPath[i].lineTo(point.x, point.y)
        }
        maxPath[i].lineTo(maxPoints[i].last().x, maxPoints[i].last().y)
    }

    /**
     * Later draws cover earlier ones, so the user polygon sits over the average polygon, which
     * sits over the grid. With neither chart set, only the grid and labels showing "0" appear.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All rings are filled, not stroked. The area inside ring 1 is covered five times, which
        // builds the banded look.
        canvas.drawPath(maxPath[0], maxPaint)
        for (a in 4 downTo 1) {
            canvas.drawPath(maxPath[a], maxPaint)
        }
        canvas.drawPath(averagePath, averagePaint)
        canvas.drawPath(averagePath, averageLinePaint)
        // The dots are drawn after the fill and outline so they sit on top of the edge.
        averagePoints.forEach { point ->
            canvas.drawPoint(point.x, point.y, averagePointPaint)
        }
        canvas.drawPath(userPath, userPaint)
        canvas.drawPath(userPath, userLinePaint)
        // The index follows spoke order, so index 0 compares speed, 1 skill, 2 explosive, 3 spurt
        // and 4 endurance. A value equal to the average gets the high paint.
        userPoints.forEachIndexed { index, f ->
            when (index) {
                0 -> canvas.drawPoint(
                    f.x,
                    f.y,
                    if (userChart.speed < averageChart.speed) userLowPointPaint else userHighPointPaint
                )
                1 -> canvas.drawPoint(
                    f.x,
                    f.y,
                    if (userChart.skill < averageChart.skill) userLowPointPaint else userHighPointPaint
                )
                2 -> canvas.drawPoint(
                    f.x,
                    f.y,
                    if (userChart.explosive < averageChart.explosive) userLowPointPaint else userHighPointPaint
                )
                3 -> canvas.drawPoint(
                    f.x,
                    f.y,
                    if (userChart.spurt < averageChart.spurt) userLowPointPaint else userHighPointPaint
                )
                4 -> canvas.drawPoint(
                    f.x,
                    f.y,
                    if (userChart.endurance < averageChart.endurance) userLowPointPaint else userHighPointPaint
                )
            }
        }
        // Labels are placed from the outer vertex, so they stay put whatever the values are. Each
        // offset pushes the text away from the pentagon. Because textAlign is CENTER, x is the
        // text's midpoint, and y is its baseline.
        maxPoints[0].forEachIndexed { index, f ->
            when (index) {
                0 -> {
                    // The value for spokes 0 and 3 is drawn 16dp below the label; for spokes 1, 2
                    // and 4 it sits to the label's right.
                    canvas.drawText("速度", f.x - context.dip(16), f.y, textPaint)
                    canvas.drawText(
                        userChart.speed.toInt().toString(),
                        f.x - context.dip(16),
                        f.y + context.dip(16),
                        if (userChart.speed < averageChart.speed) userLowPointPaint else userHighPointPaint
                    )
                }
                1 -> {
                    canvas.drawText("技巧", f.x - context.dip(12), f.y + context.dip(24), textPaint)
                    canvas.drawText(
                        userChart.skill.toInt().toString(),
                        f.x + context.dip(20),
                        f.y + context.dip(24),
                        if (userChart.skill < averageChart.skill) userLowPointPaint else userHighPointPaint
                    )
                }
                2 -> {
                    canvas.drawText("爆发", f.x - context.dip(12), f.y + context.dip(24), textPaint)
                    canvas.drawText(
                        userChart.explosive.toInt().toString(),
                        f.x + context.dip(20),
                        f.y + context.dip(24),
                        if (userChart.explosive < averageChart.explosive) userLowPointPaint else userHighPointPaint
                    )
                }
                3 -> {
                    canvas.drawText("冲刺", f.x + context.dip(16), f.y, textPaint)
                    canvas.drawText(
                        userChart.spurt.toInt().toString(),
                        f.x + context.dip(16),
                        f.y + context.dip(16),
                        if (userChart.spurt < averageChart.spurt) userLowPointPaint else userHighPointPaint
                    )
                }
                4 -> {
                    canvas.drawText("体力", f.x - context.dip(12), f.y - context.dip(16), textPaint)
                    canvas.drawText(
                        userChart.endurance.toInt().toString(),
                        f.x + context.dip(20),
                        f.y - context.dip(16),
                        if (userChart.endurance < averageChart.endurance) userLowPointPaint else userHighPointPaint
                    )
                }
            }
        }
    }

    // i == 0 scales values against 750, any other value against 300
    fun user(chart: Chart, i: Int = 0) {
        userChart = chart
        // This reset works the same way as in average, so each call replaces the previous user
        // polygon.
        userPoints.clear()
        userPath.reset()
        for (a in 0..4) {
            // For endurance 150, i = 0 gives 0.2 of the spoke and any other i gives 0.5. Values at
            // or above the divisor reach the outer ring.
            val damp = when (i) {
                0 -> when (a) {
                    0 -> chart.speed / 750
                    1 -> chart.skill / 750
                    2 -> chart.explosive / 750
                    3 -> chart.spurt / 750
                    4 -> chart.endurance / 750
                    else -> 1.0
                }
                else -> when (a) {
                    0 -> chart.speed / 300
                    1 -> chart.skill / 300
                    2 -> chart.explosive / 300
                    3 -> chart.spurt / 300
                    4 -> chart.endurance / 300
                    else -> 1.0
                }
            }.toFloat()
            userPoints.add(PointF().apply {
                x = context.dip(150).toFloat() + (maxPoints[0][a].x - context.dip(150)) * min(damp, 1f)
                y = context.dip(150).toFloat() + (maxPoints[0][a].y - context.dip(150)) * min(damp, 1f)
            })
        }
        // Like the other polygons, the path starts at vertex 4 so the loop closes the shape.
        userPath.moveTo(userPoints.last().x, userPoints.last().y)
        for (point in userPoints) {
            userPath.lineTo(point.x, point.y)
        }
        userPath.lineTo(userPoints.last().x, userPoints.last().y)
        // The redraw picks up the new userChart as well, so the dot and value colours are
        // re-evaluated against the current averageChart.
        postInvalidate()
    }

}
