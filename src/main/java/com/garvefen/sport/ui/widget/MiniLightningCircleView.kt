/*
 * Draws the same three-circle backdrop and, while activity is high enough, overlays a looping
 * lightning animation built from 18 frames. A block posted from init decodes the frames, scales
 * them to the view size and starts an endless 3-second linear animator. Each animator update asks
 * for a redraw 100 ms later. Each onDraw in which showLightning passes draws the current frame and
 * advances mFireIndex, wrapping at currentMaxIndex. The decision depends on the user passed to
 * setUser and on the stored device type. Attaching restarts the animator and detaching cancels it.
 */
package com.garvefen.sport.ui.widget

import org.jetbrains.anko.dip
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil
import com.blankj.utilcode.util.ScreenUtils

class MiniLightningCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    /**
     * This is the index of the frame to draw next. It only advances during onDraw calls in which
     * lightning is shown.
     */
    private var mFireIndex = 0
    var dx = ScreenUtils.getScreenWidth() / 2f
    var dy = ScreenUtils.getScreenHeight() / 2f
    private val circlePaint = Paint()
    /**
     * Frames are kept in the same order as lightningResources. Any frame for which scaleBitmap
     * returns null is skipped, so later frames shift down one index.
     */
    private val mLargeFireBitmaps: ArrayList<Bitmap> = ArrayList()
    private val lightningResources = intArrayOf(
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

    private var user: RoomSync.User? = null
    /**
     * This is the highest index before wrapping back to 0, which is 17 by default. onDraw only
     * draws when mFireIndex is below the number of loaded frames.
     */
    var currentMaxIndex = lightningResources.lastIndex
    private var valueAnimator: ValueAnimator? = null

    init {
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = this.dip(1f).toFloat()
        circlePaint.color = Color.WHITE
        // Frames are scaled to the view size, so they are loaded once the view has been laid out
        post {
            lightningResources.forEach {
                scaleBitmap(
                    BitmapFactory.decodeResource(context.resources, it),
                    mWidth.toInt(), mHeight.toInt()
                )?.let { bitmap ->
                    mLargeFireBitmaps.add(bitmap)
                }
            }
            // The animated values themselves are never read. The animator only serves as a
            // repeating trigger for delayed redraws.
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000L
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

    /**
     * The user is only stored here. The change takes effect on the next redraw the animator
     * schedules.
     */
    fun setUser(it: RoomSync.User) {
        user = it
    }

    /**
     * Any value above currentMaxIndex becomes 0. With the default of 17, passing 18 gives 0, so
     * frames cycle through 0..17.
     */
    private fun setMFireIndex(mFireIndex: Int) {
        this.mFireIndex = if (mFireIndex > currentMaxIndex) {
            0
        } else {
            mFireIndex
        }
    }

    private fun showLightning(): Boolean {
        // Once the user has a positive endTime, lightning stays off. A null user counts as endTime
        // 0 and speed 0.0.
        if ((user?.endTime ?: 0) > 0) return false
        val deviceType = getPreferences().deviceType
        // The device type comes from the stored preference and is compared against DeviceType
        // ordinals. The rowing machine uses strokes per minute from MotionData rather than the
        // user's speed.
        if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            return (MotionData.completeInstant.spm) > 30.0
        } else if (deviceType == DeviceType.BIKE.ordinal) {
            return (user?.speed ?: 0.0) > 9.3
        } else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            return (user?.speed ?: 0.0) > 1.16
        } else if (deviceType == DeviceType.TREADMILL.ordinal) {
            return (user?.speed ?: 0.0) > 2.22
        }
        // Any device type not listed above never shows lightning.
        return false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until the posted block has loaded frames, nothing is drawn, not even the circles.
        if (mLargeFireBitmaps.isNotEmpty() && mFireIndex < mLargeFireBitmaps.size) {
            circlePaint.color = context.getColor(R.color.color_3234A7FF)
            dx = mWidth / 2
            dy = mHeight / 2
            canvas.drawCircle(dx, dy, mWidth / 2, circlePaint)

            circlePaint.color = context.getColor(R.color.color_cyan)
            canvas.drawCircle(dx, dy, mWidth / 3, circlePaint)

            circlePaint.color = Color.BLACK
            canvas.drawCircle(dx, dy, mWidth / 6, circlePaint)
            if (showLightning()) {
                // The current frame is drawn and the stored index moves on. For example, with
                // index 17 the call stores 18, which wraps to 0.
                val index = mFireIndex
                setMFireIndex(index + 1)
                mLargeFireBitmaps[index].let {
                    // The frame is centred on the view. A 120×120 frame in a 120×120 view lands at
                    // (0, 0).
                    canvas.drawBitmap(it, dx - it.width / 2, dy - it.height / 2, circlePaint)
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This restarts an animator that a previous detach cancelled. Before the posted block has
        // run, valueAnimator is null and nothing happens.
        valueAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener from scheduling redraws while the view is off
        // screen.
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
