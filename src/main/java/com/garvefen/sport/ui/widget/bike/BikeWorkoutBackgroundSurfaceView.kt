/*
 * Draws a workout backdrop on a SurfaceView from its own render thread: a tiled background image,
 * a wavy river built from quadratic curves, and a marker that moves along the river by the current
 * rpm while the sport state is START. On each frame, startDraw locks the canvas, and
 * handleRiverPath rebuilds the previous, middle and next river paths and moves the marker. Then
 * drawBackground and drawRiver paint the scene rotated by mAngle and shifted so that it follows
 * the marker point. configSize must run before drawing, which surfaceCreated ensures, and
 * surfaceDestroyed clears mRunning to end the loop. Lightning frames are decoded on the UI thread
 * and read by the render thread under a lock on their list.
 */
package com.garvefen.sport.ui.widget.bike

import kotlin.math.roundToInt
import org.jetbrains.anko.dip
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
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.animation.LinearInterpolator

import com.garvefen.base.ext.dp
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils

import androidx.core.content.ContextCompat
import kotlin.math.abs

class BikeWorkoutBackgroundSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {
    private val mBackgroundBmp by lazy {
        BitmapFactory.decodeResource(
            context.resources, R.drawable.sport_rowing_background
        )
    }
    private var mScreenWidth = 0f
    private var mScreenHeight = 0f
    private var mScaleX = 0f
    private var mScaleY = 0f
    /**
     * Holds the height ratio in landscape and the width ratio in portrait; drawBackground
     * multiplies it by 3.
     */
    private var mOrientationScale = 0f
    private var mItemWidth = 0
    private var mBmpWidth = 0
    private val mPreRiverPath = Path()
    private val mRiverPath = Path()
    private val mNextRiverPath = Path()
    private var mRiverPaint = Paint()
    var mRiverWidth = 0
    private var mRiverColor = 0
    /**
     * Horizontal span of one rQuadTo half-wave; configSize sets it to the screen width, so one
     * crest plus one trough covers two screen widths.
     */
    private var mHalfItem = 0f
    /**
     * Vertical offset of the quadratic control points, 50dp, which sets how far each bend rises or
     * dips.
     */
    private var mDeltaX = 0

