/*
 * Draws a small curve of recent rowing values inside a fixed 111×68 dp box. Either refresh
 * overload appends to graphList, which keeps at most count entries, then calls updatePath to
 * rebuild the smoothed curve and its closed gradient fill, then invalidates so onDraw paints both.
 * generateBackground renders the current curve in a faded colour into a bitmap and clears the
 * data. onDraw then installs that bitmap as the view background once lineX equals abs(minX), so
 * the previous curve shows behind the new one.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.data.RowingInstantData

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SportFView(ctx: Context, attributeSet: AttributeSet) : View(ctx, attributeSet) {
    /**
     * Drawing uses these fixed dp sizes, not the measured view size.
     */
    private val height = context.dip(68).toFloat()
    private val width = context.dip(111f).toFloat()
    private val lineHeight = context.dip(45).toFloat()
    private var lineX = context.dip(0).toFloat()
    private var backDrawable: Drawable? = null

    /**
     * Both start large so that the first min comparison takes the real value.
     */
    private var minX = 1_0000f
    private var minY = 1_0000f

    private val paint = Paint()
    private val shadowPaint = Paint()
    private var shadowPath = Path()

    private var path = Path()

    //曲线颜色
    private var curveNow: Int = Color.rgb(59, 202, 242)
    private var curveLast: Int = Color.argb(85, 59, 202, 242)

    //阴影
    private var shadowStartColor = Color.argb(85, 59, 202, 242)
    private var shadowEndColor = Color.argb(20, 59, 202, 242)

    /**
     * count caps each list at 15 entries, and countTime is the duration span that maps to the full
     * width.
     */
    private var count = 15
    private var countTime = 1500
    private var graphValues = mutableListOf<Double>()
    private var timeValues = mutableListOf<Double>()
    private var graphList = mutableListOf<RowingInstantData>()

    private var pointList = mutableListOf<PointF>()

    /**
     * 创建空白位图
     */
    private var backBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)//Bitmap.createBitmap创建空白位图

    init {
        paint.style = Paint.Style.STROKE//空心，不做填充
        paint.color = curveNow
        paint.isAntiAlias = true//抗锯齿
        paint.strokeWidth = context.dip(2).toFloat()

        shadowPaint.style = Paint.Style.FILL
        shadowPaint.color = Color.WHITE
        shadowPaint.isDither = true
        shadowPaint.isAntiAlias = true
        shadowPaint.strokeWidth = 1f
        updatePath()
    }

    private fun getHeightIndex(): Float {
        LOG.I(
            "123",
            "deviceEntity deviceType=${MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex} subType=${MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeIndex}"
        )
        // For device type 0, subtype 8, values are scaled by 1.5 before being clamped, so smaller
        // values reach the top.
        return if (MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeIndex?.toInt() == 8 && MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex == 0) 1.5f else 1f
    }

    /**两点的中点，用于生成平滑曲线**/
    private fun midPoint(start: PointF, end: PointF): PointF =
        PointF((start.x + end.x) / 2f, (start.y + end.y) / 2f)

    /**更新路径**/
    private fun updatePath() {
        path.reset()

        // 更新基础点
        var startPoint: PointF
        var endPoint = PointF(8f, height)//起始点
        path.moveTo(endPoint.x, endPoint.y)//移动至

        var max = max(graphValues.size, count)
        var pointXWidth = 0f
        // The x of each point is width times the summed duration of the entries after it, capped
        // at countTime, so the newest entry sits at x=0. For example, with durations 500, 500 and
        // 500, index 0 gets width*1000/1500, about two thirds across.
        graphList.forEachIndexed { index, instantData ->
            val pointX = width * min(
                graphList
                    .drop(index + 1)
                    .sumOf {
                        it.duration
                    }.toFloat(), countTime.toFloat()
            ) / countTime
            // With y = height*(1 - min(k*value, 1)), a value of 0 lies on the bottom edge, and
            // with k=1.5 a value of 0.4 gives height*0.4.
            val pointY = max(0f, (height * (1 - min(getHeightIndex() * instantData.graphValue.toFloat(), 1f))))
            pointList.add(PointF(pointX, pointY))

            startPoint = endPoint
            endPoint = PointF(pointX, pointY)
            // The previous point acts as the control point and the curve ends at the midpoint,
            // which smooths corners; the fill later drops to the baseline at this last midpoint.
            val mid = midPoint(endPoint, startPoint)
            path.quadTo(startPoint.x, startPoint.y, mid.x, mid.y)
            pointXWidth = mid.x
        }

        // When the newest entry has state 3, the fill's bottom edge ends at the total duration's
        // position instead, capped at the full width.
        if (graphList.lastOrNull()?.state == 3) {
            val pointX = min(
                graphList
                    .sumOf {
                        it.duration
                    }.toFloat(), countTime.toFloat()
            ) / countTime * width
            pointXWidth = pointX
        }

        path.lineTo(pointXWidth , height)
        // 填充区域背景
        minY = if (endPoint.y < (abs(minY))) endPoint.y else (abs(minY))
        shadowPaint.shader =
            LinearGradient(lineX, minY, lineX, height, shadowStartColor, shadowEndColor, Shader.TileMode.CLAMP)

        // minX keeps the smallest lineX recorded before lineX takes the view's current x; onDraw
        // compares the two.
        minX = if (lineX < (abs(minX))) lineX else (abs(minX))
        lineX = x
        shadowPath.reset()
        // close() joins the end back to the start point (8, height), making a polygon that can be
        // filled.
        shadowPath.set(path)
        shadowPath.close() // 阴影连接底部形成封闭多边形填充
    }

    /**生成背景**/
    fun generateBackground() {
        // A fresh bitmap is made on each call, and the curve is drawn in the translucent curveLast
        // colour.
        backBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)//Bitmap.createBitmap创建空白位图
        val canvas = Canvas(backBitmap)// Canvas以backBitmap为画布
        paint.color = curveLast
        canvas.drawPath(path, paint)//绘制曲线
        canvas.drawPath(shadowPath, shadowPaint)//绘制阴影
        backDrawable = BitmapDrawable(resources, backBitmap)

        graphValues.add(0.0)
        // Resetting minY lets the next curve's gradient start from its own peak.
        minY = 1_0000f
        graphValues.clear()
        timeValues.clear()
        graphList.clear()
        pointList.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = curveNow
        canvas.drawPath(path, paint)
        canvas.drawPath(shadowPath, shadowPaint)

        // 当前数值线
        if (lineX != abs(minX)) {
            paint.color = Color.WHITE
            canvas.drawLine(lineX, height - lineHeight, lineX, height, paint)
            canvas.drawCircle(lineX, height - lineHeight, 0.1f, paint)
        }
        // 刷新背景
        val drawable = backDrawable
        if (drawable != null && lineX == abs(minX)) {
            this.backgroundDrawable = drawable
        }
    }

    /**添加数值并刷新曲线**/
    fun refresh(graphValue: Double, time: Double = 1500.0) {
        LOG.I("123", "refresh graphValue= $graphValue")
        graphValues.add(graphValue)
        timeValues.add(time)
        if (graphValues.size > count) {
            graphValues.removeAt(0)
        }
        if (timeValues.size > count) {
            timeValues.removeAt(0)
        }
        // updatePath draws graphList: the value goes in as an entry lasting its time.
        graphList.add(RowingInstantData(0, 0.0, 0.0, 0.0, graphValue, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0).apply { duration = time })
        if (graphList.size > count) {
            graphList.removeAt(0)
        }
        updatePath()
        invalidate()
    }

    /**
     * An entry whose num and duration match the last one is skipped, so repeated samples add no
     * extra point.
     */
    fun refresh(bean: RowingInstantData) {
        if (graphList.lastOrNull()?.num == bean.num &&
            graphList.lastOrNull()?.duration == bean.duration
        ) {
            return
        }
        graphList.add(bean)
        if (graphList.size > count) {
            graphList.removeAt(0)
        }
        updatePath()
        invalidate()
    }

}
