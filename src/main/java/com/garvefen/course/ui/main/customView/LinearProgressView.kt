/*
 * Draws a row of vertical rounded ticks as a progress bar. Every tick is first painted in the goal
 * color, then the leading ticks are repainted in a gradient from the completed start color to the
 * completed end color. The constructor reads colors and tick sizes from attributes, onSizeChanged
 * sets the tick height and tick count from the view's size, and onDraw paints the ticks from left
 * to right. setProgress and upDataProgress store a fraction capped at 1, then start a
 * ValueAnimator that moves mCurrentCompletedIndex toward the completed tick count and calls
 * invalidate on each step.
 */
package com.garvefen.course.ui.main.customView

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.garvefen.course.R
import org.jetbrains.anko.dip


class LinearProgressView : View {
    private val mPaint: Paint = Paint(1)
    private var mColorGoal = -0x777778//目标的颜色
    private var mColorCompletedStart = -0xff0100//完成的起始颜色
    private var mColorCompletedEnd = -0xff0100//完成的结束颜色
    private var mmColorCompletedLast = -1// 最后的进度颜色
    private var mCurrentProgress //当前的进度
            = 0f
    /**
     * Index of the highlighted tick; ticks below it are drawn as completed. Only the animator
     * writes it, so it lags behind mCurrentProgress while an animation runs.
     */
    private var mCurrentCompletedIndex //已完成
            = 0

    /**
     * onSizeChanged replaces this with the count that fits the measured width; 20 applies only
     * before the first layout.
     */
    private var mScaleAmount //所有刻度数量
            = 20
    private var mScaleWidth //刻度宽度
            = 0f
    private var mScaleHeight //刻度高度
            = 0
    private var mScalePadding //刻度边距
            = 0f
    /**
     * Kept so that a new animation can cancel the running one before both write
     * mCurrentCompletedIndex.
     */
    private var mValueAnimator: ValueAnimator? = null

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mScaleHeight = context.dip(20)
        mScaleWidth = context.dip(4).toFloat()
        mScalePadding = context.dip(4).toFloat()
        // Each getter falls back to the same default the field starts with when the attribute is
        // absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.fitness_CalorieView)
        val colorGoal = a.getColor(R.styleable.fitness_CalorieView_goalColor, -0x777778)
        val colorCompletedStart =
            a.getColor(R.styleable.fitness_CalorieView_completedColorStart, -0xff0100)
        val colorCompletedEnd =
            a.getColor(R.styleable.fitness_CalorieView_completedColorEnd, -0xff0100)
        val scaleWidth =
            a.getDimension(R.styleable.fitness_CalorieView_scaleWidth, context.dip(4).toFloat())
        val scalePadding =
            a.getDimension(R.styleable.fitness_CalorieView_scalePadding, context.dip(4).toFloat())
        // Recycled before use, which is why each value is first copied into a local.
        a.recycle()
        mColorGoal = colorGoal
        mColorCompletedStart = colorCompletedStart
        mColorCompletedEnd = colorCompletedEnd
        mScaleWidth = scaleWidth
        mScalePadding = scalePadding
        mPaint.color = colorCompletedStart
        // The tick width becomes the stroke width, and with a round cap each line extends by half
        // that width past both endpoints.
        mPaint.strokeWidth = mScaleWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setColorCompleted(color: Int) {}

    fun setColorUndone(color: Int) {}

    /**
     * 计算所有刻度数量
     */
    private fun calculationAllScaleAmount(): Int {
        //一个视图的总宽度
        val measuredWidth = measuredWidth
        //计算出视图的刻度数量
        val amount = measuredWidth / (mScalePadding + mScaleWidth).toInt() - 1
        return amount
    }

    /**
     * 计算完成刻度数量
     */
    private fun calculationCompletedScaleAmount(): Int {
        // The product is truncated: 0.5 × 24 gives 12, and 0.49 × 24 = 11.76 gives 11.
        return (mCurrentProgress * mScaleAmount).toInt()
    }

    /**
     * 动态获取完成的颜色
     *
     * @param currentIndex 当前刻度角标
     */
    private fun getCompletedColor(currentIndex: Int): Int {
        //完成百分比
        val completedPercent = currentIndex.toFloat() / calculationCompletedScaleAmount().toFloat()
        //动态计算颜色
        val argbEvaluator = ArgbEvaluator()
        return argbEvaluator.evaluate(
            completedPercent,
            mColorCompletedStart,
            mColorCompletedEnd
        ) as Int
    }

    /**
     * 开始动画
     */
    private fun startAnimation(star: Int = 0, time: Long = 1500) {
        mValueAnimator?.cancel()
        // star lets a later call continue from the ticks already shown instead of counting up from
        // 0.
        val valueAnimator = ValueAnimator.ofInt(star, calculationCompletedScaleAmount())
        mValueAnimator = valueAnimator
        valueAnimator.setDuration(time)
        valueAnimator.addUpdateListener { animation ->
            mCurrentCompletedIndex = animation.animatedValue as Int
            invalidate()
        }
        valueAnimator.start()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //刻度的位置
        var drawLocationX = mScalePadding
        // The range is inclusive, so mScaleAmount + 1 ticks are drawn.
        for (i in 0..mScaleAmount) {
            // The paint is shared, so the glow set on the highlighted tick would otherwise carry
            // over to the ticks after it.
            mPaint.clearShadowLayer()
            //绘制目标
            mPaint.color = mColorGoal
            canvas.drawLine(
                drawLocationX,
                context.dip(3).toFloat(),
                drawLocationX,
                mScaleHeight.toFloat() - context.dip(3),
                mPaint
            )
            //绘制完成
            if (i < mCurrentCompletedIndex) {
                mPaint.color = getCompletedColor(i)
            } else if (i == mCurrentCompletedIndex) {
                mPaint.color = mmColorCompletedLast
                mPaint.setShadowLayer(5f, 0f, 0f, Color.parseColor("#FD6459"))
            }
            canvas.drawLine(
                drawLocationX,
                context.dip(3).toFloat(),
                drawLocationX,
                mScaleHeight.toFloat() - context.dip(3),
                mPaint
            )
            drawLocationX += mScaleWidth + mScalePadding
            if (i == mScaleAmount) {
                return
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ticks span the full view height minus 3dp at the top and at the bottom.
        mScaleHeight = h
        //计算出总刻度
        mScaleAmount = calculationAllScaleAmount()
    }

    /**
     * 设置当前的进度
     *
     * @param progress 进度
     */
    fun setProgress(progress: Float) {
        // invalidate only schedules a redraw, and that redraw reads the fields set below.
        invalidate()
        mCurrentProgress = progress
        // Capped only from above; there is no lower bound.
        if (progress >= 1) {
            mCurrentProgress = 1f
        }
        // Restarts from tick 0 over 1500 ms, so the bar refills from empty on every call.
        startAnimation()
    }

    fun upDataProgress(progress: Float) {
        // Only forward moves apply. Equal or smaller values are ignored, so once progress reaches
        // 1 this no longer animates.
        if (progress <= mCurrentProgress)
            return
        mCurrentProgress = minOf(progress, 1f)
        // Continues from the tick now shown over 500 ms. With 24 ticks and the bar at 0.5, moving
        // to 0.75 animates indices 12 to 18.
        startAnimation(mCurrentCompletedIndex, 500)
    }


}
