/*
 * Draws a ring progress gauge with three parts: a full track in undoneColor, an arc in
 * completedColor sweeping clockwise from the top, and text lines above, below and in the centre.
 * Nothing is drawn until initDate sets a positive goal. initDate and upDateCompleted turn
 * completed/goal into a fraction, build the centre text by ProgressType, and start an animator
 * that raises mAngle and invalidates on each frame. onMeasure squares the view, and onSizeChanged
 * takes the end padding as the ring inset that onDraw uses.
 */
package com.garvefen.course.ui.main.customView

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.garvefen.course.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.sp

class CircularProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paintCircular = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mWidth: Int = -1
    private var padding = -1f
    private var duration: Long = 1500

    private var undoneColor: Int = Color.GRAY //未完成部分颜色
    private var completedColor: Int = Color.GREEN //以完成部分颜色

    private var progressWidth: Float = context.dip(20).toFloat()
    /**
     * These stay negative until initDate runs. onDraw skips everything while goal is not positive,
     * and calculationProgress throws on negatives.
     */
    private var completed: Int = -1
    private var goal: Int = -1

    private var goalText: String = ""
    private var textHeight = -1f
    private var topContent = ""
    private var midContent = ""
    private var bottomText = ""
    private var descTextColor: Int = Color.GREEN
    private var descTextSize: Float = context.dip(20).toFloat()
    private var midTextColor: Int = Color.GREEN
    private var midTextSize: Float = context.dip(20).toFloat()

    private var progressType: ProgressType = ProgressType.NORMAL

    private var mAngle: Float = 0f
    private var mCompletedDrawable: Drawable? = null
    private var mAnimator: ValueAnimator? = null

    /**
     * Layout attributes override the defaults: a 14dp stroke, 14sp side text, 36sp centre text and
     * a 1500 ms animation. The centre text starts with the completed colour.
     */
    init {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.fitness_CircularProgressView)
        undoneColor =
            array.getColor(R.styleable.fitness_CircularProgressView_progressUndoneColor, Color.GRAY)
        completedColor = array.getColor(
            R.styleable.fitness_CircularProgressView_progressCompletedColor, Color.GREEN
        )
        descTextColor =
            array.getColor(R.styleable.fitness_CircularProgressView_descTextColor, Color.GRAY)
        midTextColor = completedColor
        progressWidth = array.getDimension(
            R.styleable.fitness_CircularProgressView_progressWidth, context.dip(14).toFloat()
        )
        descTextSize = array.getDimension(
            R.styleable.fitness_CircularProgressView_descTextSize, context.sp(14).toFloat()
        )
        midTextSize = array.getDimension(
            R.styleable.fitness_CircularProgressView_midTextSize, context.sp(36).toFloat()
        )

        duration =
            array.getInteger(R.styleable.fitness_CircularProgressView_duration, 1500).toLong()
        array.recycle()
        paintCircular.color = undoneColor
        paintCircular.strokeWidth = progressWidth
        paintCircular.style = Paint.Style.STROKE
        paintCircular.strokeCap = Paint.Cap.ROUND
        paintText.color = undoneColor
    }

    /**
     * Returns completed/goal capped at 1, so 3 of 4 gives 0.75 and 6 of 4 gives 1. It throws while
     * either value is still negative.
     */
    private fun calculationProgress(): Float {
        if (completed < 0 || goal < 0) {
            throw Exception("completed or goal must>0")
        }
        return if (completed > goal) {
            1f
        } else {
            completed * 1f / goal
        }
    }

    /**
     * Builds an animator running from 0 to 1, or from 1 to 0 when forward is false, and passes
     * each frame's value to updateListener. It does not start the animator.
     */
    fun getValueAnimator(
        forward: Boolean = true, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        updateListener: (Float) -> Unit
    ): ValueAnimator {
        val valueAnimator = if (forward) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        valueAnimator.addUpdateListener { updateListener(it.animatedValue as Float) }
        valueAnimator.interpolator = interpolator
        valueAnimator.duration = duration
        return valueAnimator
    }

    /**
     * Scales the target by the animated value, so progress 0.25 at a value of 0.5 gives 45
     * degrees. The check keeps the arc from dropping below the angle it already shows, so the arc
     * holds until the animation catches up.
     */
    private fun setProgress(progress: Float) {
        val animator = getValueAnimator(duration = duration) {
            val currentAngle = progress * it
            if (currentAngle * 360 >= mAngle) {
                mAngle = progress * it * 360
            }
            invalidate()
        }
        mAnimator?.cancel()
        mAnimator = animator
        animator.start()
    }

    /**
     * Uses the default locale, and digits 0 rounds the value, so 45.6 becomes 46.
     */
    fun format(number: Double, digits: Int): String {
        return String.format("%.${digits}f", number)
    }

    /**
     * Descent minus the negative ascent gives the full height of one line at the current size and
     * typeface.
     */
    @Suppress("DEPRECATION")
    fun Paint.getFontHeight(): Float {
        val fontMetrics = fontMetrics
        return fontMetrics.descent - fontMetrics.ascent
    }

    /**
     * Call this before the view shows anything. It resets the arc to zero, so each call animates
     * from empty. A negative goal or completed makes calculationProgress throw.
     */
    fun initDate(
        topContent: String = "", bottomContext: String = "",
        goal: Int,
        completed: Int,
        progressType: ProgressType
    ) {
        this.goal = goal
        this.goalText = "/$goal"
        this.completed = completed
        this.topContent = topContent
        this.bottomText = bottomContext
        this.progressType = progressType
        mAngle = 0f

        midContent = when (progressType) {
            ProgressType.NORMAL -> completed.toString()
            ProgressType.TOGETHER -> "$completed/$goal"
            ProgressType.PERCENTAGE -> if (calculationProgress() == 0f) "0%" else format(
                (calculationProgress() * 100).toDouble(),
                0
            ) + "%"
        }
        setProgress(calculationProgress())
    }

    override fun onDraw(canvas: Canvas) {
        // The track and the arc share one circle inset by padding from the square mWidth, and each
        // stroke is centred on that circle.
        if (goal > 0) {
            //1.绘制未完成部分的圆弧
            paintCircular.color = undoneColor
            canvas.drawArc(
                padding, padding, mWidth - padding, mWidth - padding,
                0f, 360f, false, paintCircular
            )
            //2.绘制已完成部分的圆弧
            paintCircular.color = completedColor
            canvas.drawArc(
                padding, padding, mWidth - padding, mWidth - padding,
                -90f, mAngle, false, paintCircular
            )
            paintText.textSize = descTextSize
            paintText.color = descTextColor
            paintText.typeface = Typeface.DEFAULT
            textHeight = paintText.getFontHeight()
            // Side text is centred horizontally. Its baselines sit two line heights above the
            // centre, or padding plus two line heights below it.
            canvas.drawText(
                topContent,
                width / 2 - paintText.measureText(topContent) / 2,
                height / 2 - 2 * textHeight,
                paintText
            )
            canvas.drawText(
                bottomText,
                width / 2 - paintText.measureText(bottomText) / 2,
                height / 2 + padding + 2 * textHeight,
                paintText
            )

            // In PERCENTAGE mode a full or overfull goal replaces the centre text with the
            // completed drawable, centred at its intrinsic size. With no drawable set, the centre
            // stays empty.
            if (calculationProgress() >= 1 && progressType == ProgressType.PERCENTAGE) {
                mCompletedDrawable?.let {
                    canvas.drawBitmap(
                        it.toBitmap(),
                        (width - it.intrinsicWidth) / 2f,
                        (height - it.intrinsicHeight) / 2f,
                        paintCircular
                    )
                }
            } else {
                //3.绘制中间部分的文本
                paintText.textSize = midTextSize
                paintText.color = midTextColor
                // The font is looked up on every draw and falls back to monospace if it cannot be
                // loaded.
                val typeface = ResourcesCompat.getFont(context, R.font.akrobat_light)
                paintText.typeface = typeface ?: Typeface.MONOSPACE
                textHeight = paintText.getFontHeight()
                val textWidth = paintText.measureText(midContent)
                paintText.color = midTextColor
                canvas.drawText(
                    midContent,
                    width / 2f - textWidth / 2,
                    height / 2 + padding,
                    paintText
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square using the smaller side, so 300 by 400 pixels becomes 300 by 300.
        mWidth = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(mWidth, mWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the end padding is read, and it is used as the inset on all four sides of the ring.
        padding = paddingEnd.toFloat()
    }

    fun setCompletedColor(completedColor: Int) {
        this.completedColor = completedColor
        invalidate()
    }

    fun setUndoneColor(undoneColor: Int) {
        this.undoneColor = undoneColor
        invalidate()
    }

    fun setMidTextColor(midTextColor: Int) {
        this.midTextColor = midTextColor
        invalidate()
    }

    /**
     * Takes effect from the next animation; a running one keeps its duration.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setCompletedDrawable(@DrawableRes id: Int) {
        mCompletedDrawable = androidx.core.content.ContextCompat.getDrawable(context, id)
        invalidate()
    }

    /**
     * Selects the centre text. With completed 3 and goal 5, NORMAL shows 3, TOGETHER shows 3/5 and
     * PERCENTAGE shows 60%.
     */
    enum class ProgressType {
        NORMAL, //纯数字展示
        TOGETHER, //分子分母展示
        PERCENTAGE //百分比展示
    }

    /**
     * Keeps the goal, type and side text from initDate, which must have run first or the negative
     * goal throws. mAngle is not reset, so the new animation starts from the arc already shown.
     */
    fun upDateCompleted(completed: Int) {
        this.completed = completed
        midContent = when (progressType) {
            ProgressType.NORMAL -> completed.toString()
            ProgressType.TOGETHER -> "$completed/$goal"
            ProgressType.PERCENTAGE -> if (calculationProgress() == 0f) "0%" else format(
                (calculationProgress() * 100).toDouble(),
                0
            ) + "%"
        }
        setProgress(calculationProgress())
        invalidate()
    }

}
