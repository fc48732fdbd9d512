/*
 * Animates a wavy river that scrolls beneath a fixed marker on a SurfaceView, using a background
 * thread that redraws about every 100 ms. Surface creation sizes everything and starts the thread,
 * and surface destruction interrupts it. Each frame rebuilds three river paths and, while the
 * sport state is START, advances currentDistance by the speed. It then draws the tiled background
 * and the river, both rotated by mAngle and panned by mPos. mPos, mEndPos, currentDistance and
 * mPathMeasure pass results from path building to drawing, so these steps must run in this order.
 */
package com.garvefen.sport.ui.widget.treadmill

import kotlin.math.roundToInt
import org.jetbrains.anko.dip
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
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.blankj.utilcode.util.ScreenUtils
import androidx.core.content.ContextCompat
import kotlin.math.abs

class TreadmillWorkoutBackgroundSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {

    /**
     * Decoded on first access, which happens in configSize when the surface is created.
     */
    private val mBackgroundBmp: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }

    private var mScreenWidth = 0f
    private var mScreenHeight = 0f
    private var mBmpWidth = 0

    private var mRiverColor = 0
    var mRiverWidth = 0
    private var mItemWidth = 0
    private var mDeltaX = 0
    private var mHalfItem = 0f
    private val mPreRiverPath = Path()
    private val mRiverPath = Path()
    private val mNextRiverPath = Path()
    private var mRiverPaint = Paint()

    private var mScaleX = 0f         //宽度缩放值
    private var mScaleY = 0f         //高度缩放值
    private var mOrientationScale = 0f      //屏幕变化值

    private val mEndPos = FloatArray(2)
    /**
     * Point at currentDistance on the middle path; both drawing methods translate by its negation
     * to pan the scene.
     */
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)
    /**
     * Holds the middle path's measure after handleMiddleRiverPath, but drawCircle replaces it with
     * the marker path's measure, so drawRiver must call getSegment before drawCircle.
     */
    private var mPathMeasure: PathMeasure? = null
    val mAngle = -45f //旋转角度

    private val centerPaint = Paint()
    private val circlePaint = Paint()
    private var mNewBoatPath: Path = Path()
    /**
     * Pixels travelled along the middle path; restarts at 50 once it passes the path length.
     */
    private var currentDistance = 50f
    private var mHolder: SurfaceHolder? = null
    var canvas: Canvas? = null
    var thread: Thread? = null

    init {
        mHolder = holder
        mHolder?.addCallback(this)
        thread = Thread(this)
    }

    /**
     * 初始化View参数
     */
    private fun configSize() {
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()

        mScaleX = mScreenWidth / mBackgroundBmp.width
        mScaleY = mScreenHeight / mBackgroundBmp.height
        // Height-based factor in landscape, width-based in portrait; only the background scaling
        // uses it.
        mOrientationScale = if (ScreenUtils.isLandscape()) mScaleY else mScaleX

        mRiverWidth = (0.3f * mScreenHeight).toInt()
        mItemWidth = mRiverWidth * 5
        mHalfItem = (mScreenWidth)
        mBmpWidth = mBackgroundBmp.width
        mRiverColor = ContextCompat.getColor(this.context, R.color.mirage_14)
        // Control-point offset of each wave; a quadratic curve peaks at half of it, so 50 dp gives
        // crests 25 dp off the centre line.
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

    /**
     * 释放线程
     */
    private fun destroy() {
        // The interrupt makes the loop's sleep throw InterruptedException, which ends run;
        // surfaceCreated later builds a fresh thread.
        thread?.interrupt()
        thread = null
    }

    private fun drawBackground(canvas: Canvas?) {
        if (mBackgroundBmp == null) return
        canvas?.save()
        canvas?.rotate(mAngle, mScreenWidth / 2, mScreenHeight / 2)
        canvas?.translate(-mPos[0], -mPos[1])
        canvas?.scale(3 * mOrientationScale, 3 * mOrientationScale, 0f, 0f)
        // Four tiles side by side; with a 1000 px bitmap they start at x = -1000, 0, 1000 and 2000
        // in the scaled space.
        for (i in 0..3) {
            canvas?.drawBitmap(
                mBackgroundBmp,
                -mBmpWidth + (mBmpWidth * i).toFloat(),
                -mBmpWidth.toFloat() / 2,
                null
            )
        }
        canvas?.restore()
    }

    private fun drawCircle(canvas: Canvas?) {
        canvas?.drawPath(mNewBoatPath, centerPaint)
        mPathMeasure = PathMeasure(mNewBoatPath, false)
        // PathMeasure clamps the distance to the length, so adding 30 still yields the marker
        // path's end point.
        mPathMeasure!!.getPosTan(mPathMeasure!!.length + 30, mEndPos, null)
        circlePaint.color = context.getColor(R.color.color_3234A7FF)
        // Circles use the default fill style and shrink from 30 dp to 10 dp, so each smaller disc
        // stays visible on the larger one.
        canvas?.drawCircle(
            mEndPos[0],
            mEndPos[1],
            this.dip(30f).toFloat(),
            circlePaint
        )
        circlePaint.color = context.getColor(R.color.color_cyan)
        canvas?.drawCircle(
            mEndPos[0],
            mEndPos[1],
            this.dip(20f).toFloat(),
            circlePaint
        )
        circlePaint.color = Color.BLACK
        canvas?.drawCircle(
            mEndPos[0],
            mEndPos[1],
            this.dip(10f).toFloat(),
            circlePaint
        )

    }

    /**
     * 绘制河流
     */
    private fun drawRiver(canvas: Canvas?) {
        //旋转画布并移动水面到屏幕中间
        canvas?.save()
        canvas?.rotate(mAngle, mScreenWidth / 2, mScreenHeight / 2)
        // After rotating, this brings mPos to the screen centre, so the river scrolls while the
        // marker stays put.
        canvas?.translate(-mPos[0] + mScreenWidth / 2, -mPos[1] + mScreenHeight / 2)
        //绘制前一段的路径
        canvas?.drawPath(mPreRiverPath, mRiverPaint)

        //绘制前一段路径的中线
        canvas?.save()
        // These two translations cancel, so the centre line lies exactly on the path.
        canvas?.translate(0f, -mRiverWidth / 2f)

        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        canvas?.drawPath(mPreRiverPath, centerPaint)
        canvas?.restore()

        //绘制中间那一段的路径
        canvas?.drawPath(mRiverPath, mRiverPaint)
        /*
        *  坐标背景，中间实线圆点
        * */
        canvas?.save()
        canvas?.translate(0f, -mRiverWidth / 2f)
        mNewBoatPath.reset()
        canvas?.translate(0f, (mRiverWidth / 2).toFloat())
        // Takes the stretch from the path start to currentDistance, which was already advanced
        // after mPos was read, so the marker can end ahead of the centre.
        mPathMeasure?.getSegment(0f, currentDistance, mNewBoatPath, true)
        drawCircle(canvas)
        canvas?.restore()

        //绘制后一段路径
        canvas?.drawPath(mNextRiverPath, mRiverPaint)
        canvas?.restore()
    }

    private fun handleMiddleRiverPath() {
        mRiverPath.reset()
        mRiverPath.moveTo(0f, mScreenHeight / 2)
        for (i in 0..2) {
            // Each loop adds a crest and a trough, each mHalfItem wide; three loops span six
            // screen widths, e.g. 0 to 6480 px on a 1080 px screen.
            mRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
            mRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        }
        mPathMeasure = PathMeasure(mRiverPath, false)
        mPathMeasure!!.getPosTan(mPathMeasure!!.length, mEndPos, null)
        // Reads mPos before currentDistance advances, so each frame is centred on the previous
        // distance.
        mPathMeasure?.getPosTan(currentDistance, mPos, mTan)

        if (MotionStateMachine.sportStatus == SportState.START)
            // Step is speed times 3.6, rounded, times 5; a speed of 2.5 gives 9 and so 45 px per
            // frame.
            currentDistance += ((MotionData.speed * 3.6).roundToInt() * 5).toFloat()
        if (currentDistance > mPathMeasure!!.length) {
            currentDistance = 50f
        }
    }

    private fun handleNextRiverPath() {
        // Rebuilds only when mPos is about two screen widths from the path end; on a 1080 px
        // screen that is x between 4220 and 4420. Otherwise the old path, empty at first, is kept.
        if (abs((mEndPos[0].toInt() - mPos[0].toInt()) - 2 * mHalfItem) < 100) {
            mNextRiverPath.reset()
            mNextRiverPath.moveTo(mEndPos[0], mScreenHeight / 2)
            mNextRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
            mNextRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        }
    }

    private fun handlePreRiverPath() {
        mPreRiverPath.reset()
        // Starts two screen widths left of the middle path and runs four half-waves, ending at x =
        // 2 × mHalfItem.
        mPreRiverPath.moveTo(-2 * mHalfItem, mScreenHeight / 2)
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, -mDeltaX.toFloat(), mHalfItem, 0f)
        mPreRiverPath.rQuadTo(mHalfItem / 2, mDeltaX.toFloat(), mHalfItem, 0f)
    }

    /**
     * 组合前、中、后三段路径
     */
    private fun handleRiverPath() {
        // handleNextRiverPath compares mEndPos and mPos, which handleMiddleRiverPath has just
        // refreshed.
        handlePreRiverPath()
        handleMiddleRiverPath()
        handleNextRiverPath()
    }

    private fun startDraw() {
        try {
            canvas = mHolder?.lockCanvas()
            if (canvas != null) {

                //保存画布
                canvas?.save()

                handleRiverPath()
                //绘制背景
                drawBackground(canvas)
                drawRiver(canvas)

                //恢复画布
                canvas?.restore()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Every canvas returned by lockCanvas must be posted back, even after an exception
            // while drawing.
            if (canvas != null && mHolder != null)
                mHolder?.unlockCanvasAndPost(canvas)

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configSize()
    }

    override fun run() {
        try {
            while (true) {
                val time = System.currentTimeMillis()
                startDraw()
                // If drawing takes 30 ms the thread sleeps 70 ms; a slower frame is followed at
                // once by the next.
                val interval = 100
                val use = System.currentTimeMillis() - time
                if (use < interval) {
                    Thread.sleep(interval - use)
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        configSize()
        // 已结束的线程不能再次启动，需要重新创建
        if (thread == null || thread?.state == Thread.State.TERMINATED) {
            thread = Thread(this)
        }
        // Calling start on a thread that is still alive would throw IllegalThreadStateException.
        if (thread!=null&&!thread!!.isAlive) {
            thread?.start()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        destroy()
    }
}
