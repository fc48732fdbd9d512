/*
 * Draws a progress ring: a full circle in insideColor with an arc on top in outsideColor. The
 * arc's sweep is progress/maxProgress of 360 degrees, and it starts at the angle given by a
 * direction code. Init reads every setting from the PlanCircleProgress styled attributes, with
 * defaults, and sets up one shared Paint as a round-capped stroke. Each setter stores its value
 * and invalidates so that onDraw picks up the change.
 */
package com.garvefen.course.ui.main.plan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.garvefen.course.R
import org.jetbrains.anko.dip

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One Paint serves both drawing passes: init makes it an anti-aliased, round-capped stroke,
     * and onDraw changes only its color between passes.
     */
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 进度圆弧颜色
    private var outsideColor: Int = 0

    // 外圆环默认半径
    private var outsideRadius: Float = 0f

    // 底部圆环颜色
    private var insideColor: Int = 0

    // 圆环宽度
    private var progressWidth: Float = 0f

    // 当前进度
    private var progress: Float = 0f

    // 最大的进度值
    private var maxProgress: Float = 0f

    /**
     * Holds a raw direction code, which DirectionEnum.getDegree turns into a start angle at draw
     * time; the default code 3 starts the arc at 90 degrees.
     */
    private var direction: Int = DirectionEnum.BOTTOM.direction

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlanCircleProgress)
        outsideColor =
            typedArray.getColor(R.styleable.PlanCircleProgress_outside_color, Color.GRAY)
        outsideRadius = typedArray.getDimension(
            R.styleable.PlanCircleProgress_outside_radius,
            context.dip(10).toFloat()
        )
        insideColor =
            typedArray.getColor(R.styleable.PlanCircleProgress_inside_color, Color.GREEN)
        progressWidth = typedArray.getDimension(
            R.styleable.PlanCircleProgress_progress_width,
            context.dip(4).toFloat()
        )
        progress = typedArray.getDimension(
            R.styleable.PlanCircleProgress_progress,
            context.dip(0).toFloat()
        )
        // Without the attribute the maximum is 100, so a progress of 25 sweeps a quarter turn.
        maxProgress = typedArray.getDimension(
            R.styleable.PlanCircleProgress_max_progress,
            100f
        )
        direction =
            typedArray.getInt(R.styleable.PlanCircleProgress_direction, DirectionEnum.BOTTOM.direction)
        typedArray.recycle()

        paint.apply {
            color = insideColor
            strokeWidth = progressWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }

    private var animator: ValueAnimator? = null

    /**
     * Animates progress linearly from 0 up to endValue over 2000 ms, after a 500 ms delay, and
     * redraws the view on every frame; each call replaces the stored animator.
     */
    private fun startAnim(endValue: Float) {
        animator = ValueAnimator.ofFloat(0f, endValue)
        animator?.addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            postInvalidate()
        }
        animator?.startDelay = 500
        animator?.duration = 2000
        animator?.interpolator = LinearInterpolator() //线性
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        val center = width / 2

        // 画内圆环
        paint.color = insideColor
        canvas.drawCircle(center.toFloat(), center.toFloat(), outsideRadius, paint)

        // 画外圆环
        paint.color = outsideColor
        // The sweep is the progress fraction of a full turn, so progress 0.25 with max 1 gives 90
        // degrees. Canvas angles grow clockwise from three o'clock, so the BOTTOM start of 90
        // begins the arc at six o'clock. useCenter false draws only the stroked arc, not a wedge.
        canvas.drawArc(
            RectF(center - outsideRadius, center - outsideRadius, center + outsideRadius, center + outsideRadius),
            DirectionEnum.getDegree(direction),
            (progress / maxProgress) * 360,
            false,
            paint
        )
    }

    enum class DirectionEnum(val direction: Int, val degree: Float) {
        LEFT(0, 180f),
        TOP(1, 270f),
        RIGHT(2, 0f),
        BOTTOM(3, 90f);

        fun equalsDescription(directionValue: Int): Boolean {
            return this.direction == directionValue
        }

        companion object {
            /**
             * Scans the four entries in order; any unmatched code falls back to RIGHT, so
             * getDegree returns 0 for it.
             */
            fun getDirection(directionValue: Int): DirectionEnum {
                for (de in values()) {
                    if (de.equalsDescription(directionValue)) {
                        return de
                    }
                }
                return RIGHT
            }

            fun getDegree(directionValue: Int): Float {
                val de = getDirection(directionValue)
                return de?.degree ?: 0f
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        val width: Int
        // Unless the parent fixes the size exactly, each side is the diameter plus one stroke
        // width, so the outer half of the stroke fits on both edges; for example, radius 10dp and
        // width 4dp give 24dp.
        width = if (sizeWidthMode != MeasureSpec.EXACTLY) {
            (progressWidth + outsideRadius * 2).toInt()
        } else {
            sizeWidth
        }
        val sizeHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val height: Int
        height = if (sizeHeightMode != MeasureSpec.EXACTLY) {
            (progressWidth + outsideRadius * 2).toInt()
        } else {
            sizeHeight
        }
        setMeasuredDimension(width, height)
    }

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
        invalidate()
    }

    // 设置圆的半径
    fun setOutRadius(outRadius: Float) {
        this.outsideRadius = outRadius
        invalidate()
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Float) {
        // Only the upper bound is clamped, against the current maxProgress, so set the maximum
        // first when changing both.
        this.progress = if (progress > maxProgress) maxProgress else progress
        invalidate()
    }

    /**
     * 设置进度圆条的宽度
     */
    fun setProgressWidth(progressWidth: Float) {
        this.progressWidth = progressWidth
        // The shared paint must be updated as well, since init copied the width into it only once.
        paint.strokeWidth = progressWidth
        invalidate()
    }
}