    /**
     * Reused for two points: the end of the middle river in handleMiddleRiverPath, then the tip of
     * the marker trail in drawCircle.
     */
    private val mEndPos = FloatArray(2)
    /**
     * Point at currentDistance along the middle river; both drawing passes translate by it so the
     * scene follows the marker.
     */
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)
    val mAngle = -45f
    private val centerPaint = Paint()
    private val circlePaint = Paint()
    /**
     * Holds the middle river's measure after handleMiddleRiverPath and the marker trail's measure
     * after drawCircle, so the river must be rebuilt before drawRiver reads it each frame.
     */
    private var mPathMeasure: PathMeasure? = null
    private var mNewBoatPath: Path = Path()
    private var currentDistance = 50f  // 当前距离


    // 闪电
    private val mLargeLightningBitmaps: ArrayList<Bitmap> = ArrayList()
    private var valueAnimator: ValueAnimator? = null

    // Wraps back to the first frame once past the last lightning frame
    private var mLightningIndex: Int = 0
        set(value) {
            // With the 18 frames listed in init the maximum is 17, so writing 18 stores 0 and the
            // sequence repeats.
            field = if (value > currentLightningMaxIndex) {
                0
            } else {
                value
            }
        }

    /**
     * Called on surface creation and on configuration change, before any path is built; for
     * example, a screen height of 2000 px gives a river stroke of 600 px.
     */
    private fun configSize() {
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
        mScaleX = mScreenWidth / mBackgroundBmp.width
        mScaleY = mScreenHeight / mBackgroundBmp.height
        mOrientationScale = if (ScreenUtils.isLandscape()) {
            mScaleY
        } else {
            mScaleX
        }
        mRiverWidth = (mScreenHeight * 0.3f).toInt()
        mItemWidth = mRiverWidth * 5
        mHalfItem = mScreenWidth
        mBmpWidth = mBackgroundBmp.width
        mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)
        mDeltaX = this.dip(50f)
        mRiverPaint = Paint()
        mRiverPaint.isAntiAlias = true
        mRiverPaint.isDither = true
        mRiverPaint.strokeWidth = mRiverWidth.toFloat()
        mRiverPaint.color = mRiverColor
        mRiverPaint.style = Paint.Style.STROKE
        centerPaint.isDither = true
        centerPaint.isAntiAlias = true
        centerPaint.strokeWidth = this.dip(10f).toFloat()
        centerPaint.style = Paint.Style.STROKE
        centerPaint.strokeCap = Paint.Cap.ROUND

        centerPaint.color = context.getColor(R.color.color_cyan)
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = this.dip(1f).toFloat()
        circlePaint.color = Color.WHITE
    }

    var currentLightningMaxIndex = 0
    var thread: Thread? = null
    /**
     * Written by surface callbacks and read by the render loop, so every write is visible to the
     * loop's next check.
     */
    @Volatile
    private var mRunning = false
    private var mHolder: SurfaceHolder? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configSize()
    }

    /**
     * The render thread is only created here; surfaceCreated starts it.
     */
    init {
        mHolder = holder
        mHolder?.addCallback(this)
        thread = Thread(this)

        val largeLightrings =
            intArrayOf(
                R.drawable.lightning_00000,
                R.drawable.lightning_00001,
                R.drawable.lightning_00002,
                R.drawable.lightning_00003,
                R.drawable.lightning_00004,
                R.drawable.lightning_00005,
                R.drawable.lightning_00006,
                R.drawable.lightning_00007,
                R.drawable.lightning_00008,
                R.drawable.lightning_00009,
                R.drawable.lightning_00010,
                R.drawable.lightning_00011,
                R.drawable.lightning_00012,
                R.drawable.lightning_00013,
                R.drawable.lightning_00014,
                R.drawable.lightning_00015,
                R.drawable.lightning_00016,
                R.drawable.lightning_00017,
            )
        currentLightningMaxIndex = largeLightrings.lastIndex
        // Decoding runs in a posted task, so the render thread may see the list empty or partly
        // filled; drawCircle reads it with getOrNull.
        post {
            largeLightrings.forEach {
                BitmapFactory.decodeResource(context.resources, it).apply {
                    val imgTmp = this.scaleBitmap(100.dp, 100.dp)
                    imgTmp?.apply {
                        // drawCircle reads this list on the render thread, so both sides lock on
                        // it.
                        synchronized(mLargeLightningBitmaps) {
                            mLargeLightningBitmaps.add(this)
                        }
                    }
                }
            }
            // Runs endlessly in 3 s cycles, and each update only requests a delayed invalidate.
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    postInvalidateDelayed(100)
                }
            }
            ValueAnimatorUtil.resetDurationScale()
            valueAnimator?.start()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the animator after a detach has cancelled it; before the posted task has run,
        // valueAnimator is null and nothing happens.
        if (valueAnimator?.isStarted == false) {
            valueAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }


    /**
     * Tiles four copies from -1 to +3 bitmap widths in x, at minus half the bitmap width in y,
     * after rotating about the screen centre, shifting by -mPos and scaling; for example, a 1080
     * px portrait screen and a 540 px bitmap give a scale of 6.
     */
    private fun drawBackground(canvas: Canvas?) {
        if (mBackgroundBmp == null) {
            return
        }
        canvas?.save()
        canvas?.rotate(mAngle, mScreenWidth / 2, mScreenHeight / 2)
        canvas?.translate(-mPos[0], -mPos[1])

        canvas?.scale(3 * mOrientationScale, 3 * mOrientationScale, 0f, 0f)
        for (i in 0..3) {
            canvas?.drawBitmap(
                mBackgroundBmp,
                -mBmpWidth.toFloat() + mBmpWidth.toFloat() * i,
                -mBmpWidth.toFloat() / 2,
                null
            )
        }
        canvas?.restore()
    }

    /**
     * 绘制小球
     */
    private fun drawCircle(canvas: Canvas?) {
        // PathMeasure pins a distance beyond the length to the end, so length + 30 yields the tip
        // of the trail as the marker position.
        canvas?.drawPath(mNewBoatPath, centerPaint)
        mPathMeasure = PathMeasure(mNewBoatPath, false)
        mPathMeasure?.apply {
            getPosTan(length + 30, mEndPos, null)
        }
        // Three filled concentric circles of 30, 20 and 10 dp are drawn largest first, so each
        // smaller one paints over the one before.
        circlePaint.color = context.getColor(R.color.color_3234A7FF)
        canvas?.apply {
            drawCircle(mEndPos[0], mEndPos[1], this@BikeWorkoutBackgroundSurfaceView.dip(30f).toFloat(), circlePaint)
        }
        circlePaint.color = context.getColor(R.color.color_cyan)
        canvas?.apply {
            drawCircle(mEndPos[0], mEndPos[1], this@BikeWorkoutBackgroundSurfaceView.dip(20f).toFloat(), circlePaint)
        }
        circlePaint.color = Color.BLACK
        canvas?.apply {
            drawCircle(mEndPos[0], mEndPos[1], this@BikeWorkoutBackgroundSurfaceView.dip(10f).toFloat(), circlePaint)
        }
        if (showLightning()) {
            synchronized(mLargeLightningBitmaps) {
                // The post-increment reads the current frame, then advances the index, whose
                // setter wraps past the last frame; while frames are still loading, getOrNull
                // returns null and nothing is drawn.
                mLargeLightningBitmaps.getOrNull(mLightningIndex++)
            }?.run {
                canvas?.drawBitmap(
                    this,
                    mEndPos[0] - width / 2,
                    mEndPos[1] - height / 2,
                    circlePaint
                )
            }
        }
    }

    /**
     * 绘制河流
     */
    private fun drawRiver(canvas: Canvas?) {
        canvas?.save()
        canvas?.rotate(mAngle, mScreenWidth / 2, mScreenHeight / 2)
        // This shift puts mPos at the screen centre, so the marker stays centred while the river
        // slides beneath it.
        canvas?.translate(-mPos[0] + mScreenWidth / 2, -mPos[1] + mScreenHeight / 2)
        canvas?.drawPath(mPreRiverPath, mRiverPaint)
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)

        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        // The centre line is stroked along the previous segment only; the middle segment gets the
        // marker trail instead.
        canvas?.drawPath(mPreRiverPath, centerPaint)
        canvas?.restore()
        canvas?.drawPath(mRiverPath, mRiverPaint)
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)
        mNewBoatPath.reset()
        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        // Uses the middle river's measure set earlier this frame by handleMiddleRiverPath;
        // drawCircle then replaces mPathMeasure with one for this trail.
        mPathMeasure?.getSegment(
            0f, currentDistance, mNewBoatPath, true
        )
        drawCircle(canvas)
        canvas?.restore()

        canvas?.drawPath(mNextRiverPath, mRiverPaint)
        canvas?.restore()
    }

    /**
     * 画中间一段河流
     */
    private fun handleMiddleRiverPath() {
        // Rebuilds the middle river from x = 0 at mid-height as three crest-and-trough pairs, six
        // mHalfItem spans long.
        mRiverPath.reset()
        mRiverPath.moveTo(0f, mScreenHeight / 2)
        var i = 0
        // i++ <= 2 tests 0, 1 and 2 before incrementing, so the body runs three times.
        while (i++ <= 2) {
            mRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
            mRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        }
        mPathMeasure = PathMeasure(mRiverPath, false)
        mPathMeasure?.run {
            // mEndPos holds the river's end here so that handleNextRiverPath, called next, can
            // test against it.
            getPosTan(length, mEndPos, null)
        }
        mPathMeasure?.getPosTan(currentDistance, mPos, mTan)

        if (MotionStateMachine.sportStatus == SportState.START) {
            // Advances by the rounded rpm once per frame, so at 10 frames per second, 60 rpm moves
            // the marker about 600 px a second.
            currentDistance += MotionData.rpm.roundToInt().toFloat()
        }


        // On a 1080 px wide screen the path spans 6480 px horizontally and is slightly longer
        // along its curves; passing that length sends the marker back to 50.
        if (currentDistance > mPathMeasure!!.length) {
            currentDistance = 50f // 确保小球从初始位置继续开始移动
        }
    }

    /**
     * 下一段河流
     */
    private fun handleNextRiverPath() {
        // Rebuilds only when the marker x lies within 100 px of two spans before the middle
        // river's end, about 4220 to 4420 px on a 1080 px screen; otherwise the earlier path is
        // kept, and it is empty until the first match.
        if (abs(mEndPos[0].toInt() - mPos[0].toInt() - mHalfItem * 2) < 100) {
            mNextRiverPath.reset()
            // Continues from the middle river's end at mid-height with one crest and one trough.
            mNextRiverPath.moveTo(mEndPos[0], mScreenHeight / 2)
            mNextRiverPath.rQuadTo(
                mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f
            )
            mNextRiverPath.rQuadTo(
                mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f
            )
        }
    }

    /**
     * 上一段河流
     */
    private fun handlePreRiverPath() {
        mPreRiverPath.reset()
        // Starts two spans left of the middle river and runs four half-waves to x = 2·mHalfItem,
        // so its last two spans coincide with the middle river's first two.
        mPreRiverPath.moveTo(-mHalfItem * 2, mScreenHeight / 2)
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
    }

    /**
     * Order matters: handleNextRiverPath reads the mEndPos that handleMiddleRiverPath writes.
     */
    private fun handleRiverPath() {
        handlePreRiverPath()
        handleMiddleRiverPath()
        handleNextRiverPath()
    }

    public var canvas: Canvas? = null

    /**
     * Sleeps for the rest of each 100 ms slot; once mRunning is cleared, the loop ends after the
     * frame in progress.
     */
    override fun run() {
        while (mRunning) {
            val nowTime = System.currentTimeMillis()
            startDraw()
            val elapsed = System.currentTimeMillis() - nowTime
            if (elapsed < 100) { // at most 10 frames per second
                Thread.sleep(100 - elapsed)
            }
        }
    }

    /**
     * Compares the stored device type with the BIKE ordinal, so the result depends on DeviceType's
     * declaration order.
     */
    private fun showLightning() =
        preferences.deviceType == DeviceType.BIKE.ordinal && MotionData.speed > 9.3

    private fun startDraw() {
        try {
            // lockCanvas may return null when the surface is not ready, and then the frame is
            // skipped; the finally block still posts a locked canvas if drawing threw.
            canvas = mHolder?.lockCanvas()
            if (canvas != null) {
                canvas?.save()
                handleRiverPath()
                drawBackground(canvas)
                drawRiver(canvas)
                canvas?.restore()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (canvas != null) {
                try {
                    mHolder?.unlockCanvasAndPost(canvas)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Sizes are recomputed before the loop starts, so the first frame uses the current screen
        // metrics.
        configSize()
        // The thread is started here only if it is not already running; a finished one is replaced.
        mRunning = true
        if (thread?.isAlive == false) {
            if (thread?.state == Thread.State.TERMINATED) {
                thread = Thread(this)
            }
            thread?.start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only clears the flag; the render thread is not joined, so it may finish its current
        // frame after this returns.
        mRunning = false
    }
}
