/*
 * Draws a line chart for settlement data on a custom View. It shows dashed horizontal grid lines
 * (one per Y label), X and Y text labels, a curve or polyline through values scaled against the
 * bean's maxValue, and a gradient-filled area below it. setViewData stores the labels and bean,
 * then posts a redraw. onDraw recomputes every point from the current width and height on each
 * pass. Style attributes from LineView set the margin, colours, line type and text size. Text,
 * line and fill all share mPaint, so each step resets its style, colour or shader, and the call
 * order in onDraw matters.
 */
package com.garvefen.result.ui.weight

import org.jetbrains.anko.dip
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData
import com.garvefen.result.R
import imaging.DisplayUtils

class ResultLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * X轴数据
     */
    private var mXList: List<String>? = null

    /**
     * Y轴数据
     */
    private var mYList: List<String>? = null

    /**
     * 点集合
     */
    private var mPointList: List<Double>? = null

    /**
     * 计算后将各个点的X/Y坐标放入集合中
     */
    private var mListPoint: List<PointF>? = null

    /**
     * 坐标系四周留出的空间大小
     */
    private var mViewMargin: Float = 0.toFloat()

    /**
     * 曲线类型
     */
    private var mLineType = 1

    /**
     * 曲线画笔
     */
    private val mPaint: Paint

    /**
     * 虚线画笔
     */
    private val dashPaint: Paint

    /**
     * 坐标系的高
     */
    private var mHeight: Int = 0

    /**
     * 虚线的颜色
     */
    private var mLineColor: Int = 0

    /**
     * 阴影颜色
     */
    private var mShadowColor: Int = 0

    /**
     * 轴标签颜色
     */
    private var mTextColor: Int = 0

    /**
     * 画笔颜色
     */
    private var pathColor: Int = 0

    /**
     * 轴标签大小
     */
    private var mTextSize: Float = 0.toFloat()
    /**
     * Supplies maxValue for scaling. While it is null, getPointList returns an empty list, so no
     * line or fill is drawn.
     */
    private var settleAccountsData: SettleAccountsData? = null

    init {
        mViewMargin = DisplayUtils.dpToPx(context, 30f).toFloat()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mLineType = 1
        dashPaint = Paint()
        dashPaint.isAntiAlias = true
        dashPaint.isDither = true
        dashPaint.style = Paint.Style.FILL
        dashPaint.strokeWidth = DisplayUtils.dpToPx(context, 1f).toFloat()
        // Dashes are 15px drawn and 5px gap, starting with no offset.
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 0f)
        // Only attributes actually present are visited, so any field without an attribute keeps
        // its init value; colours left unset are 0, which is fully transparent.
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.LineView, defStyleAttr, 0)
        val indexCount = obtainStyledAttributes.indexCount
        for (i in 0 until indexCount) {
            val index = obtainStyledAttributes.getIndex(i)
            when {
                index == R.styleable.LineView_viewMargin -> {
                    mViewMargin = obtainStyledAttributes.getDimensionPixelSize(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()).toFloat()
                }
                index == R.styleable.LineView_lineColor -> {
                    mLineColor = obtainStyledAttributes.getColor(index, Color.BLACK)
                }
                index == R.styleable.LineView_shadowColor -> {
                    mShadowColor = obtainStyledAttributes.getColor(index, Color.BLACK)
                }
                index == R.styleable.LineView_lineTextColor -> {
                    mTextColor = obtainStyledAttributes.getColor(index, Color.BLACK)
                }
                index == R.styleable.LineView_pathColor -> {
                    pathColor = obtainStyledAttributes.getColor(index, Color.BLACK)
                }
                index == R.styleable.LineView_lineType -> {
                    mLineType = obtainStyledAttributes.getInt(index, 0)
                }
                index == R.styleable.LineView_lineTextSize -> {
                    mTextSize = obtainStyledAttributes.getDimensionPixelSize(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()).toFloat()
                }
            }
        }
        // Recycles the TypedArray once every attribute has been copied into fields.
        obtainStyledAttributes.recycle()
        // These are starting values only; onDraw sets stroke width 3f and the colour again before
        // the line is drawn.
        mPaint.color = mLineColor
        mPaint.textSize = mTextSize
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 6f
    }

    /**
     * 绘制虚线
     *
     * @param canvas 画布
     */
    private fun drawLine(canvas: Canvas) {
        canvas.save()
        dashPaint.color = mLineColor
        mYList?.let {
            for (i in it.indices) {
                // Grid line i sits at margin + i * (height - 2 * margin) / (count - 1). For
                // example, with height 300, margin 30 and 5 labels the step is 60, so lines fall
                // at y = 30, 90, 150, 210 and 270, spanning the full width.
                canvas.drawLine(0f, mViewMargin + i * ((this.height - mViewMargin * 2) / (mYList!!.size - 1)), this.width.toFloat(), mViewMargin + i * ((this.height - mViewMargin * 2) / (mYList!!.size - 1)), dashPaint)
            }
        }
        canvas.restore()
    }

    /**
     * 绘制折线图形状
     *
     * @param canvas 画布
     */
    private fun drawLineView(canvas: Canvas) {
        if (mListPoint != null && !mListPoint!!.isEmpty()) {
            canvas.save()
            val path = Path()
            mPaint.color = pathColor
            // The path starts at the first point and joins each following point with a straight
            // segment, stroked in pathColor.
            path.moveTo(mListPoint!![0].x, mListPoint!![0].y)
            for (i in 1 until mListPoint!!.size) {
                path.lineTo(mListPoint!![i].x, mListPoint!![i].y)
            }
            canvas.drawPath(path, mPaint)
            canvas.restore()
        }
    }

    /**
     * 绘制曲线
     * @param canvas 画布
     */
    private fun drawScrollLine(canvas: Canvas) {
        if (mListPoint == null || mListPoint!!.isEmpty()) {
            return
        }
        canvas.save()
        val path = Path()
        mPaint.color = pathColor
        // Each segment is a cubic Bézier whose two control points share the segment's x midpoint,
        // one at the start's y and one at the end's y. This gives flat tangents at every data
        // point. For example, start (0,100) and end (40,60) give controls (20,100) and (20,60).
        for ((_, i) in (0 until mListPoint!!.size - 1).withIndex()) {
            val start = mListPoint!![i]
            val end = mListPoint!![i + 1]
            val control1 = PointF()
            val control2 = PointF()
            control1.x = (start.x + end.x) / 2
            control1.y = start.y
            control2.x = control1.x
            control2.y = end.y
            path.moveTo(start.x, start.y)
            path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y)
            canvas.drawPath(path, mPaint)
        }
        canvas.restore()
    }

    /**
     * 绘制曲线覆盖的背景色
     *
     * @param canvas 画布
     */
    private fun drawShaderArea(canvas: Canvas) {
        if (mListPoint == null || mListPoint!!.isEmpty()) {
            return
        }
        // In the curved mode, each segment adds its curve and then drops to the baseline at height
        // minus margin, back under the start point. Together the pieces cover the area under the
        // whole curve.
        if (mLineType == 1) {
            val path = Path()
            for ((_, i) in (0 until mListPoint!!.size - 1).withIndex()) {
                val start = mListPoint!![i]
                val end = mListPoint!![i + 1]
                val control1 = PointF()
                val control2 = PointF()
                control1.x = (start.x + end.x) / 2
                control1.y = start.y
                control2.x = control1.x
                control2.y = end.y
                path.moveTo(start.x, start.y)
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y)
                path.lineTo(end.x, this.height - mViewMargin)
                path.lineTo(start.x, this.height - mViewMargin)
            }
            path.close()
            canvas.drawPath(path, getShadeColorPaint())
        } else {
            // In the straight mode, one path follows the polyline, drops to the baseline under the
            // last point, runs back to under the first point and closes.
            val path = Path()
            path.moveTo(mListPoint!![0].x, mListPoint!![0].y)
            for (i in 1 until mListPoint!!.size) {
                path.lineTo(mListPoint!![i].x, mListPoint!![i].y)
            }
            path.lineTo(mListPoint!![mListPoint!!.size - 1].x, this.height - mViewMargin)
            path.lineTo(mListPoint!![0].x, this.height - mViewMargin)
            path.close()
            canvas.drawPath(path, getShadeColorPaint())
        }
    }

    private fun drawXScale(canvas: Canvas) {
        canvas.save()
        // Labels are drawn filled in mTextColor. drawYScale runs next with the paint left in this
        // state.
        mPaint.style = Paint.Style.FILL
        mPaint.color = mTextColor
        mXList?.let {
            for (i in it.indices) {
                // The first label is 3dp from the left edge. Middle labels sit at (width / (count
                // - 1)) * i moved 10dp left, and the last label moves 15dp left; all use a
                // baseline 10dp below the plot bottom. The division is integer, so with width 1000
                // and 4 labels the step is 333 and x = 333, 666, 999 before the shift.
                if (i == 0) {
                    canvas.drawText(mXList!![i], context.dip(3f).toFloat(), this.height - mViewMargin + context.dip(10f), mPaint)
                }
                if (i != 0 && i != mXList!!.size - 1) {
                    canvas.drawText(mXList!![i], (width / (mXList!!.size - 1) * i).toFloat() - context.dip(10f), (this.height - mViewMargin) + context.dip(10f), mPaint)
                }
                if (i == mXList!!.size - 1) {
                    canvas.drawText(mXList!![i], (width / (mXList!!.size - 1) * i).toFloat() - context.dip(15f), (this.height - mViewMargin) + context.dip(10f), mPaint)
                }
            }
        }
        canvas.restore()
    }

    private fun drawYScale(canvas: Canvas) {
        canvas.save()
        mYList?.let {
            for (i in it.indices) {
                // Label 0 sits 3dp above the top margin, and each other label sits 3dp above its
                // own grid line from drawLine.
                if (i == 0) {
                    canvas.drawText(mYList!![i], context.dip(1).toFloat(), mViewMargin - context.dip(3f), mPaint)
                }
                if (i != 0 && i != mYList!!.size) {
                    canvas.drawText(mYList!![i], context.dip(1f).toFloat(), mViewMargin + i * ((this.height - mViewMargin * 2) / (mYList!!.size - 1)) - context.dip(3f), mPaint)
                }
                if (i == mYList!!.size) {
                    canvas.drawText(mYList!![i], context.dip(1f).toFloat(), mViewMargin + (i + 1) * ((this.height - mViewMargin * 2) / (mYList!!.size - 1)) - context.dip(8f), mPaint)
                }
            }
        }
        canvas.restore()
    }

    /**
     * 计算后将各个点的X/Y坐标放入集合中
     *
     * @return 点集合
     */
    private fun getPointList(): List<PointF> {
        // x = width / count * i + 20dp and y = margin + plotHeight * (1 - value / maxValue), so
        // maxValue lands on the top margin and 0 on the baseline. For example, with height 300 and
        // margin 30, plotHeight is 240 and a value of 50 out of 100 gives y = 150. With width 400
        // and 4 points, x = 0, 100, 200, 300, each plus 20dp.
        val mList = mutableListOf<PointF>()
        val maxY = this.height - mViewMargin * 2
        mPointList?.let {
            settleAccountsData?.let { bean ->
                val maxValue = bean.maxValue
                for (i in it.indices) {
                    val pointF = PointF()
                    pointF.x = (width.toFloat() / mPointList!!.size * i) + context.dip(20)
                    pointF.y = (mViewMargin + maxY * (1 - mPointList!![i] / maxValue)).toFloat()
                    mList.add(pointF)
                }
            }
        }
        return mList
    }

    /**
     * 设置阴影颜色渐变
     */
    private fun getShadeColorPaint(): Paint {
        mPaint.style = Paint.Style.FILL
        mPaint.color = mShadowColor
        // The gradient runs vertically from mShadowColor at the top of the view to transparent at
        // its bottom. It stays on mPaint until the next onDraw clears it.
        val gradient = LinearGradient(0f, 0f, 0f, this.height.toFloat(), intArrayOf(mShadowColor, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        mPaint.shader = gradient
        return mPaint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mHeight == 0) mHeight = (this.height - mViewMargin * 2f).toInt()
        // Removes the gradient left by the previous pass's fill, so the labels and line are not
        // shaded.
        mPaint.shader = null
        drawLine(canvas)
        drawXScale(canvas)
        drawYScale(canvas)
        // Switches the shared paint from text fill back to a 3px stroke before the line methods
        // set pathColor.
        mPaint.style = Paint.Style.STROKE
        mPaint.color = mTextColor
        mPaint.strokeWidth = 3f
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // Points are rebuilt from the current size and data on every draw.
        mListPoint = getPointList()
        if (mLineType == 1) {
            drawScrollLine(canvas)
        } else {
            drawLineView(canvas)
        }
        // The fill is drawn after the line, so it is painted over it.
        drawShaderArea(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        this.setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * 设置数据
     *
     * @param yList Y轴数据
     * @param xList X轴数据
     * @param bean 结算数据
     */
    fun setViewData(yList: List<String>?, xList: List<String>?, bean: SettleAccountsData) {
        // postInvalidate lets this be called off the UI thread. The bean's curveValue becomes the
        // plotted values, and the bean's maxValue the scale.
        mYList = yList
        mXList = xList
        settleAccountsData = bean
        mPointList = bean.curveValue
        postInvalidate()
    }


}
