/*
 * Draws a five-axis radar chart in a fixed 300dp square. The background is five nested translucent
 * pentagons, with one polygon for an average Chart and one for a user Chart, plus coloured vertex
 * dots and value labels. The constructor builds the outer pentagon and its four scaled inner rings
 * once. average() and user() each rebuild their own point list and path from a Chart and request a
 * redraw, and onDraw only paints what those calls left behind. The same axis order is used
 * everywhere: index 0 speed, 1 skill, 2 explosive, 3 spurt, 4 endurance, matching the vertex order
 * of maxPoints[0].
 */
package com.garvefen.result.ui.weight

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
import com.garvefen.mobi.motionData.SportsGradePoint
import com.garvefen.result.data.response.Chart
import org.jetbrains.anko.dip
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sp
import org.jetbrains.anko.withAlpha
import java.text.DecimalFormat
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarChartView : View {

    /**
     * With no primary constructor, Kotlin runs the property initializers declared below before
     * this body, so the paints and lists already exist here. Everything that does not depend on
     * chart data is set up in this body.
     */
    constructor(ctx: Context, set: AttributeSet? = null) : super(ctx, set) {
        // 初始化最大的区域
        val maxShader = LinearGradient(0f,0f, dip(300).toFloat(), dip(300).toFloat(), intArrayOf(0x586685.withAlpha(76), 0x586685.withAlpha(76)), null, Shader.TileMode.CLAMP)
        maxPaint.shader = maxShader

        // r is the radius in pixels, and the chart centre is (r, r). buildMaxLayer, average and
        // user all use dip(150) as that centre, so it must stay equal to r.
        val r = dip(150)
        val maxCount = 5
        // 5层的数据
        repeat(maxCount) {
            maxPath.add(Path())
            maxPoints.add(mutableListOf())
        }
        // 初始化一般情况下 第一层的数据点
        repeat(5) {
            // The angle is 2π(it+1)/5, with x = r − r·sin and y = r − r·cos. With r=100: it=4
            // gives (100, 0), the top; it=0 gives (4.9, 69.1), upper left; it=1 gives (41.2,
            // 180.9), lower left; it=2 gives (158.8, 180.9); it=3 gives (195.1, 69.1), upper
            // right. These indices are the axis indices used by all the other methods.
            maxPoints[0].add(
                PointF(
                    r * 2 - (sin(2 * PI * (it + 1) / maxCount) * r + r).toFloat(),
                    r * 2 - (r + cos(2 * PI * (it + 1) / maxCount) * r).toFloat()
                )
            )
        }

        // The first lineTo goes from vertex 4 to vertex 0, and the loop's last lineTo returns to
        // vertex 4, so all five edges are drawn.
        maxPath[0].moveTo(
            maxPoints[0].last().x,
            maxPoints[0].last().y
        )

        maxPoints[0].forEach {
            maxPath[0].lineTo(it.x, it.y)
        }

        val averageShader = LinearGradient(0f,0f, dip(300).toFloat(), dip(300).toFloat(), intArrayOf(0x366F5A.withAlpha(153), 0x366F5A.withAlpha(153)), null, Shader.TileMode.CLAMP)
        averagePaint.shader = averageShader
        averagePaint.strokeWidth = dip(2).toFloat()

        averageLinePaint.color = 0x366F5A.opaque
        averageLinePaint.strokeWidth = dip(3).toFloat()
        averageLinePaint.style = Paint.Style.STROKE

        // A round cap with a 10dp width makes drawPoint render each vertex as a 10dp round dot.
        // The two user point paints below use the same setup.
        averagePointPaint.color = 0x366F5A.withAlpha(153)
        averagePointPaint.strokeCap = Paint.Cap.ROUND
        averagePointPaint.strokeWidth = dip(10).toFloat()

        val userShader = LinearGradient(0f,0f, dip(300).toFloat(), dip(300).toFloat(),intArrayOf(0x4EFFFB.withAlpha(153), 0x2678FF.withAlpha(153)),null, Shader.TileMode.CLAMP)
        userPaint.shader = userShader

        userLinePaint.color = 0x57D0FF.opaque
        userLinePaint.strokeWidth = dip(3).toFloat()
        userLinePaint.style = Paint.Style.STROKE
        userLinePaint.isDither = true
        userLinePaint.isAntiAlias = true

        // The low paint marks any user value strictly below the average value, both for its dot
        // and its number. It has a text size and centre alignment because onDraw also draws text
        // with it.
        userLowPointPaint.color = 0xFF3A79.opaque
        userLowPointPaint.textSize = sp(12).toFloat()
        userLowPointPaint.textAlign = Paint.Align.CENTER
        userLowPointPaint.strokeCap = Paint.Cap.ROUND
        userLowPointPaint.strokeWidth = dip(10).toFloat()
        userLowPointPaint.isDither = true
        userLowPointPaint.isAntiAlias = true

        // The high paint marks user values equal to or above the average. onDraw resets its colour
        // on every frame.
        userHighPointPaint.color = 0xFFAC1E.opaque
        userHighPointPaint.textSize = sp(12).toFloat()
        userHighPointPaint.textAlign = Paint.Align.CENTER
        userHighPointPaint.strokeCap = Paint.Cap.ROUND
        userHighPointPaint.strokeWidth = dip(10).toFloat()
        userHighPointPaint.isDither = true
        userHighPointPaint.isAntiAlias = true

        textPaint.color = Color.WHITE
        textPaint.textSize = sp(12).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isDither = true
        textPaint.isAntiAlias = true

        // This copies every setting of the high paint, including 12sp and centre alignment, so the
        // bonus texts match the value texts in size and placement.
        extralPaint = Paint(userHighPointPaint)
        extralPaint?.color = 0xFFAC1E.opaque

        // Builds rings 1 to 4. This must run after maxPoints[0] is filled, because each ring is
        // scaled from it.
        repeat(4) {
            buildMaxLayer(it + 1)
        }
    }

    /**
     * Only user() sets this field. A value of 100 turns high-value labels white and prints bonus
     * scores. With 0 or 100, user() divides by 750; with any other value it divides by 300.
     */
    private var type = 0

    // 最大的区域
    private val maxPaint = Paint()
    private val maxPath = mutableListOf<Path>()
    private val maxPoints = mutableListOf<MutableList<PointF>>()

    // 平均的区域
    private val averagePaint = Paint()
    private val averagePath = Path()
    private val averageLinePaint = Paint()
    private val averagePoints = mutableListOf<PointF>()
    private val averagePointPaint = Paint()
    /**
     * Starts with all-zero values, so the comparisons in onDraw have something to compare against
     * before average() is called.
     */
    private var averageChart = Chart(0.0,0.0,0.0,0.0,0.0)

    // 用户的区域
    private val userPaint = Paint()
    private val userPath = Path()
    private val userLinePaint = Paint()
    private val userPoints = mutableListOf<PointF>()
    private val userLowPointPaint = Paint()
    private val userHighPointPaint = Paint()
    private var userChart = Chart(0.0,0.0,0.0,0.0,0.0)

    /**
     * Moves each outer vertex toward the centre, to layer/5 of its distance. With r=100, vertex 3
     * of ring 2 is (100 + 95.1·0.4, 100 − 30.9·0.4) = (138.0, 87.6). It expects maxPoints[layer]
     * to be empty and maxPoints[0] to be complete; a second call with the same layer would append
     * five more points.
     */
    private fun buildMaxLayer(layer: Int) {
        val maxCount = 5
        repeat(maxCount) {
            val p = layer / 5f
            maxPoints[layer].add(
                PointF(
                    dip(150) + (maxPoints[0][it].x - dip(150)) * p ,
                    dip(150) + (maxPoints[0][it].y - dip(150)) * p
                )
            )
        }

        maxPath[layer].moveTo(
            maxPoints[layer].last().x,
            maxPoints[layer].last().y
        )

        maxPoints[layer].forEach {
            maxPath[layer].lineTo(it.x, it.y)
        }

        // This repeats the end point the loop already reached, so the outline itself is unchanged.
        maxPath[layer].lineTo(maxPoints[layer].last().x, maxPoints[layer].last().y)
    }

    /**
     * Turns each Chart field into a radius fraction of value/750, caps it at 1 with min, and
     * places the point on the line from the centre to the matching outer vertex. With r=100, speed
     * 375 gives 0.5, which places the point at (52.5, 84.6); 900 is capped to 1 and lands on the
     * outer vertex. Only the upper bound is capped.
     */
    fun average(chart: Chart) {
        averageChart = chart
        averagePoints.clear()
        averagePath.reset()
        repeat(5) {
            // This local variable shadows the type field, so average() never changes the field and
            // always divides by 750, whatever type user() was given.
            var type = 750
            val factor = when (it) {
                // 速度
                0 -> {
                    (chart.speed / type).toFloat()
                }
                // 技巧
                1 -> {
                    (chart.skill / type).toFloat()
                }
                // 爆发
                2 -> {
                    (chart.explosive / type).toFloat()
                }
                // 冲刺
                3 -> {
                    (chart.spurt / type).toFloat()
                }
                // 耐力
                4 -> {
                    (chart.endurance / type).toFloat()
                }
                else -> 1.0f
            }
            // Uses the same centre-scaling formula as buildMaxLayer, with the data factor in place
            // of layer/5.
            averagePoints.add(
                PointF(
                    dip(150) + (maxPoints[0][it].x - dip(150)) * min(
                        factor,
                        1f
                    ),
                    dip(150) + (maxPoints[0][it].y - dip(150)) * min(
                        factor,
                        1f
                    )
                )
            )
        }


        // Starting at the last vertex and then visiting all five in order closes the pentagon
        // without calling close(). This method clears averagePoints and averagePath first and then
        // rebuilds them.
        averagePath.moveTo(averagePoints.last().x, averagePoints.last().y)

        averagePoints.forEach {
            averagePath.lineTo(it.x, it.y)
        }

        averagePath.lineTo(averagePoints.last().x, averagePoints.last().y)

        // postInvalidate schedules onDraw and can be called from a thread other than the UI
        // thread.
        postInvalidate()
    }

    private val textPaint = Paint()
    private var extralPaint: Paint? = null

    /**
     * Stores type before building the points so onDraw sees it in the next frame. The mapping is
     * the same as in average(), except for the divisor: with type 1, skill 150 gives 150/300 =
     * 0.5, while type 0 gives 150/750 = 0.2 for the same value.
     */
    fun user(chart: Chart, type: Int = 0) {
        userChart = chart
        userPoints.clear()
        userPath.reset()
        this.type = type
        repeat(5) {
            var type1 = if (type == 0 || type == 100) 750 else 300
            val factor = when (it) {
                // 速度
                0 -> {
                    (chart.speed / type1).toFloat()
                }
                // 技巧
                1 -> {
                    (chart.skill / type1).toFloat()
                }
                // 爆发
                2 -> {
                    (chart.explosive / type1).toFloat()
                }
                // 冲刺
                3 -> {
                    (chart.spurt / type1).toFloat()
                }
                // 耐力
                4 -> {
                    (chart.endurance / type1).toFloat()
                }
                else -> 1.0f
            }
            // Same formula as the average points, so both polygons share one scale only when type
            // is 0 or 100.
            userPoints.add(
                PointF(
                    dip(150) + (maxPoints[0][it].x - dip(150)) * min(
                        factor,
                        1f
                    ),
                    dip(150) + (maxPoints[0][it].y - dip(150)) * min(
                        factor,
                        1f
                    )
                )
            )
        }


        // Same closing order as the average polygon. userPoints and userPath are cleared at the
        // start of user() and rebuilt here.
        userPath.moveTo(userPoints.last().x, userPoints.last().y)

        userPoints.forEach {
            userPath.lineTo(it.x, it.y)
        }

        userPath.lineTo(userPoints.last().x, userPoints.last().y)

        postInvalidate()
    }

    /**
     * Paints back to front: rings, average fill and outline, average dots, user fill and outline,
     * user dots, then labels. Each later layer covers the earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(maxPath[0], maxPaint)
        // Paints the outer ring first, then rings 4 down to 1. Every fill is translucent, so
        // regions covered by more rings come out darker: the area inside ring 1 gets five coats,
        // and the band outside ring 4 gets one.
        for (i in 4 downTo 1) {
            canvas.drawPath(maxPath[i], maxPaint)
        }

        // Draws the same path twice: a shader fill, then a 3dp outline on top of it.
        canvas.drawPath(averagePath, averagePaint)
        canvas.drawPath(averagePath, averageLinePaint)

        averagePoints.forEach {
            canvas.drawPoint(it.x, it.y, averagePointPaint)
        }

        canvas.drawPath(userPath, userPaint)
        canvas.drawPath(userPath, userLinePaint)
        // Resets the colour on every frame because the type 100 branch below turns this shared
        // paint white. Without this reset, the high dots in the next frame would be white.
        userHighPointPaint.color = 0xFFAC1E.opaque

        // Each dot is coloured by comparing the user value with the average value on the same
        // axis. Only a strictly lower value uses the low paint, so a user speed of 60.0 against an
        // average of 60.0 counts as high.
        userPoints.forEachIndexed { index, pointF ->
            when (index) {
                0 -> {

                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.speed < averageChart.speed) userLowPointPaint else userHighPointPaint
                    )
                }
                1 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.skill < averageChart.skill) userLowPointPaint else userHighPointPaint
                    )
                }
                2 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.explosive < averageChart.explosive) userLowPointPaint else userHighPointPaint
                    )
                }
                3 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.spurt < averageChart.spurt) userLowPointPaint else userHighPointPaint
                    )
                }
                4 -> {
                    canvas.drawPoint(
                        pointF.x,
                        pointF.y,
                        if (userChart.endurance < averageChart.endurance) userLowPointPaint else userHighPointPaint
                    )
                }
            }
        }

        // This recolours the shared high paint for the rest of this frame. The labels below
        // are drawn white, while the high dots above were already drawn in orange.
        // extralPaint was copied in the constructor, so the bonus text keeps its orange.
        if (type == 100) {
            userHighPointPaint.color = Color.WHITE
        }
        // Labels are anchored to the outer vertices rather than to the user points, so they stay
        // put whatever the data. Each axis gets a white name, its value in the low or high paint,
        // and, when type is 100, a "+" bonus from SportsGradePoint. Offsets push the text outward:
        // index 0 shifts left, index 3 shifts right, index 4 goes above, and indices 1 and 2 go
        // below.
        maxPoints[0].forEachIndexed { index, pointF ->
            when (index) {
                0 -> {
                    canvas.drawText(
                        "速度",
                        pointF.x - dip(16),
                        pointF.y,
                        textPaint
                    )
                    // When type is 100, the high paint is white at this point, so only
                    // below-average values keep a colour.
                    canvas.drawText(
                        "${userChart.speed.formatText}",
                        pointF.x - dip(16),
                        pointF.y + dip(16),
                        if (userChart.speed < averageChart.speed) userLowPointPaint else userHighPointPaint
                    )
                    // The bonus goes one 16dp row below the value.
                    if (type == 100) {
                        extralPaint?.let {
                            canvas.drawText(
                                "+${SportsGradePoint.speedScore.formatText}",
                                pointF.x - dip(16),
                                pointF.y + dip(32),
                                it
                            )
                        }
                    }
                }
                1 -> {
                    canvas.drawText(
                        "技巧",
                        pointF.x - dip(12),
                        pointF.y + dip(24),
                        textPaint
                    )
                    canvas.drawText(
                        "${userChart.skill.formatText}",
                        pointF.x + dip(20),
                        pointF.y + dip(24),
                        if (userChart.skill < averageChart.skill) userLowPointPaint else userHighPointPaint
                    )
                    // The bonus sits on the same row as the value, 32dp further right.
                    if (type == 100) {
                        extralPaint?.let {
                            canvas.drawText(
                                "+${SportsGradePoint.skillScore.formatText}",
                                pointF.x + dip(52),
                                pointF.y + dip(24),
                                it
                            )
                        }
                    }
                }
                2 -> {
                    canvas.drawText(
                        "爆发",
                        pointF.x - dip(12),
                        pointF.y + dip(24),
                        textPaint
                    )
                    canvas.drawText(
                        "${userChart.explosive.formatText}",
                        pointF.x + dip(20),
                        pointF.y + dip(24),
                        if (userChart.explosive < averageChart.explosive) userLowPointPaint else userHighPointPaint
                    )
                    if (type == 100) {
                        extralPaint?.let {
                            canvas.drawText(
                                "+${SportsGradePoint.explosiveScore.formatText}",
                                pointF.x + dip(52),
                                pointF.y + dip(24),
                                it
                            )
                        }
                    }
                }
                3 -> {
                    canvas.drawText(
                        "冲刺",
                        pointF.x + dip(16),
                        pointF.y,
                        textPaint
                    )
                    canvas.drawText(
                        "${userChart.spurt.formatText}",
                        pointF.x + dip(16),
                        pointF.y + dip(16),
                        if (userChart.spurt < averageChart.spurt) userLowPointPaint else userHighPointPaint
                    )
                    if (type == 100) {
                        extralPaint?.let {
                            canvas.drawText(
                                "+${SportsGradePoint.spurtScore.formatText}",
                                pointF.x + dip(16),
                                pointF.y + dip(32),
                                it
                            )
                        }
                    }
                }
                4 -> {
                    canvas.drawText(
                        "体力",
                        pointF.x - dip(12),
                        pointF.y - dip(16),
                        textPaint
                    )
                    canvas.drawText(
                        "${userChart.endurance.formatText}",
                        pointF.x + dip(20),
                        pointF.y - dip(16),
                        if (userChart.endurance < averageChart.endurance) userLowPointPaint else userHighPointPaint
                    )
                    if (type == 100) {
                        extralPaint?.let {
                            canvas.drawText(
                                "+${SportsGradePoint.enduranceScore.formatText}",
                                pointF.x + dip(52),
                                pointF.y - dip(16),
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * DecimalFormat() uses the default locale, so the decimal separator can be a comma in some
 * locales. Both fraction limits are 1, so every value gets exactly one decimal: 82.0 gives "82.0"
 * and 7.26 gives "7.3".
 */
val Double.formatText: String
    get() {
        val df = DecimalFormat()
        df.minimumFractionDigits = 1// 最小保留小数点后
        df.maximumFractionDigits = 1// 最大保留小数点后面
        val str = df.format(this)
        // Only the grouping separator is removed, so a grouped value like "1,234.6" prints as "1234.6".
        return str.replace(df.decimalFormatSymbols.groupingSeparator.toString(), "")
    }
