/*
 * Draws a continuously scrolling wave line, mirrored about a horizontal axis, whose cycle width
 * follows the cadence passed to setData. Each onDraw shifts the canvas one step left, while
 * initPoint appends a point one step further right and drops the oldest one. The newest point
 * therefore stays at a fixed screen position, marked by two filled circles, as the trace slides
 * away from it. A new cycle width is taken only once a full cycle has been emitted, and the line
 * goes flat whenever the sport is not started or the cadence rounds to zero.
 */
package com.garvefen.sport.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt

class WaveCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var waveHeight:Float = 200f //波形半个周期的高度，即最高点到最低点的距离的一半
    /**
     * Zero until onSizeChanged fills it from the width; it must be set before the first draw so
     * the seeded point list is not empty, since drawPath reads its last point.
     */
    private var frequency:Float = 0f // 一个周期的宽度
    /**
     * setData scales mNormalFrequency by this cadence; cadences below mMinRpm count as mMinRpm.
     */
    private var mNormalRpm = 30
    private val mMinRpm = 10
    private var mNormalFrequency: Float = 300f
    private var mMinFrequency: Float = 100f
    //平滑更换频率，等画完一个周期了再更新频率
    private var readyNewFrequency: Float = 100f //预备用来更换的频率
    /**
     * Only the initial readyNewFrequency, which the first initPoint replaces with
     * mNormalFrequency.
     */
    private var minFrequency: Float = 200f
    private var mStrokeWidth:Float = 10f
    private var mPointList: MutableList<PointF> = mutableListOf()
    private val colors = intArrayOf(0x193FE29E, 0x323FE29E, 0xFF3FE29E.toInt())
    private var mOffsetXUnit:Float = 5f //水波往左移动的像素点，这个值的大小决定wv的移动速度
    /**
     * Distance drawn into the current cycle; reset to 0 when a cycle ends and the pending
     * frequency is taken.
     */
    private var mRepeatOffsetX = 0f
    /**
     * Falls by mOffsetXUnit per draw, matching the x step of new points so the head stays still on
     * screen.
     */
    private var mCanvasOffsetX = 0f
    private var linearShader: LinearGradient? = null
    private var first: Boolean = true
    /**
     * True draws a flat line at 2·waveHeight instead of the cosine; it is decided once per cycle.
     */
    private var userEndZero: Boolean = true

    //画笔颜色
    private var mLineColor:Int = 0
    private var mInnerCircleColor:Int = 0
    private var mOuterCircleColor:Int = 0
    //内圆半径
    private var mInnerCircleWidth:Float = 0f
    //外圆半径
    private var mOuterCircleWidth:Float = 0f

    private var mAbovePath: Path? = null //上半部分path
    private var mBelowPath: Path? = null //下半部分path
    private var mPaint: Paint? = null

    init {
        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WaveLineView)
        //加载自定义样式
        waveHeight = attributes.getDimension(R.styleable.WaveLineView_waveHeight, 100f)//水波的振幅
        mNormalFrequency = attributes.getDimension(R.styleable.WaveLineView_normalWaveWidth, 300f)
        mMinFrequency = attributes.getDimension(R.styleable.WaveLineView_minWaveWidth, 100f)
        mStrokeWidth = attributes.getDimension(R.styleable.WaveLineView_strokeWidth, 10f)
        mLineColor = attributes.getColor(R.styleable.WaveLineView_waveLineColor, Color.GREEN)
        mInnerCircleColor = attributes.getColor(R.styleable.WaveLineView_innerCircleColor, Color.GREEN)
        mOuterCircleColor = attributes.getColor(R.styleable.WaveLineView_outerCircleColor, Color.GREEN)
        mInnerCircleWidth = attributes.getDimension(R.styleable.WaveLineView_innerCircleWidth, 100f)
        mOuterCircleWidth = attributes.getDimension(R.styleable.WaveLineView_outerCircleWidth, 100f)
        attributes.recycle()

        mAbovePath = Path()
        mBelowPath = Path()

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.color = mLineColor
        mPaint?.strokeWidth = mStrokeWidth //画笔设置
        mPaint?.style = Paint.Style.STROKE
        mPaint?.strokeCap = Paint.Cap.ROUND
        readyNewFrequency = minFrequency
    }

    /**
     * Strokes the path with the gradient, then fills the outer and inner circles at the newest
     * point; style and shader are set again on each call because both passes share one Paint.
     */
    private fun drawPath(path: Path?, canvas: Canvas?) {
        mPaint?.style = Paint.Style.STROKE
        mPaint?.shader = linearShader
        canvas?.drawPath(path!!, mPaint!!)
        mPaint?.style = Paint.Style.FILL
        mPaint?.shader = null
        mPaint?.color = mOuterCircleColor
        canvas?.drawCircle(mPointList.last().x, mPointList.last().y, mOuterCircleWidth, mPaint!!)
        mPaint?.shader = null
        mPaint?.color = mInnerCircleColor
        canvas?.drawCircle(mPointList.last().x, mPointList.last().y, mInnerCircleWidth, mPaint!!)
    }

    private fun initPoint() {
        var y = waveHeight * 2
        if (first) {
            // Seeds a flat baseline at x = 1..frequency, so the head starts at x = frequency.
            for (i in 1..frequency.toInt()) {//添加开始位置波形所有的点
                mPointList.add(PointF(i.toFloat(), y))
            }
            first = false
            readyNewFrequency = mNormalFrequency
        } else {
            // The offset moves in steps and may never equal frequency exactly: with a step of 5
            // and a frequency of 302, the match comes at an offset of 300.
            if (abs(mRepeatOffsetX.toInt() - frequency.toInt()) < mOffsetXUnit) {
                frequency = readyNewFrequency
                mRepeatOffsetX = 0f
                // Rechecked only at cycle boundaries, so a cycle already in progress finishes in
                // its current shape.
                userEndZero = false
                if (MotionStateMachine.getSportStatus() == SportState.START) {
                    if (MotionData.rpm.roundToInt() == 0) userEndZero = true
                } else userEndZero = true
            }
            mRepeatOffsetX += mOffsetXUnit
            /**
             * 正弦函数：y = Asin(ωx+φ)+k，物理中称为简谐运动。
             * A：振幅，决定了正弦函数值域中最大值和最小值的距离。
             * T：周期，正弦函数走完一个周期所对应的x区间的长度。
             * φ：初相，x= 0 时的相位；反映在坐标系上则为图像的左右移动。（φ=-0.1表示右移0.1个单位，及移动T\*0.1个单位长度）
             * k：偏距，反映在坐标系上则为图像的上移或下移。
             */
            val x = mRepeatOffsetX
            val waveY = waveHeight * 2
            // The cosine starts and ends each cycle at 2·waveHeight, the same height as the flat
            // line, so a switch at a boundary joins without a jump. With waveHeight 100 and
            // frequency 300, x = 150 gives 100 + 100·cos(π) = 0, the peak.
            y = if (userEndZero) waveY.toFloat() else (waveHeight + waveHeight * cos(x * (Math.PI * 2 / frequency))).toFloat()
            // One step right of the last point; removing the first point keeps the list length
            // fixed.
            val point = PointF(mPointList.last().x + mOffsetXUnit, y)
            mPointList.add(point)
            mPointList.removeAt(0)
        }

        //注意,着色画面要放在线性分布点列表点获取之后!
        //线性渐变--着色(颜色选择)
        linearShader = LinearGradient(
            mPointList.last().x - width,
            mPointList.first().y,
            mPointList.last().x,
            mPointList.last().y, colors, null, Shader.TileMode.CLAMP
        )
    }

    /**
     * 根据点集合获取上下曲线
     */
    private fun setWavePath() {
        //绘制上部分的path
        mAbovePath?.reset()
        mBelowPath?.reset()
        // Both paths come from the same points; the lower one differs only by the mirroring
        // applied in onDraw.
        var i = 0
        mPointList.forEach { pointF ->
            if (i == 0) {
                mAbovePath?.moveTo(pointF.x, pointF.y)
            } else {
                mAbovePath?.lineTo(pointF.x, pointF.y)
            }
            i++
        }

        //绘制下部分的path
        i = 0
        mPointList.forEach { pointF ->
            if (i == 0) {
                mBelowPath?.moveTo(pointF.x, pointF.y)
            } else {
                mBelowPath?.lineTo(pointF.x, pointF.y)
            }
            i++
        }
    }

    override fun onDraw(canvas: Canvas) {
        mCanvasOffsetX -= mOffsetXUnit
        // The vertical shift by the outer radius keeps a circle drawn near y = 0 inside the view.
        canvas.translate(mCanvasOffsetX, mOuterCircleWidth)
        // Saved after translating, so each restore returns to the shifted canvas for the next
        // pass.
        canvas.save()

        initPoint()
        setWavePath()
        drawPath(mAbovePath, canvas)

        canvas.restore()
        /** 缩放陷阱---需要注意Pivot（轴心点）问题(sx < 0即相当于以PivotX为对称轴两边翻转) */
        canvas.save()
        // Mirrors about y = waveHeight, mapping y to 2·waveHeight − y: the baseline at
        // 2·waveHeight lands on 0, and the lower curve reflects the upper one.
        canvas.scale(1f, -1f, 0f, waveHeight.toFloat())
        drawPath(mBelowPath, canvas)
        canvas.restore()

        //动画实现手段:不断重绘视图
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Set only once. A width of 900 gives 600 minus the outer radius, with the integer
        // division done before the float subtraction.
        if (frequency == 0f) frequency = (measuredWidth * 2 / 3 - mOuterCircleWidth)
    }

    fun setData(CurRpm: Int) {
        // Cycle width falls as cadence rises. With a normal width of 300: 60 rpm gives 150, 30
        // gives 300, and 5 counts as 10 and gives 900. 200 gives 45, which is then raised to the
        // minimum. The new width takes effect at the next cycle boundary in initPoint.
        readyNewFrequency = mNormalRpm * mNormalFrequency / max(CurRpm, mMinRpm)
        if (readyNewFrequency < mMinFrequency) readyNewFrequency = mMinFrequency
    }
}
