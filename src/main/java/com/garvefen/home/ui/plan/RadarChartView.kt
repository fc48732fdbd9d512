/*
 * Draws a five-axis radar chart in a fixed 300 dp square: five nested translucent pentagons as
 * background, a filled and outlined polygon for average values, another for a user's values, and a
 * label plus the user's value beside each outer vertex. The init block computes the outer
 * pentagon's vertices once and derives the inner rings from them. average() and user() later scale
 * those same vertices toward the centre to rebuild their polygons, then request a redraw. onDraw
 * reads all of this shared state and colours each user dot and value by whether it falls below the
 * matching average. Either setter may be called first, and a polygon that has not been set yet
 * draws nothing.
 */
package com.garvefen.home.ui.plan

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
import com.garvefen.user.data.response.ChartResponse
import org.jetbrains.anko.dip
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sp
import org.jetbrains.anko.withAlpha
import java.text.DecimalFormat
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * All geometry uses absolute dp offsets from the view's top-left corner, centred at (150 dp, 150
 * dp) with radius 150 dp, and nothing here adapts it to the measured size, so the whole chart
 * shows only when the view is at least 300 dp each way.
 */
class RadarChartView constructor(ctx: Context, set: AttributeSet? = null) :
    View(ctx, set) {
    
    /**
     * maxPaint fills every background ring; maxPath[i] and maxPoints[i] hold ring i, where index 0
     * is the outer pentagon and 1 to 4 are copies scaled to 20%, 40%, 60% and 80%.
     */
    private val maxPaint = Paint()
    private val maxPath = arrayListOf<Path>()
    private val maxPoints = arrayListOf<MutableList<PointF>>()
    
    private val averagePaint = Paint()
    private val averagePath = Path()
    private val averageLinePaint = Paint()
    private val averagePoints = arrayListOf<PointF>()
    private val averagePointPaint = Paint()
    /**
     * Kept so onDraw can compare each user value with the matching average; it stays at zero until
     * average() runs.
     */
    private var averageChart = ChartResponse(0.0, 0.0, 0.0, 0.0, 0.0)
    
    private val userPaint = Paint()
    private val userPath = Path()
    private val userLinePaint = Paint()
    private val userPoints = arrayListOf<PointF>()
    private val userLowPointPaint = Paint()
    private val userHighPointPaint = Paint()
    /**
     * Kept so onDraw can pick a colour for each user dot and print each user value; it stays at
     * zero until user() runs, so the labels then read 0.0.
     */
    private var userChart = ChartResponse(0.0, 0.0, 0.0, 0.0, 0.0)
    
    private val textPaint = Paint()
    
    init {
        // Both gradient stops share one colour, so the shader gives a flat translucent fill (alpha
        // 76 of 255), and overlapping rings build up darker toward the centre.
        maxPaint.shader = LinearGradient(
            0F, 0F, context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(0x586685.withAlpha(76), 0x586685.withAlpha(76)), null, Shader.TileMode.CLAMP
        )
        // start is both the outer radius and each coordinate of the centre.
        val start = context.dip(150)
        (0 until 5).forEach {
            maxPath.add(Path())
            maxPoints.add(arrayListOf())
        }
        
        
        // Vertex a sits at x = start − start·sin(θ), y = start − start·cos(θ), θ = a·72°. a = 5
        // gives (start, 0), the top; a = 1 gives about (0.05·start, 0.69·start), upper left.
        // Indices 0 to 4 therefore run upper left, lower left, lower right, upper right, top,
        // matching speed, skill, explosive, spurt and endurance in onDraw.
        for (a in 1..5) {
            maxPoints[0].add(
                PointF(
                    2 * start - (sin(a * (2 * Math.PI) / 5) * start + start).toFloat(),
                    2 * start - (start + cos(a * (2 * Math.PI) / 5) * start).toFloat()
                )
            )
        }
        
        // Starting at the last vertex and then visiting all five returns to that vertex, which
        // closes the pentagon without close().
        maxPath[0].moveTo(maxPoints[0].last().x, maxPoints[0].last().y)
        maxPoints[0].forEach {
            maxPath[0].lineTo(it.x, it.y)
        }
        
        // average
        averagePaint.shader = LinearGradient(
            0F, 0F, context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(0x366F5A.withAlpha(153), 0x366F5A.withAlpha(153)), null, Shader.TileMode.CLAMP
        )
        averagePaint.strokeWidth = context.dip(2).toFloat()
        averageLinePaint.color = 0x366F5A.opaque
        averageLinePaint.strokeWidth = context.dip(3).toFloat()
        averageLinePaint.style = Paint.Style.STROKE
        averagePointPaint.color = 0x366F5A.withAlpha(153)
        // A round cap with a 10 dp stroke makes drawPoint render a 10 dp round dot.
        averagePointPaint.strokeCap = Paint.Cap.ROUND
        averagePointPaint.strokeWidth = context.dip(10).toFloat()
        
        // user
        userPaint.shader = LinearGradient(
            0F, 0F, context.dip(300).toFloat(), context.dip(300).toFloat(),
            intArrayOf(0x4EFFFB.withAlpha(153), 0x2678FF.withAlpha(153)), null, Shader.TileMode.CLAMP
        )
        userLinePaint.color = 0x57D0FF.opaque
        userLinePaint.strokeWidth = context.dip(3).toFloat()
        userLinePaint.style = Paint.Style.STROKE
        userLinePaint.isDither = true
        userLinePaint.isAntiAlias = true
        
        // The low and high paints serve both the dots and the value text, hence the text size and
        // alignment next to the stroke settings; low marks a user value below its average.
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
        
        // Rings 1 to 4 must be built after maxPoints[0] is filled, because they scale its
        // vertices.
        buildMaxPath(1)
        buildMaxPath(2)
        buildMaxPath(3)
        buildMaxPath(4)
    }
    
    /**
     * Scales each outer vertex toward the centre by max/5; with max = 2 and start = 150, the top
     * vertex (150, 0) becomes (150, 150 + (0 − 150)·0.4) = (150, 90). max must be 1 to 4 and
     * maxPoints[0] must already hold five points; each call appends, so a second call for the same
     * ring would add points.
     */
    private fun buildMaxPath(max: Int) {
        for (a in 0 until 5) {
            val rate = max / 5F
            maxPoints[max].add(
                PointF(
                    context.dip(150) + (maxPoints[0][a].x - context.dip(150)) * rate,
                    context.dip(150) + (maxPoints[0][a].y - context.dip(150)) * rate
                )
            )
        }
        maxPath[max].moveTo(maxPoints[max].last().x, maxPoints[max].last().y)
        maxPoints[max].forEach {
            maxPath[max].lineTo(it.x, it.y)
        }
        maxPath[max].lineTo(maxPoints[max].last().x, maxPoints[max].last().y)
    }
    
    
    /**
     * Replaces the average polygon. Each value is divided by 750 and capped at 1, so speed 375
     * puts vertex 0 halfway between the centre and the outer ring, while 900 stays on the outer
     * ring. Clearing the points and resetting the path first stops repeated calls from
     * accumulating.
     */
    fun average(chart: ChartResponse) {
        averageChart = chart
        averagePoints.clear()
        averagePath.reset()
        for (a in 0 until 5) {
            val rate = when (a) {
                0 -> {
                    chart.speed / 750
                }
                1 -> {
                    chart.skill / 750
                }
                2 -> {
                    chart.explosive / 750
                }
                3 -> {
                    chart.spurt / 750
                }
                4 -> {
                    chart.endurance / 750
                }
                else -> 1.0
            }.toFloat()
            averagePoints.add(
                PointF(
                    context.dip(150) + (maxPoints[0][a].x - context.dip(150)) * min(
                        rate,
                        1F
                    ),
                    context.dip(150) + (maxPoints[0][a].y - context.dip(150)) * min(
                        rate,
                        1F
                    )
                )
            )
        }
        averagePath.moveTo(averagePoints.last().x, averagePoints.last().y)
        averagePoints.forEach {
            averagePath.lineTo(it.x, it.y)
        }
        averagePath.lineTo(averagePoints.last().x, averagePoints.last().y)
        // postInvalidate schedules onDraw and may be called from a thread other than the UI
        // thread.
        postInvalidate()
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layers are painted in order: rings, average, user, then text, so each later layer covers
        // the earlier ones.
        canvas.drawPath(maxPath[0], maxPaint)
        // The outer ring is drawn first and then rings 4 down to 1, so each smaller ring lies on
        // top and the centre ends up under five translucent layers.
        for (a in 4 downTo 1) {
            canvas.drawPath(maxPath[a], maxPaint)
        }
        
        canvas.drawPath(averagePath, averagePaint)
        // The same path is drawn twice: first filled with the gradient, then outlined with a 3 dp
        // stroke.
        canvas.drawPath(averagePath, averageLinePaint)
        averagePoints.forEach {
            canvas.drawPoint(it.x, it.y, averagePointPaint)
        }
        
        canvas.drawPath(userPath, userPaint)
        canvas.drawPath(userPath, userLinePaint)
        // userPoints is empty until user() runs, so no dots appear before then; each index is the
        // axis order set up in init.
        userPoints.forEachIndexed { index, pointF ->
            when (index) {
                0 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.speed < averageChart.speed) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                1 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.skill < averageChart.skill) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                2 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.explosive < averageChart.explosive) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                3 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.spurt < averageChart.spurt) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                4 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.endurance < averageChart.endurance) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
            }
        }
        
        // Labels are placed from the outer vertices, not from the user points, so they stay put as
        // values change; the dp offsets push each text away from its corner, and every paint used
        // here centres text horizontally on the given x.
        maxPoints[0].forEachIndexed { index, pointF ->
            when (index) {
                0 -> {
                    canvas.drawText(
                        "速度",
                        pointF.x - context.dip(16),
                        pointF.y,
                        textPaint
                    )
                    // At the upper-left vertex the value sits 16 dp below its label.
                    canvas.drawText(
                        userChart.speed.getFormatText(),
                        pointF.x - context.dip(16),
                        pointF.y + context.dip(16),
                        if (userChart.speed < averageChart.speed) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                // At both lower vertices the label and value sit side by side 24 dp below the
                // vertex, the label 12 dp to the left and the value 20 dp to the right.
                1 -> {
                    canvas.drawText(
                        "技巧",
                        pointF.x - context.dip(12),
                        pointF.y + context.dip(24),
                        textPaint
                    )
                    canvas.drawText(
                        userChart.skill.getFormatText(),
                        pointF.x + context.dip(20),
                        pointF.y + context.dip(24),
                        if (userChart.skill < averageChart.skill) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                2 -> {
                    canvas.drawText(
                        "爆发",
                        pointF.x - context.dip(12),
                        pointF.y + context.dip(24),
                        textPaint
                    )
                    canvas.drawText(
                        userChart.explosive.getFormatText(),
                        pointF.x + context.dip(20),
                        pointF.y + context.dip(24),
                        if (userChart.explosive < averageChart.explosive) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                // At the upper-right vertex the text shifts right by 16 dp instead of left, with
                // the value 16 dp below the label.
                3 -> {
                    canvas.drawText(
                        "冲刺",
                        pointF.x + context.dip(16),
                        pointF.y,
                        textPaint
                    )
                    canvas.drawText(
                        userChart.spurt.getFormatText(),
                        pointF.x + context.dip(16),
                        pointF.y + context.dip(16),
                        if (userChart.spurt < averageChart.spurt) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
                // At the top vertex both texts sit 16 dp above it.
                4 -> {
                    canvas.drawText(
                        "体力",
                        pointF.x - context.dip(12),
                        pointF.y - context.dip(16),
                        textPaint
                    )
                    canvas.drawText(
                        userChart.endurance.getFormatText(),
                        pointF.x + context.dip(20),
                        pointF.y - context.dip(16),
                        if (userChart.endurance < averageChart.endurance) {
                            userLowPointPaint
                        } else {
                            userHighPointPaint
                        }
                    )
                }
            }
        }
    }
    
    /** @param min 0 scales the values against 750, any other value against 300 */
    fun user(chart: ChartResponse, min: Int = 0) {
        userChart = chart
        userPoints.clear()
        userPath.reset()
        for (a in 0..4) {
            // With min = 0, speed 375 gives rate 0.5; with any other min, speed 150 gives 0.5 and
            // anything from 300 up is capped on the outer ring.
            val max = if (min == 0) 750 else 300
            val rate = when (a) {
                0 -> {
                    chart.speed / max
                }
                1 -> {
                    chart.skill / max
                }
                2 -> {
                    chart.explosive / max
                }
                3 -> {
                    chart.spurt / max
                }
                4 -> {
                    chart.endurance / max
                }
                else -> 1.0
            }.toFloat()
            // The user polygon may use a different scale from the average one, while the colour
            // choice in onDraw compares the raw values.
            userPoints.add(
                PointF(
                    context.dip(150) + (maxPoints[0][a].x - context.dip(150)) * min(
                        rate,
                        1F
                    ),
                    context.dip(150) + (maxPoints[0][a].y - context.dip(150)) * min(
                        rate,
                        1F
                    )
                )
            )
        }
        
        // This closes the polygon the same way as the rings, by starting at the last point and
        // then visiting all five.
        userPath.moveTo(userPoints.last().x, userPoints.last().y)
        userPoints.forEach {
            userPath.lineTo(it.x, it.y)
        }
        userPath.lineTo(userPoints.last().x, userPoints.last().y)
        postInvalidate()
    }
    
}

/**
 * Formats with exactly one fraction digit in the default locale, using DecimalFormat's default
 * half-even rounding, then strips every comma so grouping separators vanish in locales that group
 * with commas: 1234.56 becomes "1,234.6" and then "1234.6", and 12.0 gives "12.0".
 */
fun Double.getFormatText(): String {
    // Inside run the DecimalFormat is the receiver, so this@getFormatText is needed to reach the
    // Double being formatted.
    return DecimalFormat().run {
        minimumFractionDigits = 1// 保留几位小数
        maximumFractionDigits = 1
        this.format(this@getFormatText).replace(",".toRegex(), "")
    }
}
