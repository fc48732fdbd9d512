/*
 * Renders a horizontally scrolling background bitmap and a wavy river stroke on a SurfaceView from
 * its own render thread. configSize must run before drawing, on surface creation or a
 * configuration change, because it sets the scales, river geometry and paints. Each loop of run
 * lays out the boats, draws one frame and then advances the background offsets by the current rpm.
 * The loop is capped at one frame per 100 ms and blocks on lock while paused. setData keeps the
 * boat list matched to the room's users.
 */
package com.garvefen.sport.ui.widget

import org.jetbrains.anko.dip
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.SurfaceHolder

import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.ui.widget.rowing.factory.RowObjectFactory
import com.garvefen.sport.ui.widget.rowing.rowobject.MarkObject
import com.blankj.utilcode.util.ScreenUtils


import androidx.core.content.ContextCompat

import kotlin.math.abs
import kotlin.math.roundToInt
import java.util.concurrent.CopyOnWriteArrayList

class BikeCompetitionBackgroundSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {
    private var mScaleX = 0f
    private var mScaleY = 0f
    private var mOrientationScale = 0f
    private var mBackgroundH = 0f
    private var mBackgroundH2 = 0f
    /**
     * Decoded lazily, on first access, which is in configSize.
     */
    private val mBackgroundBmp by lazy { BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background) }
    private var mBmpWidth = 0 //宽度

    private val mRiverPath = Path()
    private var mRiverPaint = Paint()
    /**
     * Half the screen height in portrait and 70% in landscape; this is also the stroke width of
     * the river paint.
     */
    var mRiverWidth = 0 //河宽
    private var mRiverColor = 0
    private var mDeltaX = 0 //水路来回的距离
    /**
     * Per-frame step shared by the background and the river. It starts at 1dp, and viewLogic then
     * overwrites it with rpm / 3.
     */
    private var mOffsetBackgroundMove = 0 //背景移动的偏移量
    private var mItemWidth = 0 //一个周期的宽度
    private var mHalfItem = 0f

    /**
     * Phase of the river wave. It wraps back to 0 after one period, mItemWidth.
     */
    private var mOffsetH = 0f //偏移量

    private var mBmpHeight = 0 //高度

    private var mPathMeasure: PathMeasure? = null
    private var mBoatPaths: List<Path>? = null

    private val mEndPos = FloatArray(2)
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)
    private var mOffsetY = 0f //水路偏移量
    val mAngle = -45f

    private val lock = Object()

    private val centerPaint = Paint()
    private var mTailCount = 4


    private val mBoatMatrix = Matrix()

    /**
     * A copy-on-write list lets the render thread iterate while setData adds or removes boats on
     * another thread.
     */
    private var boatList: MutableList<MarkObject> = CopyOnWriteArrayList<MarkObject>()


    init {
        // This thread is never started; surfaceCreated replaces it with a started one.
        thread = Thread(this)
    }

    private fun configSize() {
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
        mScaleX = mScreenWidth / mBackgroundBmp.width.toFloat()
        mScaleY = mScreenHeight / mBackgroundBmp.height.toFloat()
        // In portrait the bitmap is scaled to fill the screen height, in landscape to fill the
        // width. Example: a 2340 px tall screen gives a river width of 1170, a period of 9360 and
        // a half-period of 4680.
        mOrientationScale = if (ScreenUtils.isPortrait()) mScaleY else mScaleX
        mBackgroundH = 0f
        mBackgroundH2 = 0f - mScreenHeight
        mRiverWidth = if (ScreenUtils.isPortrait()) (mScreenHeight * 0.5f).toInt() else (mScreenHeight * 0.7f).toInt() //河的宽度
        mItemWidth = mRiverWidth * 8 //一个周期的长度
        mHalfItem = (mItemWidth / 2).toFloat()
        mBmpWidth = mBackgroundBmp.width
        mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)

        mDeltaX = this.dip(50f)
        mOffsetBackgroundMove = this.dip(1f)
        mBmpHeight = mBackgroundBmp.height
        mRiverPaint = Paint()
        mRiverPaint.apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = mRiverWidth.toFloat()
            color = mRiverColor
            style = Paint.Style.STROKE
        }
        centerPaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = this@BikeCompetitionBackgroundSurfaceView.dip(8f).toFloat()
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }

    /**
     * Both copies are drawn at x = -offset in scaled coordinates, so growing offsets slide them
     * left and tile them seamlessly.
     */
    private fun drawBackground(canvas: Canvas?) {
        canvas?.save()
        canvas?.scale(mOrientationScale, mOrientationScale, 0f, 0f)
        canvas?.drawBitmap(mBackgroundBmp, -mBackgroundH, 0f, null)
        canvas?.drawBitmap(mBackgroundBmp, -mBackgroundH2, 0f, null)
        canvas?.restore()
    }

    private fun drawRiver(canvas: Canvas?) {
        canvas?.save()
        mRiverPath.reset()
        // The path repeats every mItemWidth, so resetting within one step of a full period is
        // invisible. With a step of 0 the phase simply stays put.
        if (abs(mOffsetH - mItemWidth) < mOffsetBackgroundMove){
            mOffsetH = 0f
        }else {
            mOffsetH += mOffsetBackgroundMove
        }
        // The loop below runs five times (i = -1 to 3 periods). Each pass adds a crest and a
        // trough of height mDeltaX. Example: with a period of 9360 the path spans from -18720 -
        // phase to 28080 - phase.
        val start = -mItemWidth * 2 - mOffsetH
        mRiverPath.moveTo(start, mScreenHeight / 2f)

        mRiverPath.apply {
            for (i in -mItemWidth..mItemWidth*3 step mItemWidth) {
                mRiverPath.rQuadTo(mHalfItem / 2f, -mDeltaX.toFloat(), mHalfItem, 0f)
                mRiverPath.rQuadTo(mHalfItem / 2f, mDeltaX.toFloat(), mHalfItem, 0f)
            }
        }
        canvas?.drawPath(mRiverPath, mRiverPaint)
        canvas?.restore()
    }

    private fun initObject(){
        // Spaces the boats evenly down the screen and passes a 1-based index. Example: 3 boats on
        // a height of 2340 get y = 585, 1170 and 1755.
        boatList.forEachIndexed { index, markObject ->
            markObject.initial(index + 1, 0f, mScreenHeight / (boatList.size + 1).toFloat() * (index + 1))
        }

    }

    private fun viewLogic() {
        // Integer division, so rpm 70 gives a step of 23, and below 3 rpm the background stops.
        mOffsetBackgroundMove = (MotionData.rpm.roundToInt() / 3)
        // Whichever copy is ahead advances, and the other is kept one bitmap width behind it.
        // Example: width 1000, H = 990, step 23 gives H = 1013 and H2 = 13. Then H jumps to -987,
        // and H2 leads from the next frame.
        if (mBackgroundH > mBackgroundH2) {
            mBackgroundH += mOffsetBackgroundMove
            mBackgroundH2 = mBackgroundH - mBmpWidth
        } else {
            mBackgroundH2 += mOffsetBackgroundMove
            mBackgroundH = mBackgroundH2 - mBmpWidth
        }

        if (mBackgroundH >= mBmpWidth) {
            mBackgroundH = mBackgroundH2 - mBmpWidth
        } else if (mBackgroundH2 >= mBmpWidth) {
            mBackgroundH2 = mBackgroundH - mBmpWidth
        }
    }

    override fun drawSelf() {
        // The canvas is posted in finally only if lockCanvas returned one. Drawing exceptions are
        // only printed.
        try {
            try {
                canvas = mHolder?.lockCanvas() //获取画布
                canvas?.drawColor(Color.BLACK)
                if (canvas != null) { // 开始对画布进行画操作
                    canvas?.save()
                    drawBackground(canvas)
                    drawRiver(canvas)
                    canvas?.restore()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            if (canvas != null) {
                mHolder?.unlockCanvasAndPost(canvas)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        configSize()
    }

    override fun release() {
        // Interrupting ends run through InterruptedException when the thread is sleeping or
        // waiting on lock.
        thread?.interrupt()
        boatList.forEach {
            it.release()
        }
        boatList.clear()
    }

    override fun run() {
        try {
            while (threadFlag) {
                val start = System.currentTimeMillis()

                initObject()
                drawSelf()

                viewLogic()

                val end = System.currentTimeMillis()
                // Blocks until setAnimatedValue calls notify. The frame time below excludes the
                // wait.
                if (!isPlay) {
                    synchronized(lock) {
                        (lock as java.lang.Object).wait() // 暂停线程
                    }
                }

                val between =end - start
                // Example: a frame that took 30 ms sleeps for 70 ms.
                if (between < 100){
                    Thread.sleep(100 - between)
                }
            }

        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var animatedValue: Float = 0f
    private var isPlay = true

    /**
     * Sets isPlay and wakes the render thread if it is waiting on lock.
     */
    fun setAnimatedValue(animatedValue: Float) {
        this.animatedValue = animatedValue
        isPlay = true
        if (thread != null) {
            synchronized(lock) { (lock as java.lang.Object).notify() }
        }
    }

    private var mDoMarkAnimFlag = false

    fun setData(userList: List<RoomSync.User>) {
        // The boat count lives in a static field on MarkObject. The first call creates one boat
        // per user.
        mDoMarkAnimFlag = true
        MarkObject.boatCount = userList.size
        if (boatList.isEmpty()) {
            for (a in 0 until MarkObject.boatCount) {
                val boat = mFactory.createMarkObject(resources)
                boat.setRoomUser(userList[a])
                boatList.add(boat)
            }
        }else{
            // Reuses existing boats, adds boats for new users and releases boats left over.
            for (a in 0 until MarkObject.boatCount) {
                if (a < boatList.size) {
                    boatList[a].setRoomUser(userList[a])
                } else {
                    val boat = mFactory.createMarkObject(resources)
                    boat.setRoomUser(userList[a])
                    boatList.add(boat)
                }
            }
            // Example: 5 boats and 2 users leaves 2 updated boats, and the last 3 are released.
            while (boatList.size > MarkObject.boatCount) {
                boatList.removeAt(boatList.size - 1).release()
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        // Sizes are configured before setScreenWH, so every existing boat receives the current
        // screen dimensions. A fresh thread is started on each surface creation.
        configSize()
        boatList.forEach {
            it.setScreenWH(mScreenWidth, mScreenHeight)
        }
        thread = Thread(this).apply { start() }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stops the thread and frees the boats before the surface goes away.
        release()
        super.surfaceDestroyed(holder)
    }

    /**
     * Created on first use, in setData.
     */
    val mFactory by lazy { RowObjectFactory() }
}
