/*
 * Draws an animated trail on the screen: a thick stroke from the screen center to the bottom-left
 * corner, three stacked discs at the center, and a numbered marker that slides along the stroke
 * after changeSection. On elliptical devices above a speed threshold it also draws a looping flame
 * sprite. All geometry comes from one Path built in initPath from the screen size, and drawSection
 * and drawFire both sample it through mPathMeasure into the shared mEndPos buffer. An infinite
 * 0-to-1 ValueAnimator, created in a posted block, feeds valueAnim and schedules redraws, and its
 * repeat callback ends a marker run. Flame frames advance by one on each onDraw.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.garvefen.base.ext.dp
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

import kotlin.math.acos
import kotlin.math.sqrt

class TailFireView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Current animator fraction in [0, 1]; drawSection multiplies it by the path length to place
     * the marker.
     */
    private var valueAnim = 0f
    private var valueAnimator: ValueAnimator? = null
    private var mTailPaint = Paint()
    private var mSectionCirclePaint = Paint()
    private var mTextPaint = Paint()
    private var mPath = Path()
    /**
     * Scratch point written by getPosTan; drawSection and drawFire each refill it before reading,
     * so its value between draws has no meaning.
     */
    private val mEndPos =
        FloatArray(2)
    private var mPathMeasure: PathMeasure? = null
    private val mCenterCirclePaint = Paint()
    private val mLargeFireBitmaps = mutableListOf<Bitmap>()
    /**
     * Index into mLargeFireBitmaps of the next frame to draw; setMFireIndex wraps it back to 0
     * past currentMaxIndex.
     */
    private var mFireIndex = 0
    /**
     * True from changeSection until the animator next repeats; while it is false, drawSection
     * draws nothing.
     */
    private var doSectionAnim = false
    var currentMaxIndex = 0
    var sectionIndex = 0
    private lateinit var mBgArcPaint: Paint

    /**
     * Clearing the flag on each repeat limits a marker run to the rest of the current cycle:
     * changeSection at valueAnim 0.7 shows the marker from 70% of the path to its end, then hides
     * it.
     */
    private val mAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            doSectionAnim = false
        }
    }

    init {
        initPath()
        val ids = intArrayOf(
            R.drawable.sport_fire_00000,
            R.drawable.sport_fire_00001,
            R.drawable.sport_fire_00002,
            R.drawable.sport_fire_00003,
            R.drawable.sport_fire_00004,
            R.drawable.sport_fire_00005,
            R.drawable.sport_fire_00006,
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
            R.drawable.sport_fire_00027,
            R.drawable.sport_fire_00028,
            R.drawable.sport_fire_00029
        )
        // With 30 ids this is 29, the last frame before drawFire wraps back to 0.
        currentMaxIndex = ids.lastIndex
        for (index in 0 until 30) {
            // Only frames that decode and scale to a non-null bitmap are kept.
            BitmapFactory.decodeResource(context.resources, ids[index])
                .scaleBitmap(200.dp, 80.dp)
                .apply { if (this != null) mLargeFireBitmaps.add(this) }
        }
        // The animator is built in a posted block, so it stays null until the queued block runs;
        // onAttachedToWindow only restarts it once it exists.
        post {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = ANIM_DURATION
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                // Each update asks for a redraw 100 ms later, and each redraw is also what
                // advances the flame frame.
                addUpdateListener { valueAnim = it.animatedValue as Float;postInvalidateDelayed(100)}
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
            isAntiAlias = isAntiAlias
            color = context.getColor(R.color.colorAccent)
            style = Paint.Style.STROKE
            strokeWidth = SizeUtils.dp2px(10f).toFloat()
            strokeCap = Paint.Cap.ROUND
        }
    }


    private fun drawTail(canvas: Canvas) {
        canvas.drawPath(mPath, mTailPaint)
    }

    private fun drawCircle(canvas: Canvas?) {
        // The paint keeps its default FILL style, so these are solid discs; they are drawn largest
        // first so each smaller one sits on top: 30, then 20, then 10 dp.
        mCenterCirclePaint.color = context.getColor(R.color.color_3234A7FF)
        canvas?.drawCircle(getMCenterPoint().x, getMCenterPoint().y, SizeUtils.dp2px(30f).toFloat(), mCenterCirclePaint)
        mCenterCirclePaint.color = context.getColor(R.color.color_cyan)
        canvas?.drawCircle(getMCenterPoint().x, getMCenterPoint().y, SizeUtils.dp2px(20f).toFloat(), mCenterCirclePaint)
        mCenterCirclePaint.color = Color.BLACK
        canvas?.drawCircle(getMCenterPoint().x, getMCenterPoint().y, SizeUtils.dp2px(10f).toFloat(), mCenterCirclePaint)
    }

    private fun drawSection(canvas: Canvas) {
        if (!doSectionAnim) return
        // The marker travels along the path with the animator, e.g. valueAnim 0.5 puts it halfway
        // from the center to (0, ScreenUtils.getScreenHeight()).
        mPathMeasure?.getPosTan(
            valueAnim * mPathMeasure!!.length,
            mEndPos,
            null
        )
        mSectionCirclePaint.style = Paint.Style.STROKE
        mSectionCirclePaint.color = context.getColor(R.color.color_east_bay)
        // The ring's radius is 30 dp plus half the 5 dp stroke, so the stroke spans 30 to 35 dp
        // and hugs the 30 dp fill drawn next. Both circles are raised by half the text height so
        // that the number drawn at the baseline sits near their middle.
        canvas.drawCircle(
            mEndPos[0],
            mEndPos[1] - getBaselineOffsetFromY(mTextPaint),
            SizeUtils.dp2px(30f) + mSectionCirclePaint.strokeWidth / 2,
            mSectionCirclePaint
        )
        mSectionCirclePaint.style = Paint.Style.FILL
        mSectionCirclePaint.color = context.getColor(R.color.mirage_14)
        canvas.drawCircle(
            mEndPos[0],
            mEndPos[1] - getBaselineOffsetFromY(mTextPaint),
            SizeUtils.dp2px(30f).toFloat(),
            mSectionCirclePaint
        )
        canvas.drawText(sectionIndex.toString(), mEndPos[0], mEndPos[1], mTextPaint)
    }

    private fun drawFire(canvas: Canvas) {
        canvas.save()
        // The flame is pinned 26% of the way along the path from the center.
        mPathMeasure?.getPosTan(
            mPathMeasure!!.length * 0.26F,
            mEndPos,
            null
        )
        val rotateAngle = rotateAngle()
        // Rotating about the flame's anchor point turns the sprite to point along the path.
        canvas.rotate(rotateAngle, mEndPos[0], mEndPos[1])
        // also reads the current index before setMFireIndex advances it, so frames play 0, 1, ...,
        // 29, 0.
        val bitmap = mLargeFireBitmaps[mFireIndex.also { setMFireIndex(it + 1) }]
        canvas.drawBitmap(
            bitmap,
            mEndPos[0] - bitmap.width / 2,
            mEndPos[1] - bitmap.height / 2,
            mTailPaint
        )
        canvas.restore()
    }

    private fun measureTextHeight(paint: Paint): Float {
        val fontMetrics = paint.fontMetrics
        // Ascent is negative above the baseline, so its absolute value minus the descent gives the
        // height above the baseline less the part below it.
        return (Math.abs(fontMetrics.ascent) - fontMetrics.descent)
    }

    private fun getBaselineOffsetFromY(paint: Paint): Float {
        return measureTextHeight(paint) / 2
    }

    /**
     * Uses the screen size, not the view's own bounds, so all drawn geometry follows the screen
     * dimensions.
     */
    private fun getMCenterPoint(): PointF {
        return PointF((ScreenUtils.getScreenWidth() / 2).toFloat(), (ScreenUtils.getScreenHeight() / 2).toFloat())
    }

    private fun initPath() {
        mPath.reset()
        // The path is a straight line from the center to (0, ScreenUtils.getScreenHeight()); the tail, marker and fire
        // all depend on it.
        mPath.moveTo(getMCenterPoint().x, getMCenterPoint().y)
        mPath.lineTo(0f, ScreenUtils.getScreenHeight().toFloat())
        mPathMeasure = PathMeasure(mPath, false)
    }


    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw order sets the stacking: tail at the back, then the center discs, then the marker,
        // with the flame on top.
        drawTail(canvas)
        drawCircle(canvas)
        drawSection(canvas)
        if (showFire()) drawFire(canvas)
    }

    // Direction of the tail from the center, in whole degrees normalized to [0, 360)
    private fun rotateAngle(): Float {
        // On a 1080×1920 screen a = -540, b = 960 and c ≈ 1101.5; acos(-0.490) ≈ 2.083 rad, which
        // rounds to 119 degrees, the clockwise angle Canvas.rotate uses with y pointing down.
        val endPoint = PointF(0f, ScreenUtils.getScreenHeight().toFloat())
        val a = endPoint.x - getMCenterPoint().x
        val b = endPoint.y - getMCenterPoint().y
        val c = sqrt(a * a + b * b)
        val rotateAngle = acos(a.toDouble() / c)
        // acos alone only covers 0 to 180 degrees, so the angle is negated when the end lies above
        // the center, and adding 360 below brings a negative result back into range.
        var rotateAngle2 = Math.round(rotateAngle * (if (endPoint.y < getMCenterPoint().y) -1 else 1) / Math.PI * 180)
            .toFloat()
        if (rotateAngle2 < 0) rotateAngle2 += 360

        return rotateAngle2
    }

    /**
     * The marker does not restart from the center; it appears wherever valueAnim currently is, and
     * the next animator update triggers the redraw.
     */
    fun changeSection(index: Int) {
        this.sectionIndex = index
        this.doSectionAnim = true
    }

    public override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The path and its measure are rebuilt because ScreenUtils.getScreenWidth() and ScreenUtils.getScreenHeight() are re-read here.
        initPath()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        valueAnimator?.let { if (!it.isStarted) it.start() }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops updates and redraws while detached; onAttachedToWindow starts the
        // animator again.
        valueAnimator?.cancel()
    }

    private fun setMFireIndex(index: Int) {
        // Values past currentMaxIndex wrap to 0, so with 30 frames an index of 30 becomes 0.
        mFireIndex = if (index > currentMaxIndex) 0 else index

    }

    private fun showFire(): Boolean {
        // Checked on every draw, so the flame appears or vanishes on the next redraw as
        // preferences.deviceType or MotionData.speed change.
        return preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal &&
                MotionData.speed > 1.16
    }

    companion object {
        /**
         * One full sweep of the marker along the path, which is one repeat cycle, takes 3000 ms.
         */
        const val ANIM_DURATION = 3000L
        const val FIRE_INTERVAL_COUNT = 6
    }

}
