/*
 * A horizontal ruler that the user drags or flings to pick a number between a minimum and a
 * maximum. setValue and setCurrentValue turn a value into mOffset, the pixel shift of the first
 * tick from the centre line. Touches and the Scroller in computeScroll move mOffset through
 * doBoundary, and doMove and doMoveEnd turn it back into mCurrentValue and report it to the
 * OnValueChangeListener. onDraw lays out the ticks, labels, centre indicator and fading foreground
 * from mOffset, so the value under the centre line is the one reported.
 */
package com.garvefen.fitnessbase.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.core.content.res.ResourcesCompat
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getSp
import com.garvefen.fitnessbase.R
import kotlin.math.abs
import kotlin.math.roundToInt

class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    interface OnValueChangeListener {
        /**
         * isEnd is false for updates sent while a drag or fling is under way, and true once
         * movement stops or hits a bound.
         */
        fun onValueChange(value: Float, isEnd: Boolean)
    }

    private var mForegroundPaint: Paint? = null
    private var mMaxValue = 200f
    private var mMinValue = 100f
    private var mCurrentValue = 50f
    private var mSmallestUnit = 1f
    private var mIndicatorHeight = 18f.getDp()
    private var mScalesMaxHeight = 14f.getDp()
    private var mScalesMinHeight = 9f.getDp()
    private var mScalesWidth = 1f.getDp()
    private var mBetweenScalesWidth = 6f.getDp()
    private var mNeedSmallScale = true
    private var mTextMarginTop = 10f.getDp()
    private var mTextSize = 14f.getSp()
    private var mTextHeight = 10f.getDp()
    private var mTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mScalesPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mBaseLineColor = Color.WHITE
    private var mScalesColor = Color.GRAY
    private var mTextColor = Color.BLACK
    private var mOnValueChangeListener: OnValueChangeListener? = null
    private var mTotalLineNumber = 0
    /**
     * Pixel shift of tick 0 from the centre line, kept between mMaxOffset and 0; more negative
     * values put higher values under the centre.
     */
    private var mOffset = 0f
    /**
     * Most negative offset allowed, which puts the last tick under the centre line.
     */
    private var mMaxOffset = 0
    private var lastX = 0f
    private var lasty = 0f
    private var mWidth = 0
    private var mHeight = 0
    /**
     * This is 0 here because mWidth is still 0; onSizeChanged sets the real centre.
     */
    private var srcPointX = mWidth / 2
    private var scale = 0f
    private var mMode = RulerMode.SmallScale
    private var mScroller: Scroller? = null
    private var mMinVelocity = 0
    private var mVelocityTracker: VelocityTracker? = null
    /**
     * While true, doMove reports values with isEnd false.
     */
    private var mIsFling = false
    private lateinit var mTextValue: String
    /**
     * Holds the last touch x while dragging, and the last Scroller x while flinging, so both paths
     * feed deltas to doMove.
     */
    private var mLastX = 0
    private var left = 0f
    private var height = 0f
    private var alpha = 0

    enum class RulerMode {
        SmallScale,
        NoSmallScale
    }

    private fun getFontHeight(mTextPaint: Paint): Float {
        val fm = mTextPaint.fontMetrics
        return fm.descent - fm.ascent
    }


    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        mOnValueChangeListener = listener
    }

    /**
     * 设置需要的参数
     *
     * @param mode         显示的形式
     * @param minValue     最小值
     * @param maxValue     最大值
     * @param currentValue 当前值
     * @param smallestUnit 最窄刻度的精度
     */
    fun setValue(minValue: Float, maxValue: Float, currentValue: Float, mode: RulerMode, smallestUnit: Float? = null) {
        mCurrentValue = currentValue
        mMaxValue = maxValue
        mMinValue = minValue
        mMode = mode
        // A null unit keeps the previous one.
        if (smallestUnit != null)
            mSmallestUnit = smallestUnit
        // Each tick is worth a tenth of mSmallestUnit; for min 30, max 200 and unit 1 this is
        // (2000 - 300) / 1 + 1 = 1701 ticks, with a tall tick every 1.0.
        mTotalLineNumber = (((mMaxValue * 10 - mMinValue * 10) / mSmallestUnit).toInt() + 1)
        // With 6 px spacing and 1701 ticks this is -(1700 * 6) = -10200.
        mMaxOffset = (-(mTotalLineNumber - 1) * mBetweenScalesWidth).toInt()
        // With min 30, current 80, unit 1 and 6 px spacing this is (30 - 80) / 1 * 6 * 10 = -3000,
        // which puts tick 500 under the centre.
        mOffset = (mMinValue - mCurrentValue) / mSmallestUnit * mBetweenScalesWidth * 10
        invalidate()
    }

    fun setCurrentValue(currentValue: Float) {
        mCurrentValue = currentValue
        mOffset = (mMinValue - mCurrentValue) / mSmallestUnit * mBetweenScalesWidth * 10
        invalidate()
    }

    /**
     * The tick count is not computed here, so mTotalLineNumber stays 0 and onDraw draws no ticks
     * until setValue runs.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.fitness_RulerView)
        val maxValue = ta.getFloat(R.styleable.fitness_RulerView_maxValue, 200f)
        val minValue = ta.getFloat(R.styleable.fitness_RulerView_minValue, 30f)
        val currentValue = ta.getFloat(R.styleable.fitness_RulerView_currentValue, 80f)
        val smallestUnit = ta.getFloat(R.styleable.fitness_RulerView_smallestUnit, 0.1f)
        val scalesSpacing = ta.getDimension(R.styleable.fitness_RulerView_betweenScalesWidth, 6f.getDp())
        val scalesWidth = ta.getDimension(R.styleable.fitness_RulerView_scalesWidth, 1f.getDp())
        val scalesMaxHeight = ta.getDimension(R.styleable.fitness_RulerView_scalesMaxHeight, 14f.getDp())
        val scalesMinHeight = ta.getDimension(R.styleable.fitness_RulerView_scalesMinHeight, 9f.getDp())
        val textMarginTop = ta.getDimension(R.styleable.fitness_RulerView_textMarginTop, 3f.getDp())
        val textSize = ta.getDimension(R.styleable.fitness_RulerView_textSize, 14f.getSp())
        val scalesColor = ta.getColor(R.styleable.fitness_RulerView_scalesColor, Color.GRAY)
        val textColor = ta.getColor(R.styleable.fitness_RulerView_scalesColor, Color.BLACK)
        val baseLineColor = ta.getColor(R.styleable.fitness_RulerView_baseLineColor, Color.WHITE)
        val needSmallScale = ta.getBoolean(R.styleable.fitness_RulerView_needSmallScale, false)
        mMaxValue = maxValue
        mMinValue = minValue
        mCurrentValue = currentValue
        mSmallestUnit = smallestUnit
        mBetweenScalesWidth = scalesSpacing
        mScalesWidth = scalesWidth
        mScalesMaxHeight = scalesMaxHeight
        mScalesMinHeight = scalesMinHeight
        mTextMarginTop = textMarginTop
        mTextSize = textSize
        mScalesColor = scalesColor
        mTextColor = textColor
        mBaseLineColor = baseLineColor
        mNeedSmallScale = needSmallScale
        ta.recycle()
        mScroller = Scroller(context)
        mMinVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
        mVelocityTracker = VelocityTracker.obtain()
        mTextPaint.textSize = mTextSize
        mTextPaint.color = mTextColor
        // onDraw uses this height to place each label below its tick.
        mTextHeight = getFontHeight(mTextPaint)
        mScalesPaint.style = Paint.Style.FILL
        mScalesPaint.strokeWidth = mScalesWidth
        mScalesPaint.color = mScalesColor
        mTextValue = "0"
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero width or height keeps the previous centre and gradient.
        if (w > 0 && h > 0) {
            mWidth = w
            mHeight = h
            srcPointX = mWidth / 2
            initForegroundPaint(w)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lasty = event.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // 纵向移动过多时交给父布局处理
                    if (Math.abs(event.y - lasty) > 80)
                        // Lets the parent scroll vertically once the finger has moved more than 80
                        // px up or down from where it went down.
                        parent.requestDisallowInterceptTouchEvent(false)
                    else
                        parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        // Velocity is computed before this event is added, so it reflects only earlier events.
        mVelocityTracker?.computeCurrentVelocity(1000)
        mVelocityTracker?.addMovement(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (mScroller != null)
                    mScroller!!.forceFinished(true)
                mLastX = event.x.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                mIsFling = true
                // Moves slower than the system fling threshold leave the ruler where it is.
                if (Math.abs(mVelocityTracker!!.xVelocity) > mMinVelocity)
                    doMove(mLastX - event.x)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                doMoveEnd(mLastX - event.x)
                // doMoveEnd snaps to a tick and sets mLastX to 0, which is the x at which the
                // fling below starts.
                countVelocityTracker()
                return false
            }
        }
        mLastX = event.x.toInt()
        return true
    }

    private fun doMove(x: Float) {
        doBoundary(x)
        // For offset -3003 and 6 px spacing, round(500.5) = 501 ticks gives 30 + 501 * 1 / 10 =
        // 80.1; in NoSmallScale this is rounded again to 80.
        mCurrentValue = if (mMode == RulerMode.SmallScale) mMinValue + (abs(mOffset) * 1.0f / mBetweenScalesWidth).roundToInt() * mSmallestUnit / 10.0f else (mMinValue + (abs(mOffset) * 1.0f / mBetweenScalesWidth).roundToInt() * mSmallestUnit / 10.0f).roundToInt().toFloat()
        notifyValueChange(!mIsFling)
        postInvalidate()
    }

    private fun doMoveEnd(x: Float) {
        doBoundary(x)
        mLastX = 0
        mCurrentValue = if (mMode == RulerMode.SmallScale) mMinValue + (abs(mOffset) * 1.0f / mBetweenScalesWidth).roundToInt() * mSmallestUnit / 10.0f else (mMinValue + (abs(mOffset) * 1.0f / mBetweenScalesWidth).roundToInt() * mSmallestUnit / 10.0f).roundToInt().toFloat()
        // Recomputes the offset from the rounded value, so the ruler comes to rest exactly on a
        // tick.
        mOffset = (mMinValue - mCurrentValue) * 10 / mSmallestUnit * mBetweenScalesWidth
        postInvalidate()
    }

    private fun doBoundary(x: Float) {
        mOffset -= x
        // At either bound the offset is clamped, any fling is stopped and the value is reported as
        // final.
        if (mOffset <= mMaxOffset) {
            mOffset = mMaxOffset.toFloat()
            mScroller!!.forceFinished(true)
            mIsFling = false
            notifyValueChange(true)
        } else if (mOffset >= 0) {
            mIsFling = false
            mOffset = 0f
            mScroller!!.forceFinished(true)
            notifyValueChange(true)
        }
    }

    private fun countVelocityTracker() {
        val mXV = mVelocityTracker!!.xVelocity

        if (Math.abs(mXV) > mMinVelocity) {
            // The fling starts at x 0, and computeScroll passes each new Scroller x to doMove as a
            // delta from mLastX.
            mScroller!!.fling(0, 0, mXV.toInt(), 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0)
            mIsFling = true
        } else {
            mIsFling = false
            // Only inside the bounds, because doBoundary already reported the final value when a
            // bound was hit.
            if (!(mOffset <= mMaxOffset || mOffset >= 0))
                notifyValueChange(true)
        }
    }

    fun release() {
        if (mVelocityTracker != null)
            mVelocityTracker!!.recycle()
    }

    private fun notifyValueChange(finished: Boolean) {
        if (mOnValueChangeListener != null)
            mOnValueChangeListener!!.onValueChange(mCurrentValue, finished)
    }

    override fun computeScroll() {
        super.computeScroll()
        // Runs each frame while the Scroller is active; reaching finalX snaps the ruler to a tick
        // and reports the final value.
        if (mScroller!!.computeScrollOffset()) {
            if (mScroller!!.currX == mScroller!!.finalX) {
                doMoveEnd(0f)
                notifyValueChange(true)
            } else {
                val currX = mScroller!!.currX
                doMove((mLastX - currX).toFloat())
                mLastX = currX
            }
        }
    }

    public override fun onDraw(canvas: Canvas) {
        // Draws into an offscreen layer, so the MULTIPLY foreground blends only with the ruler's
        // own pixels.
        val sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        mScalesPaint.color = mScalesColor
        for (i in 0 until mTotalLineNumber) {
            left = if (i == 0 && mOffset > 0f)
                0f
            else
                srcPointX + mOffset + i * mBetweenScalesWidth
            // Ticks outside the view are skipped.
            if (left < 0 || left > mWidth)
                continue
            val lineCount = 10
            val j = i % lineCount
            if (j == 0) {
                height = mScalesMaxHeight
                canvas.drawLine(left, 0f, left, height, mScalesPaint)
            } else {
                height = mScalesMinHeight
                val alphaHeight = height
                if (mMode == RulerMode.SmallScale)
                    canvas.drawLine(left, 0f, left, alphaHeight, mScalesPaint)
            }
            // Short segments at y 0 join the tick tops into a top line; the last tick gets a
            // zero-length segment, so the line ends there.
            if (i == mTotalLineNumber - 1)
                canvas.drawLine(left, 0f, left, 0f, mScalesPaint)
            else
                canvas.drawLine(left, 0f, left + mBetweenScalesWidth, 0f, mScalesPaint)
            if (j == 0) {
                // The label is the value at this tick, truncated to an integer; for min 30 and
                // unit 1, tick 10 gives 30 + 10 * 1 / 10 = 31.
                mTextValue = (mMinValue + i * mSmallestUnit / lineCount).toInt().toString()
                val face = ResourcesCompat.getFont(context, R.font.akrobat_light) ?: Typeface.MONOSPACE
                mTextPaint.typeface = face
                // Centres the label horizontally on the tick, below the tall tick and the top
                // margin.
                canvas.drawText(mTextValue, left - mTextPaint.measureText(mTextValue) / 2, height + mTextMarginTop + mTextHeight, mTextPaint)
            }
        }
        mScalesPaint.color = mBaseLineColor
        mScalesPaint.alpha = 255

        // 绘制基线
        canvas.drawLine(mWidth / 2f, 0f, mWidth / 2f, mIndicatorHeight, mScalesPaint)

        // 绘制渐变层
        if (mForegroundPaint == null)
            initForegroundPaint(mWidth)
        canvas.drawRect(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), mForegroundPaint!!)

        canvas.restoreToCount(sc)
    }


    // 前景层
    private fun initForegroundPaint(width: Int) {
        mForegroundPaint = Paint()
        // The gradient runs from fully transparent to opaque white at the centre and is mirrored
        // beyond it, so both ends of the ruler fade out.
        val shaders = LinearGradient(-200F, 0F, width / 2f, 0F, 0x00FFFFFF, -0x000001, Shader.TileMode.MIRROR)
        mForegroundPaint!!.shader = shaders
        // Multiplying by white leaves the centre unchanged, while the falling alpha fades the
        // edges.
        mForegroundPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }
}
