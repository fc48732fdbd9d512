/*
 * Animates a rowing scene on a SurfaceView. A dedicated thread redraws about every 100 ms, drawing
 * a tiled background and a wavy river that runs diagonally, with a boat marker that moves along
 * the river at a rate taken from the live strokes-per-minute value. Each frame, handleRiverPath
 * rebuilds the three river paths and places the boat, then drawBackground and drawRiver shift the
 * canvas so the boat position mPos stays near the screen centre. configSize must run before
 * drawing, and surfaceCreated calls it before starting the thread; surfaceDestroyed stops that
 * thread and joins it. Fire and lightning frame sequences are decoded after construction and
 * cycled at the boat's tip when the rowing machine is going fast enough.
 */
package com.garvefen.sport.ui.widget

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
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils

import androidx.core.content.ContextCompat

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs
import kotlin.math.roundToInt

class RowingWorkoutBackgroundSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {
    /**
     * Decoded on first use; its width and height set the x and y scale factors in configSize and
     * the tile size in drawBackground.
     */
    private val mBackgroundBmp: Bitmap by lazy { BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background) }
    private var mScreenWidth: Float = 0f
    private var mScreenHeight: Float = 0f
    private var mOrientationScale: Float = 0f // 所有 x 方向上的长度需要乘以当前比例
    private var mScaleX: Float = 0f
    private var mScaleY: Float = 0f
    private var mBmpWidth: Int = 0

    // 划线的宽度和间隔
    var mRiverWidth = 0
    private var mItemWidth = 0
    /**
     * Horizontal span of one quadratic curve in every river path; configSize sets it to the screen
     * width, so one up-and-down wave covers two screen widths.
     */
    private var mHalfItem = 0f

    // 上一个 path；中间的 path
    private val mPreRiverPath = Path()
    private val mRiverPath = Path()
    private val mNextRiverPath = Path()
    private var mRiverPaint = Paint()
    private var mRiverColor = 0
    /**
     * Vertical offset of each curve's control point, which sets the wave height; 50dp once
     * configSize has run.
     */
    private var mDeltaX = 0

    /**
     * End point of the middle river path after handleMiddleRiverPath; drawCircle later overwrites
     * it with the tip of each tail path.
     */
    private val mEndPos = FloatArray(2)
    /**
     * Boat position and tangent on the middle river path at currentDistance; mPos is the point
     * that both drawing passes move towards the screen centre.
     */
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)

    /**
     * Rotation in degrees, applied around the screen centre before the background and the river
     * are drawn, so the river runs diagonally.
     */
    val mAngle = -45f
    var canvas: Canvas? = null

    private var mHolder: SurfaceHolder? = null

    var thread: Thread? = null

    /**
     * Written by the surface callbacks and read by the drawing loop on its own thread.
     */
    @Volatile
    private var mRunning = false

    /**
     * Last valid frame indexes; the index setters further down wrap back to 0 when a value goes
     * past them.
     */
    var currentFireMaxIndex = 0
    var currentLightningMaxIndex = 0

    private var valueAnimator: ValueAnimator? = null

    init {
        // Created here, and recreated in surfaceCreated if it has finished, because a Thread
        // cannot be started twice.
        mHolder = holder; thread = Thread(this)
        mHolder?.addCallback(this)
        val mLightningBitmaps = intArrayOf(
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
            R.drawable.lightning_00017
        )
        val mFireBitmaps = intArrayOf(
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
        currentLightningMaxIndex = mLightningBitmaps.lastIndex
        currentFireMaxIndex = mFireBitmaps.lastIndex
        // Deferred with post, so the bitmap lists declared further down are initialized by the
        // time this lambda runs; until then the getOrNull lookups in drawCircle return null and no
        // effect is drawn.
        post {
            mFireBitmaps.forEach {
                // Frames that fail to scale are skipped, so a list can end up shorter than its
                // resource array while the max index still follows the array.
                val temp = scaleBitmap(BitmapFactory.decodeResource(context.resources, it), 200.dp, 80.dp)
                if (temp != null)
                    mLargeFireBitmaps.add(temp)
            }
            mLightningBitmaps.forEach {
                val temp = scaleBitmap(BitmapFactory.decodeResource(context.resources, it), 60.dp, 60.dp)
                if (temp != null)
                    mLargeLightningBitmaps.add(temp)
            }
            // A 3 s linear animator that repeats forever and requests an invalidate 100 ms after
            // each update; it is cancelled on detach and restarted on attach.
            valueAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
                duration = 3000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    postInvalidateDelayed(100L)
                }
            }
            ValueAnimatorUtil.resetDurationScale()
            valueAnimator?.start()
        }
    }

    // 小船
    private var mBoatPaths: List<Path>? = null
    private var mNewBoatPaths: List<Path>? = mutableListOf()
    private var currentDistance = 50f
    private var mPathMeasure: PathMeasure? = null
    private val centerPaint = Paint()
    private val circlePaint = Paint()
    private var mTailCount = 0

    /**
     * Derives every size from the current screen, so it runs again on configuration changes. In
     * landscape the y scale is used for x lengths; for example, a 2160 px high screen over a 1080
     * px high background gives 2.
     */
    private fun configSize() {
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
        mScaleX = mScreenWidth / mBackgroundBmp.width
        mScaleY = mScreenHeight / mBackgroundBmp.height
        mOrientationScale = if (ScreenUtils.isLandscape()) mScaleY else mScaleX
        // Example: a 2160 px high screen gives a river 648 px wide, which is the stroke width and
        // the band the tails spread across.
        mRiverWidth = (mScreenHeight * 0.3f).toInt()
        mItemWidth = mRiverWidth * 5
        mHalfItem = mScreenWidth
        // 默认值
        mBmpWidth = mBackgroundBmp.width
        // 画笔
        mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)
        mDeltaX = 50.dp
        // A new paint is built on each call so the stroke width follows the new river width.
        mRiverPaint = Paint().also {
            it.isAntiAlias = true
            it.isDither = true
            it.strokeWidth = mRiverWidth.toFloat()
            it.color = mRiverColor
            it.style = Paint.Style.STROKE
        }

        centerPaint.also {
            it.isDither = true
            it.isAntiAlias = true
            it.strokeWidth = 20.dp.toFloat()
            it.style = Paint.Style.STROKE
            it.color = context.getColor(R.color.color_cyan)
        }

        circlePaint.also {
            it.isDither = true
            it.isAntiAlias = true
            it.strokeWidth = 1.dp.toFloat()
            it.color = 0xFFFFFFFF.toInt()
        }
    }

    // 画背景
    private fun drawBackground(canvas: Canvas?) {
        canvas?.save()
        canvas?.rotate(mAngle, mScreenWidth.div(2), mScreenHeight.div(2))
        // Unlike drawRiver, this shift uses the full screen size rather than half, and the scale
        // below draws the background at twice the screen-fit size.
        canvas?.translate(-mPos[0] + mScreenWidth, -mPos[1] + mScreenHeight)
        canvas?.scale(mOrientationScale * 2, mOrientationScale * 2, 0f, 0f)
        // Seven tiles are laid side by side, starting one bitmap width left of the origin; the
        // vertical offset uses half the bitmap width.
        for (i in 0..6) {
            canvas?.drawBitmap(mBackgroundBmp, -mBmpWidth.toFloat() + mBmpWidth * i.toFloat(), -mBmpWidth.toFloat() / 2, null)
        }
        canvas?.restore()
    }

    /**
     * Draws one tail path, marks its far end with three concentric circles, then draws the current
     * fire and lightning frames. It also replaces mPathMeasure with a measure of this path, so the
     * next tail in drawRiver takes its segment from this path rather than from the river.
     */
    private fun drawCircle(path: Path?, canvas: Canvas?) {
        canvas?.drawPath(path, centerPaint)
        val tempPathMeasure = PathMeasure(path, false)
        mPathMeasure = tempPathMeasure
        // getPosTan pins the distance to the path length, so the extra 30 still gives the path's
        // end point.
        tempPathMeasure.getPosTan(tempPathMeasure.length + 30, mEndPos, null)
        circlePaint.color = context.getColor(R.color.color_3234A7FF)
        canvas?.drawCircle(mEndPos[0], mEndPos[1], 30.dp.toFloat(), circlePaint)
        circlePaint.color = context.getColor(R.color.color_cyan)
        canvas?.drawCircle(mEndPos[0], mEndPos[1], 20.dp.toFloat(), circlePaint)
        circlePaint.color = Color.BLACK
        canvas?.drawCircle(mEndPos[0], mEndPos[1], 10.dp.toFloat(), circlePaint)
        // The post-increment goes through the wrapping setter, so each drawn frame advances the
        // animation and returns to frame 0 after the last index.
        val firePath = if (showFire()) mLargeFireBitmaps.getOrNull(mFireIndex++) else null
        if (firePath != null) {
            canvas?.save()
            // Rotating 180 degrees about the end point and then shifting 80dp draws the fire
            // flipped, on the opposite side of that point along the canvas x axis.
            canvas?.rotate(180f, mEndPos[0], mEndPos[1])
            canvas?.translate(80.dp.toFloat(), 0f)
            canvas?.drawBitmap(firePath, mEndPos[0] - firePath.width / 2, mEndPos[1] - firePath.height / 2, circlePaint)
            canvas?.restore()
        }
        val lightningPath = if (showLightning()) mLargeLightningBitmaps.getOrNull(mLightningIndex++) else null
        if (lightningPath != null) {
            canvas?.drawBitmap(lightningPath, mEndPos[0] - lightningPath.width / 2, mEndPos[1] - lightningPath.height / 2, circlePaint)
        }
    }

    // 画河面
    private fun drawRiver(canvas: Canvas?) {
        // 记录当前画布状态
        canvas?.save()
        //  旋转画布 -45度
        canvas?.rotate(mAngle, mScreenWidth.div(2), mScreenHeight.div(2))

        // 再把画布起始位置向左移动 startX, 以及居中
        canvas?.translate(-mPos[0] + mScreenWidth.div(2), -mPos[1] + mScreenHeight.div(2))
        // 上一个 path
        canvas?.drawPath(mPreRiverPath, mRiverPaint)

        // 重新记录画布状态
        canvas?.save()
        // 将 canvas 上移，画尾部
        canvas?.translate(0f, -mRiverWidth / 2f)
        // Tails start half a river width up and step down by riverWidth/(tailCount+1) using
        // integer division. Example: a width of 648 and three tails give a step of 162, so the
        // tails sit at -162, 0 and 162 across the river.
        for (i in 0 until mTailCount) {
            // 高度往下偏移 RiverWidth 的
            canvas?.translate(0f, mRiverWidth.div(mTailCount + 1).toFloat())
            canvas?.drawPath(mPreRiverPath, centerPaint)
        }
        // 恢复画布
        canvas?.restore()

        // 中间的 path
        canvas?.drawPath(mRiverPath, mRiverPaint)
        // 记录画布状态
        canvas?.save()
        // 将 canvas 上移，画尾部
        canvas?.translate(0f, -mRiverWidth / 2f)

        // 最里面一圈， 中间那个 path
        for (i in 0 until mTailCount) {
            // Each tail path is cleared and refilled with the measured path from its start up to
            // the boat, so the tail grows with currentDistance.
            mNewBoatPaths?.get(i)?.reset()
            // 高度往下偏移 RiverWidth 的
            canvas?.translate(0f, mRiverWidth.div(mTailCount + 1).toFloat())
            mPathMeasure?.getSegment(0f, currentDistance, mNewBoatPaths?.get(i), true)
            canvas?.drawPath(mNewBoatPaths?.get(i), centerPaint)
            drawCircle(mNewBoatPaths?.get(i), canvas)
        }
        // 画布恢复
        canvas?.restore()
        // 下一个 path
        canvas?.drawPath(mNextRiverPath, mRiverPaint)
        // 恢复画布
        canvas?.restore()
    }

    /**
     * Builds three full waves from the left edge at half the screen height, so the path spans six
     * screen widths, then reads the end point and the boat position at currentDistance. The boat
     * advances only while the sport state is START, by the rounded strokes per minute on each
     * frame, so 24 spm moves it 24 px per 100 ms frame. Once it passes the path length it goes
     * back to 50.
     */
    private fun handleMiddleRiverPath() {
        mRiverPath.reset()
        mRiverPath.moveTo(0f, mScreenHeight.div(2))
        for (i in 0..2) {
            mRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
            mRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        }
        mPathMeasure = PathMeasure(mRiverPath, false)
        // 重新放置小舟，以及旋转角度
        mPathMeasure!!.getPosTan(mPathMeasure!!.length, mEndPos, null)
        mPathMeasure?.getPosTan(currentDistance, mPos, mTan)
        if (MotionStateMachine.sportStatus == SportState.START) {
            currentDistance += MotionData.completeInstant.spm.roundToInt()
        }
        if (currentDistance > mPathMeasure!!.length) {
            currentDistance = 50f
        }
    }

    /**
     * Rebuilds only when the end point is within 20 px of 2*mHalfItem ahead of the boat, which is
     * about one wave from the end; otherwise the previous contents are kept, and the path stays
     * empty until first built. Example: with a 1080 px screen the end is at 6480, so it triggers
     * near boat x 4320.
     */
    private fun handleNextRiverPath() {
        // 构建下一个 path
        if (abs(mEndPos[0].toInt() - mPos[0].toInt() - mHalfItem * 2) < 20) {
            mNextRiverPath.reset()
            mNextRiverPath.moveTo(mEndPos[0], mScreenHeight / 2)
            mNextRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
            mNextRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        }
    }

    /**
     * Starts two curve spans left of the middle path and draws two waves, so it covers x from
     * -2*mHalfItem to 2*mHalfItem and overlaps the middle path's first wave.
     */
    private fun handlePreRiverPath() {
        // 重置
        mPreRiverPath.reset()
        mPreRiverPath.moveTo(-mHalfItem * 2, mScreenHeight / 2) // 向左移动两个距离的位置
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
    }

    /**
     * The middle path must be built before the next path, because handleNextRiverPath reads the
     * mEndPos and mPos values it sets before drawCircle overwrites mEndPos.
     */
    private fun handleRiverPath() {
        handlePreRiverPath()
        handleMiddleRiverPath()
        handleNextRiverPath()
    }

    private var mFireIndex = 0
        set(value) {
            field = if (value > currentFireMaxIndex) 0 else value
        }
    private var mLightningIndex = 0
        set(value) {
            field = if (value > currentLightningMaxIndex) 0 else value
        }
    /**
     * Filled on the UI thread inside post while the drawing thread reads them; copy-on-write lists
     * give each read a consistent snapshot.
     */
    private val mLargeFireBitmaps = CopyOnWriteArrayList<Bitmap>()
    private val mLargeLightningBitmaps = CopyOnWriteArrayList<Bitmap>()

    /**
     * Fire shows only on a rowing machine with an instant speed above 3.7; lightning below needs
     * more than 30 strokes per minute.
     */
    private fun showFire(): Boolean {
        return MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal && MotionData.completeInstant.speed > 3.7
    }

    private fun showLightning(): Boolean {
        return MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal && MotionData.completeInstant.spm > 30.0
    }

    /**
     * Recomputes the sizes for the new screen dimensions and orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configSize()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        valueAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        setZOrderOnTop(true)
        setZOrderMediaOverlay(true)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Sizes are computed before the loop starts, so the first frame uses real dimensions.
        configSize()
        mRunning = true
        if (thread?.isAlive != true) thread = Thread(this)
        thread?.let {
            if (!it.isAlive) {
                it.start()
            }
        }
    }

    /**
     * Clears the flag and waits for the loop to finish its current frame, so no drawing happens on
     * a destroyed surface; an interrupt ends the wait silently.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mRunning = false
        try {
            thread?.join()
        } catch (e: InterruptedException) {
        }
    }

    /**
     * lockCanvas may return null, in which case the frame is skipped; any drawing error is
     * printed, and the canvas is still posted in finally.
     */
    private fun startDraw() {
        try {
            canvas = mHolder?.lockCanvas()
            canvas?.let {
                canvas?.save()
                handleRiverPath()
                drawBackground(canvas)
                drawRiver(canvas)
                canvas?.restore()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            canvas?.let {
                try {
                    mHolder?.unlockCanvasAndPost(it)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun run() {
        while (mRunning) {
            val start = System.currentTimeMillis()
            startDraw()
            val l = System.currentTimeMillis() - start
            // Paces the loop to at most one frame per 100 ms: a 30 ms frame is followed by a 70 ms
            // sleep, and a slower frame by none.
            if (l < 100) Thread.sleep(100 - l)
        }
    }

    /**
     * Uses the given list as the tail paths, one per tail; drawRiver resets and overwrites these
     * Path objects every frame, and the list size sets how many tails it draws.
     */
    fun setTailCount(paths: List<Path>) {
        this.mBoatPaths = paths
        mNewBoatPaths = paths
        mTailCount = paths.size
    }
}
