/*
 * Draws a fixed line from the screen centre to the bottom-left corner, with a flame sprite on it
 * and an optional numbered marker that slides along it. The init block builds the path and loads
 * the flame frames. It then posts the creation of an endlessly repeating 0-to-1 animator, whose
 * updates store the fraction and schedule a redraw. onDraw paints the tail, the centre rings, the
 * section marker and the flame, in that order, and each position along the line comes from
 * PathMeasure writing into the shared mEndPos buffer. changeSection turns the marker on, and the
 * animator's next repeat turns it off.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.graphics.drawable.toBitmap

import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

class TailView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Strokes the tail line and is also the paint handed to drawBitmap for the flame frames.
     */
    private var mTailPaint = Paint()
    /**
     * Shared by the marker's ring and its fill; drawSection switches it to FILL, so it must set
     * STROKE again at the start of every draw.
     */
    private var mSectionCirclePaint = Paint()
    private val mCenterCirclePaint = Paint()
    private var mTextPaint = Paint()
    private var mBgArcPaint: Paint

    private var mPath = Path()
    private var mPathMeasure: PathMeasure? = null
    /**
     * Scratch output for getPosTan, with x at index 0 and y at index 1. drawSection and drawFire
     * each refill it before reading, so neither sees the other's position.
     */
    private val mEndPos = FloatArray(2)

    private val mLargeFireBitmaps = ArrayList<Bitmap>()
    /**
     * Wraps to 0 past the last frame. With 21 frames currentMaxIndex is 20, so after frame 20 is
     * drawn the increment stores 21, which becomes 0.
     */
    private var mFireIndex = 0
        set(value) {
            field = if (value > currentMaxIndex) 0 else value
        }
    var currentMaxIndex = 0

    private var valueAnimator: ValueAnimator? = null
    /**
     * Latest animator fraction in 0..1, used by drawSection as the marker's share of the path
     * length.
     */
    private var valueAnim = 0f
    private var doSectionAnim = false
    var sectionIndex = 0

    companion object {
        const val ANIM_DURATION = 3000L
        const val FIRE_INTERVAL_COUNT = 6
    }

    /**
     * The marker appears at whatever point the current animator pass has reached, and
     * mAnimatorListener clears the flag at the next repeat, so it runs only for the rest of that
     * pass.
     */
    fun changeSection(sectionIndex: Int) {
        this.sectionIndex = sectionIndex;
        doSectionAnim = true;
    }

    /**
     * A new PointF from ScreenUtils on every read, not from the view's measured size.
     */
    private val mCenterPoint: PointF
        get() = PointF((ScreenUtils.getScreenWidth() / 2).toFloat(), (ScreenUtils.getScreenHeight() / 2).toFloat())

    init {
        initPath()
        val newFireIds = intArrayOf(
            R.drawable.sport_fire_00007,
            R.drawable.sport_fire_00008,
            R.drawable.sport_fire_00009,
            R.drawable.sport_fire_00010,
            R.drawable.sport_fire_00011,
            R.drawable.sport_fire_00012,
            R.drawable.sport_fire_00013,
            R.drawable.sport_fire_00014,
            R.drawable.sport_fire_00015,
            R.drawable.sport_fire_00016,
            R.drawable.sport_fire_00017,
            R.drawable.sport_fire_00018,
            R.drawable.sport_fire_00019,
            R.drawable.sport_fire_00020,
            R.drawable.sport_fire_00021,
            R.drawable.sport_fire_00022,
            R.drawable.sport_fire_00023,
            R.drawable.sport_fire_00024,
            R.drawable.sport_fire_00025,
            R.drawable.sport_fire_00026,
            R.drawable.sport_fire_00027
        )
        currentMaxIndex = newFireIds.lastIndex
        for (i in 0 until newFireIds.size) {
            // Each frame is turned into a bitmap once, up front; the drawable lookup is asserted
            // non-null.
            mLargeFireBitmaps.add(context.getDrawable(newFireIds[i])!!.toBitmap())
        }
        // mAnimatorListener is declared below this init block, so it is still unassigned while
        // init runs; reading it inside the posted runnable, after construction has finished,
        // avoids that.
        post {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIM_DURATION
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    valueAnim = it.animatedValue as Float
                    // Each update schedules a redraw 100 ms later. Since the flame frame advances
                    // once per onDraw, the flame's frame rate follows these redraws.
                    postInvalidateDelayed(100)
                }
                addListener(mAnimatorListener)
            }
            ValueAnimatorUtil.resetDurationScale()
            valueAnimator?.start()
        }
        mTailPaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = SizeUtils.dp2px(20f).toFloat()
            style = Paint.Style.STROKE
            color = context.getColor(R.color.color_cyan)
        }
        mSectionCirclePaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = SizeUtils.dp2px(5f).toFloat()
            style = Paint.Style.STROKE
            color = context.getColor(R.color.color_east_bay)
        }
        mCenterCirclePaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = SizeUtils.dp2px(1f).toFloat()
            color = Color.WHITE
        }
        mTextPaint.apply {
            isDither = true
            isAntiAlias = true
            textSize = SizeUtils.dp2px(32f).toFloat()
            color = context.getColor(R.color.color_red)
            textAlign = Paint.Align.CENTER
        }
        mBgArcPaint = Paint().apply {
            this.isAntiAlias = isAntiAlias
            this.color = context.getColor(R.color.colorAccent)
            this.style = Paint.Style.STROKE
            this.strokeWidth = SizeUtils.dp2px(10f).toFloat()
            this.strokeCap = Paint.Cap.ROUND
        }
    }


    /**
     * Draws three filled circles (the paint's default style) of 30, 20 and 10 dp, largest first,
     * so each smaller one covers the middle of the one before and leaves two rings around a black
     * dot.
     */
    private fun drawCircle(canvas: Canvas?) {
        with(mCenterCirclePaint) {
            color = context.getColor(R.color.color_3234A7FF)
        }
        canvas?.drawCircle(mCenterPoint.x, mCenterPoint.y, SizeUtils.dp2px(30f).toFloat(), mCenterCirclePaint)

        with(mCenterCirclePaint) {
            color = context.getColor(R.color.color_cyan)
        }
        canvas?.drawCircle(mCenterPoint.x, mCenterPoint.y, SizeUtils.dp2px(20f).toFloat(), mCenterCirclePaint)

        with(mCenterCirclePaint) {
            color = Color.BLACK
        }
        canvas?.drawCircle(mCenterPoint.x, mCenterPoint.y, SizeUtils.dp2px(10f).toFloat(), mCenterCirclePaint)
    }

    private fun drawFire(canvas: Canvas) {
        canvas.save()
        val posStop = 0.22f
        // Fixed at 22% of the path length. On a 1080x1920 screen the path runs from (540,960) to
        // (0,1920), about 1101 px, so the flame sits about 242 px from the centre.
        mPathMeasure?.getPosTan(mPathMeasure!!.length * posStop, mEndPos, null)
        val angle = rotateAngle()
        // Rotates about the sprite's centre so the frame points along the tail's direction.
        canvas.rotate(angle, mEndPos[0], mEndPos[1])
        // The post-increment reads the current frame first, then advances it through the wrapping
        // setter.
        val bitmap = mLargeFireBitmaps[mFireIndex++]
        canvas.drawBitmap(
            bitmap,
            mEndPos[0] - bitmap.width / 2,
            mEndPos[1] - bitmap.height / 2,
            mTailPaint
        )
        canvas.restore()
    }

    private fun drawSection(canvas: Canvas) {
        if (!doSectionAnim) return
        val posStop = valueAnim
        // The marker's distance is valueAnim times the length, so 0.5 puts it at the midpoint.
        mPathMeasure?.getPosTan(mPathMeasure!!.length * posStop, mEndPos, null)
        mSectionCirclePaint.apply {
            style = Paint.Style.STROKE
            color = context.getColor(R.color.color_east_bay)
        }
        // The radius is 30 dp plus half the 5 dp stroke, so the ring covers 30 to 35 dp and sits
        // just outside the 30 dp fill drawn next. Both circles are raised by half the text height.
        canvas.drawCircle(
            mEndPos[0],
            mEndPos[1] - getBaselineOffsetFromY(mTextPaint),
            SizeUtils.dp2px(30f) + mSectionCirclePaint.strokeWidth / 2,
            mSectionCirclePaint
        )

        mSectionCirclePaint.apply {
            style = Paint.Style.FILL
            color = context.getColor(R.color.mirage_14)
        }
        canvas.drawCircle(
            mEndPos[0],
            mEndPos[1] - getBaselineOffsetFromY(mTextPaint),
            SizeUtils.dp2px(30f).toFloat(),
            mSectionCirclePaint
        )
        // The text baseline sits at the path point and the text is centred horizontally, so the
        // raised circles put the number near their middle.
        canvas.drawText(sectionIndex.toString(), mEndPos[0], mEndPos[1], mTextPaint)
    }

    private fun drawTail(canvas: Canvas) {
        canvas.drawPath(mPath, mTailPaint)
    }

    private fun getBaselineOffsetFromY(paint: Paint): Float {
        return measureTextHeight(paint) / 2
    }

    private fun initPath() {
        mPath.reset()
        mPath.moveTo(mCenterPoint.x, mCenterPoint.y)
        // The path holds absolute coordinates fixed when it is built, so any change in ScreenUtils values
        // needs a rebuild.
        mPath.lineTo(0f, ScreenUtils.getScreenHeight().toFloat())
        mPathMeasure = PathMeasure(mPath, false)
    }

    /**
     * ascent is negative and descent positive, so this is the ascent height minus the descent. For
     * example, ascent -30 and descent 8 give 22, and getBaselineOffsetFromY returns 11.
     */
    private fun measureTextHeight(paint: Paint): Float {
        val fm = paint.fontMetrics
        return abs(fm.ascent) - fm.descent
    }

    /**
     * Gives the direction, in degrees, of the vector from the screen centre to the bottom-left
     * corner, which is the tail's direction. On 1080x1920, diffX is -540 and diffY is 960, so
     * acos(-540/1101.45) is about 119.4°, rounded to 119.
     */
    private fun rotateAngle(): Float {
        /* 中心坐标*/
        val centerP = mCenterPoint
        // 需要计算角度的坐标
        val pointF = PointF(0f, ScreenUtils.getScreenHeight().toFloat())
        val diffX = pointF.x - centerP.x // 相对于中心X
        val diffY = pointF.y - centerP.y // 相对于中心Y
        // acos yields 0 to 180 degrees. The sign flips only when the point lies above the centre;
        // here its y is the full screen height, so the factor is 1. Negative results get 360
        // added.
        return Math.round(
            acos(diffX / sqrt(diffX * diffX + diffY * diffY).toDouble()) * (if (pointF.y < centerP.y) -1 else 1) / Math.PI * 180
        ).toFloat().let {
            if (it >= 0) it else it + 360
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the path's fixed coordinates from the current ScreenUtils values.
        initPath()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // valueAnimator stays null until the posted runnable runs, so the first attach may do
        // nothing here. After a detach has cancelled it, isStarted is false, so reattaching starts
        // it again.
        valueAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        valueAnimator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTail(canvas)
        drawCircle(canvas)
        drawSection(canvas)
        drawFire(canvas)
    }

    /**
     * Clears the marker flag at each repeat, that is, at every ANIM_DURATION of animation time.
     */
    private val mAnimatorListener = object : AnimatorListenerAdapter() {

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            doSectionAnim = false
        }
    }
}
