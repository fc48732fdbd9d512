/*
 * Draws a five-axis radar chart in an 80dp square: a pentagon of radius 40dp centered at (40dp,
 * 40dp), four inner rings, a filled user polygon and a text label beside each vertex. The init
 * block computes the outer vertices first, and every other polygon is derived from them by scaling
 * each vertex toward the center, so the outer list must be filled before naxx, average or user
 * run. Callers push data through user or average, which build point lists and paths and request a
 * redraw; onDraw only reads the prepared paths.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.sp
import com.garvefen.base.ext.getString
import com.garvefen.sport.R
import com.garvefen.sport.data.response.Chart
import org.jetbrains.anko.opaque
import org.jetbrains.anko.withAlpha
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class MiniChartView constructor(ctx: Context, set: AttributeSet? = null) : View(ctx, set) {

    //---------- 高亮部分 ----------
    private val maxPaint = Paint()
    /**
     * Index 0 holds the outer pentagon; indices 1 to 4 hold the rings built by naxx, each at
     * level/5 of the outer size.
     */
    private val maxPath = mutableListOf<Path>()
    /**
     * Vertex lists keep the order of the outer vertices, so the same index is the same axis at
     * every scale.
     */
    private val maxPoints = mutableListOf<MutableList<PointF>>()

    //---------- 平均部分 ----------
    private val averagePaint = Paint()
    private val averagePath = Path()
    private val averageLinePaint = Paint()
    private val averagePoints = mutableListOf<PointF>()
    private val averagePointPaint = Paint()
    private var averageChart = Chart(0.0,0.0,0.0,0.0,0.0)

    //---------- 用户部分 ----------
    private val userPaint = Paint()
    private val userPath = Path()
    private val userLinePaint = Paint()
    private val userPoints = mutableListOf<PointF>()
    private val userLowPointPaint = Paint()
    private val userHighPointPaint = Paint()
    private var userChart = Chart(0.0,0.0,0.0,0.0,0.0)

    //---------- 文字部分 ----------
    private val textPaint = Paint()
    init {
        maxPaint.shader = LinearGradient(0f, 0f, 80f.dp, 80f.dp, intArrayOf(0x586685.withAlpha(76), 0x586685.withAlpha(76)), null, Shader.TileMode.CLAMP)
        // Radius in pixels; the 40.dp center used in naxx, average and user has to equal this
        // value for the scaled points to line up with the outer pentagon.
        val r = 40.dp
        for (i in 0..4) {
            maxPath.add(Path())
            maxPoints.add(mutableListOf())
        }
        // Outer pentagon vertices around the center (r, r)
        for (i in 1..5) {
            // For i = 5 the angle is 2π, giving (r, 0), the top vertex at index 4; i = 1 gives
            // about (0.05r, 0.69r) on the left at index 0, i = 4 gives about (1.95r, 0.69r) on the
            // right at index 3, and i = 2 and 3 give the lower left and lower right.
            maxPoints[0].add(PointF(2 * r - (r + r * sin(2 * PI * i / 5)).toFloat(), 2 * r - (r + r * cos(2 * PI * i / 5)).toFloat()))
        }
        // Starting at the last vertex and then visiting all five closes the outline without a call
        // to close().
        maxPath[0].moveTo(maxPoints[0].last().x, maxPoints[0].last().y)
        maxPoints[0].forEach {
            maxPath[0].lineTo(it.x, it.y)
        }

        averagePaint.shader = LinearGradient(0f, 0f, 80f.dp, 80f.dp, intArrayOf(0x366F5A.withAlpha(153), 0x366F5A.withAlpha(153)), null, Shader.TileMode.CLAMP)
        averagePaint.strokeWidth = 2f.dp
        averageLinePaint.color = 0x366F5A.opaque
        averageLinePaint.strokeWidth = 3f.dp
        averageLinePaint.style = Paint.Style.STROKE
        averagePointPaint.color = 0x366F5A.withAlpha(153)
        averagePointPaint.strokeCap = Paint.Cap.ROUND
        averagePointPaint.strokeWidth = 10f.dp

        userPaint.shader = LinearGradient(0f, 0f, 80f.dp, 80f.dp, intArrayOf(0x4EFFFB.withAlpha(153), 0x2678FF.withAlpha(153)), null, Shader.TileMode.CLAMP)
        userLinePaint.color = 0x57D0FF.opaque
        userLinePaint.strokeWidth = 1f.dp
        userLinePaint.style = Paint.Style.STROKE
        userLinePaint.isDither = true
        userLinePaint.isAntiAlias = true

        userLowPointPaint.color = 0xFF3A79.opaque
        userLowPointPaint.textSize = 12f.sp
        userLowPointPaint.textAlign = Paint.Align.CENTER
        userLowPointPaint.strokeCap = Paint.Cap.ROUND
        userLowPointPaint.strokeWidth = 10f.dp
        userLowPointPaint.isDither = true
        userLowPointPaint.isAntiAlias = true

        userHighPointPaint.color = 0xFFAC1E.opaque
        userHighPointPaint.textSize = 12f.sp
        userHighPointPaint.textAlign = Paint.Align.CENTER
        userHighPointPaint.strokeCap = Paint.Cap.ROUND
        userHighPointPaint.strokeWidth = 10f.dp
        userHighPointPaint.isDither = true
        userHighPointPaint.isAntiAlias = true

        textPaint.color = 0xFFFFFFFF.toInt()
        textPaint.textSize = 8f.sp
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isDither = true
        textPaint.isAntiAlias = true


        // Rings 1 to 4 read maxPoints[0], so these calls must stay after the outer vertices are
        // built.
        naxx(1)
        naxx(2)
        naxx(3)
        naxx(4)
    }

    /**
     * Each score divided by 750 and capped at 1 is the fraction of the way from the center to that
     * axis's outer vertex; points and lines are appended to averagePoints and averagePath without
     * clearing them first, so each call adds to what earlier calls built.
     */
    fun average(chart: Chart) {
        averageChart = chart
        // 加载数据
        for (a in 0..4) {
            // The else branch cannot run because a stays in 0..4; it only gives the when a value.
            val x = when(a) {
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
            }
            averagePoints.add(
                PointF().apply {
                    // Example: speed 375 gives 0.5, so index 0 lands halfway from the center
                    // toward the left vertex (about 2dp, 28dp), at about (21dp, 34dp).
                    this.x = 40.dp + (maxPoints[0][a].x - 40.dp) * min(x.toFloat(), 1f)
                    this.y = 40.dp + (maxPoints[0][a].y - 40.dp) * min(x.toFloat(), 1f)
                }
            )
        }
        averagePath.moveTo(averagePoints.last().x, averagePoints.last().y)
        averagePoints.forEach {
            averagePath.lineTo(it.x, it.y)
        }
        averagePath.lineTo(averagePoints.last().x, averagePoints.last().y)
        postInvalidate()
    }

    /**
     * Appends five vertices scaled by level/5 to maxPoints[level]; level must be 1 to 4 because
     * only five lists exist, and a second call for the same level appends another set of points
     * and lines to the same path.
     */
    fun naxx(level: Int) {

        for (a in 0..4) {
            val x = level / 5.0f
            maxPoints[level].add(
                PointF().apply {
                    // Level 2 scales by 0.4, so the top vertex (40dp, 0) maps to (40dp, 24dp).
                    this.x = 40.dp + (maxPoints[0][a].x - 40.dp) * x
                    this.y = 40.dp + (maxPoints[0][a].y - 40.dp) * x
                }
            )
        }
        maxPath[level].moveTo(maxPoints[level].last().x, maxPoints[level].last().y)
        maxPoints[level].forEach {
            maxPath[level].lineTo(it.x, it.y)
        }
        maxPath[level].lineTo(maxPoints[level].last().x, maxPoints[level].last().y)
    }

    /**
     * Drawing order sets the layering: rings first, then the user fill, then its outline, then the
     * labels on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // All rings share maxPaint, a translucent fill, and each inner ring lies inside the larger
        // ones, so the alpha stacks and the bands darken toward the center.
        canvas.drawPath(maxPath[0], maxPaint)
        for (a in 4 downTo 1) {
            canvas.drawPath(maxPath[a], maxPaint)
        }
        canvas.drawPath(userPath, userPaint)
        canvas.drawPath(userPath, userLinePaint)
        // Labels sit at the outer vertices, and the offsets push each text away from its vertex:
        // left for index 0, right for index 3, below for the two lower vertices, and above for the
        // top one.
        maxPoints[0].forEachIndexed { index, _ ->
            when(index) {
                0 -> {
                    canvas.drawText(getString(R.string.sport_test_chart_1), maxPoints[0][index].x - 8.dp, maxPoints[0][index].y, textPaint)
                }
                1 -> {
                    canvas.drawText(getString(R.string.sport_test_chart_2), maxPoints[0][index].x - 6.dp, maxPoints[0][index].y + 12.dp, textPaint)
                }
                2 -> {
                    canvas.drawText(getString(R.string.sport_test_chart_3), maxPoints[0][index].x - 6.dp, maxPoints[0][index].y + 12.dp, textPaint)
                }
                3 -> {
                    canvas.drawText(getString(R.string.sport_test_chart_4), maxPoints[0][index].x + 8.dp, maxPoints[0][index].y, textPaint)
                }
                4 -> {
                    canvas.drawText(getString(R.string.sport_test_chart_5), maxPoints[0][index].x - 6.dp, maxPoints[0][index].y - 8.dp, textPaint)
                }
            }
        }
    }

    /**
     * Unlike average, this clears the points and resets the path first, so each call replaces the
     * previous polygon. A mode of 0 divides by 750 and any other value divides by 300, so a score
     * of 300 maps to 1.0 in the second case but 0.4 in the first.
     */
    fun user(chart: Chart, mode: Int = 0) {
        userChart = chart
        // 加载用户数据
        userPoints.clear()
        userPath.reset()
        for (a in 0..4) {
            val divide = if (mode == 0) 750 else 300
            val x = when(a) {
                0 -> {
                    chart.speed / divide
                }
                1 -> {
                    chart.skill / divide
                }
                2 -> {
                    chart.explosive / divide
                }
                3 -> {
                    chart.spurt / divide
                }
                4 -> {
                    chart.endurance / divide
                }
                else -> 1.0
            }
            userPoints.add(
                PointF().apply {
                    // The min stops a score above the divisor at the outer vertex; only the upper
                    // bound is capped.
                    this.x = 40.dp + (maxPoints[0][a].x - 40.dp) * min(x.toFloat(), 1f)
                    this.y = 40.dp + (maxPoints[0][a].y - 40.dp) * min(x.toFloat(), 1f)
                }
            )
        }
        // Same closing pattern as the rings: start at the last point and draw through all five.
        userPath.moveTo(userPoints.last().x, userPoints.last().y)
        userPoints.forEach {
            userPath.lineTo(it.x, it.y)
        }
        userPath.lineTo(userPoints.last().x, userPoints.last().y)
        // postInvalidate lets this be called off the UI thread; the next onDraw picks up the
        // rebuilt userPath.
        postInvalidate()
    }
}
