/*
 * Renders a scrolling rowing backdrop on a SurfaceView from its own worker thread. surfaceCreated
 * sizes everything through configSize and then starts the thread. Each pass of the run loop
 * re-spaces the boat markers, draws two tiled background bitmaps and a wavy river stroke, then
 * advances the scroll offsets by a speed taken from MotionData.spm. Frames are padded to at least
 * 100 ms, and the loop can park on lock until setAnimatedValue notifies it. setData keeps
 * boatList, which the render thread also reads, matched to the current user list.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.dp
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.ui.widget.BaseView
import com.garvefen.sport.ui.widget.rowing.factory.RowObjectFactory
import com.garvefen.sport.ui.widget.rowing.rowobject.MarkObject
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs
import kotlin.math.roundToInt
import java.util.concurrent.CopyOnWriteArrayList

class RowingCompetitionBackgroundSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseView(context, attrs, defStyleAttr) {
    /**
     * 河流的宽度
     */
    var mRiverWidth: Int = 0

    /**
     * Ratios of screen size to bitmap size; configSize uses mScaleY in landscape and mScaleX in
     * portrait as one uniform canvas scale.
     */
    private var mScaleX: Float = 0f
    private var mScaleY: Float = 0f

    /**
     * Horizontal offsets, in bitmap pixels, of the two background copies; viewLogic keeps them one
     * bitmap width apart so one copy always trails the other.
     */
    private var mBackgroundH: Float = 0f
    private var mBackgroundH2: Float = 0f
    /**
     * Pixels added per frame; it starts at 1dp, is replaced each frame by spm / 3 in viewLogic,
     * and also sets how fast the river phase moves in drawRiver.
     */
    private var mOffsetBackgroundMove: Int = 0

    private var mRiverColor: Int = 0
    private val mRiverPath: Path = Path()
    private var mRiverPaint: Paint = Paint()
    /**
     * One wave period of the river path, eight river widths long; mHalfItem spans one crest or one
     * trough.
     */
    private var mItemWidth: Int = 0
    private var mHalfItem: Float = 0F
    private var mOffsetH: Float = 0F// 水平位移
    private var mBmpWidth: Int = 0
    private var mBmpHeight: Int = 0
    private var mDeltaX = 0// 波浪起伏的高度
    private var mDoMarkAnimFlag = false

    private val mBackgroundBmp: Bitmap by lazy {
        BitmapFactory.decodeResource(context.resources, R.drawable.sport_rowing_background)
    }

    private var mPathMeasure: PathMeasure? = null

    private val mEndPos = FloatArray(2)
    val mPos = FloatArray(2)
    val mTan = FloatArray(2)

    //旋转角度
    val mAngle = -45f

    private var mOffsetY = 0F
    private var mOrientationScale = 0F

    /**
     * Monitor the render loop waits on while paused and setAnimatedValue notifies.
     */
    private val lock = Object()

    private val centerPaint = Paint()

    private var animatedValue = 0F

    private var mTailCount = 4
    private var mBoatPaths: List<Path>? = null

    init {
        thread = Thread(this)
    }

    /**
     * Must run before any frame is drawn, because drawRiver steps its loop by mItemWidth and a
     * zero step throws; for example, portrait at 1080x1920 gives river width 1344 px and item
     * width 10752 px.
     */
    private fun configSize() {
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
        mScaleX = mScreenWidth / mBackgroundBmp.width.toFloat()
        mScaleY = mScreenHeight / mBackgroundBmp.height.toFloat()
        mOrientationScale = if (ScreenUtils.isLandscape()) mScaleY else mScaleX
        mBackgroundH = 0f
        mBackgroundH2 = -mScreenHeight.toFloat()
        mRiverWidth =
            (if (ScreenUtils.isLandscape()) mScreenHeight * 0.5f else mScreenHeight * 0.7f).toInt()// 水道高度根据比例计算

        mItemWidth = mRiverWidth * 8
        mHalfItem = (mItemWidth / 2).toFloat()
        mBmpWidth = mBackgroundBmp.width
        mRiverColor = ContextCompat.getColor(context, R.color.mirage_14)
        mDeltaX = 50.dp// 波浪起伏的高度
        mOffsetBackgroundMove = 1.dp
        mBmpHeight = mBackgroundBmp.height

        mRiverPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            strokeWidth = mRiverWidth.toFloat()
            color = mRiverColor
            style = Paint.Style.STROKE
        }
        centerPaint.apply {
            isDither = true
            isAntiAlias = true
            strokeWidth = 8.dp.toFloat()
            style = Paint.Style.STROKE
            color = Color.WHITE
        }
    }

    private fun drawBackground(canvas: Canvas?) {
        canvas?.save()
        // Scales about the origin so both copies, drawn at negative offsets in bitmap space, cover
        // the screen with one factor.
        canvas?.scale(mOrientationScale, mOrientationScale, 0f, 0f)
        canvas?.drawBitmap(mBackgroundBmp, -mBackgroundH, 0f, null)
        canvas?.drawBitmap(mBackgroundBmp, -mBackgroundH2, 0f, null)
        canvas?.restore()
    }

    // 绘制河
    private fun drawRiver(canvas: Canvas?) {
        canvas?.save()
        mRiverPath.reset()
        // The path repeats every mItemWidth, so once the phase is within one step of a full period
        // it snaps to 0 with no visible jump; with a zero step the phase stays put.
        if (abs(mOffsetH - mItemWidth) < mOffsetBackgroundMove) {
            mOffsetH = 0F
        } else {
            mOffsetH += mOffsetBackgroundMove
        }
        val startX = (-mItemWidth * 2 - mOffsetH)// 开始向左边移动两个 item 的距离，利于曲线的绘制
        // The wave's midline is at half the screen height, and the stroke width makes the river
        // mRiverWidth thick around it.
        mRiverPath.moveTo(startX, this.mScreenHeight.div(2).toFloat())
        // Five iterations (-W, 0, W, 2W, 3W), each adding one crest and one trough, so the path
        // spans five periods from startX and still covers the screen after shifting left by up to
        // one period.
        for (i in -mItemWidth..mItemWidth * 3 step (mItemWidth)) {
            mRiverPath.rQuadTo(mHalfItem.div(2), -mDeltaX.toFloat(), mHalfItem, 0F)// item 的 1/4 的顶部位置
            mRiverPath.rQuadTo(mHalfItem.div(2), mDeltaX.toFloat(), mHalfItem, 0F)// item 的 1/4 的底部位置
        }
        canvas?.drawPath(mRiverPath, mRiverPaint)
        canvas?.restore()
    }

    private fun initObject() {
        // Spaces markers evenly down the screen: 3 boats on a 1200 px tall screen sit at y 300,
        // 600 and 900; it runs every frame, so changes made by setData show at once.
        boatList.forEachIndexed { index, markObject ->
            markObject.initial(
                index + 1,
                0f,
                mScreenHeight / (boatList.size.plus(1)) * (index + 1).toFloat()
            )
        }
    }

    private fun viewLogic() {
        // Integer division of the rounded rate: spm 28.4 rounds to 28, giving 9 px per frame.
        mOffsetBackgroundMove = MotionData.spm.roundToInt().div(3)
        // Advances whichever copy is ahead and re-anchors the other one bitmap width behind it.
        if (mBackgroundH > mBackgroundH2) {
            mBackgroundH += mOffsetBackgroundMove
            mBackgroundH2 = mBackgroundH - mBmpWidth
        } else {
            mBackgroundH2 += mOffsetBackgroundMove
            mBackgroundH = mBackgroundH2 - mBmpWidth
        }

        // When the leading copy has moved a full width, it jumps behind the other; with width
        // 1000, H 1010 and H2 10 give H = -990, so H2 leads on the next frame.
        if (mBackgroundH >= mBmpWidth) {
            mBackgroundH = mBackgroundH2 - mBmpWidth
        } else if (mBackgroundH2 >= mBmpWidth) {
            mBackgroundH2 = mBackgroundH - mBmpWidth
        }
    }

    override fun drawSelf() {
        try {
            // lockCanvas can return null while the surface is unavailable; posting is then
            // skipped, and drawing errors are only logged.
            canvas = mHolder?.lockCanvas()
            canvas?.drawColor(Color.BLACK)
            if (canvas != null) {
                canvas?.save()
                // 绘制背景、河流
                drawBackground(canvas)
                drawRiver(canvas)
                canvas?.restore()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (canvas != null) mHolder?.unlockCanvasAndPost(canvas!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Recomputes sizes and orientation scale for the new screen dimensions.
        configSize()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        super.surfaceCreated(holder)
        // Sizing comes before the thread starts so the first frame already has valid dimensions.
        configSize()
        boatList.forEach {
            it.setScreenWH(mScreenWidth, mScreenHeight)
        }
        thread = Thread(this).apply {
            start()
        }
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        super.surfaceChanged(holder, format, width, height)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Stops the loop and drops the markers before the surface goes away.
        release()
        super.surfaceDestroyed(holder)
    }

    override fun release() {
        // Interrupting breaks the thread out of sleep or lock.wait, so run ends through its
        // InterruptedException catch.
        thread?.interrupt()
        boatList.forEach { it.release() }
        boatList.clear()
    }

    private val mBoatMatrix = Matrix()
    override fun run() {
        var timeFlag: Long
        var offsetTimeFlag: Long
        try {
            while (threadFlag) {
                // Measures the work time so each frame is padded to 100 ms; a frame taking 30 ms
                // then sleeps 70 ms.
                timeFlag = System.currentTimeMillis()
                initObject()
                drawSelf()
                viewLogic()
                offsetTimeFlag = System.currentTimeMillis()
                // Parks the thread until setAnimatedValue notifies; drawing resumes on the next
                // iteration.
                if (!isPlay) {
                    synchronized(lock) {
                        lock.wait()
                    }
                }
                if (offsetTimeFlag - timeFlag < 100) {
                    Thread.sleep(100 - (offsetTimeFlag - timeFlag))
                }
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val mFactory by lazy { RowObjectFactory() }
    /**
     * Copy-on-write, so the render thread can iterate while setData changes the list from another
     * thread.
     */
    private val boatList = CopyOnWriteArrayList<MarkObject>()
    private var isPlay = true

    /**
     * Stores the value, marks the view as playing and wakes a parked render loop; notify is sent
     * only once a thread exists.
     */
    fun setAnimatedValue(animatedValue: Float) {
        this.animatedValue = animatedValue
        isPlay = true
        if (thread != null) {
            synchronized(lock) {
                lock.notify()
            }
        }
    }

    fun setData(userList: List<RoomSync.User>) {
        mDoMarkAnimFlag = true
        // Set on MarkObject itself rather than on an instance; each index in userList gets one
        // marker.
        MarkObject.boatCount = userList.size
        // Later calls reuse the existing objects, reassign users by index and match the count.
        if (boatList.isEmpty()) {
            for (i in 0 until MarkObject.boatCount) {
                val markObject = mFactory.createMarkObject(resources)
                markObject.setRoomUser(userList[i])
                boatList.add(markObject)
            }
        } else {
            // Surplus markers are removed from the end and released; an empty user list releases
            // all of them.
            while (boatList.size > MarkObject.boatCount) boatList.removeAt(boatList.size - 1).release()
            for (i in 0 until MarkObject.boatCount) {
                if (i < boatList.size) boatList[i].setRoomUser(userList[i])
                else boatList.add(mFactory.createMarkObject(resources).apply { setRoomUser(userList[i]) })
            }
        }
    }

    /**
     * Keeps the given paths and sets mTailCount to their number.
     */
    fun setTailCount(paths: List<Path>) {
        mBoatPaths = paths
        mTailCount = paths.size
    }
}
