/*
 * Draws a thick horizontal line across the middle of the view and, when showFire allows it, a
 * flipped fire sprite frame at the right end. The thirty fire bitmaps are decoded after the view
 * is posted. After that, an infinite 3-second animator schedules a redraw 100 ms after each tick,
 * and each drawn frame moves the frame index on by one. setUser supplies the speed and end time
 * that the fire checks use, and paintColor changes the line colour.
 */
package com.garvefen.sport.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil

class TailFireLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var user: RoomSync.User? = null
    private var valueAnimator: ValueAnimator? = null
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private val paint = Paint()
    private var mPainColor: Int = 0

    /**
     * 大火焰序列帧图片
     */
    private val mLargeFireBitmaps: ArrayList<Bitmap> = arrayListOf()

    /**
     * 大火当前播放的位置
     */
    private var mFireIndex = 0
        set(value) {
            // 超过当前最大位置后从头开始
            field = if (value > currentMaxIndex) 0 else value
        }

    /**
     * 当前的图片最大值位置
     */
    var currentMaxIndex = 29

    init {
        // Default line colour, which paintColor replaces.
        mPainColor = context.getColor(R.color.color_cyan)
        with(paint) {
            // 设置抖动，
            isDither = true
            // 抗锯齿效果
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // Decoding is deferred to a posted runnable; until it runs, the bitmap list is empty and
        // onDraw skips the fire.
        post {
            intArrayOf(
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
                .forEach {
                    // Each frame is scaled to 200dp × 80dp; a null result skips that frame, so the
                    // list can hold fewer than 30 bitmaps.
                    scaleBitmap(
                        originBitmap = BitmapFactory.decodeResource(context.resources, it),
                        newWidth = 200.dp,
                        newHeight = 80.dp
                    )?.let { bitmap ->
                        mLargeFireBitmaps.add(bitmap)
                    }
                }

            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3 * 1000L
                this.interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    // Each tick only schedules an invalidate 100 ms later; the frame rate of the
                    // fire comes from these redraws.
                    postInvalidateDelayed(100)
                }
            }
            ValueAnimatorUtil.resetDurationScale()
            // Starts only after the bitmaps are loaded, inside the same posted block.
            valueAnimator?.start()
        }
    }

    /**
     * 设置最大图片位置
     */
    private fun changeCurrentMaxIndex() {
        //整个范围 0-29  30格图片
        var max = 29
        // A missing user counts as speed 0.0, which maps to max 5.
        val spend = user?.speed ?: 0.0
        // Ranges share their endpoints and the first match wins, so 5.0 gives 29 and 3.0 gives 17;
        // speeds between 0 and 1, above 7, or negative keep the default 29.
        if (spend in 5.0..7.0) {
            max = 29
        } else if (spend in 4.0..5.0) {
            max = 23
        } else if (spend in 3.0..4.0) {
            max = 17
        } else if (spend in 1.0..3.0) {
            max = 11
        } else if (spend == 0.0) {
            max = 5
        }
        currentMaxIndex = max
    }

    /**
     * 画火
     */
    private fun drawFire(canvas: Canvas) {
        canvas.save()
        changeCurrentMaxIndex()
        // apply on the Int returns the old value, so the current frame is drawn and the setter
        // then stores the next index, wrapping 29 + 1 back to 0 when max is 29.
        val bitmap = mLargeFireBitmaps[mFireIndex.apply { mFireIndex++ }]
        canvas.drawBitmap(bitmap, mWidth, mHeight / 2, paint)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The stroke width is reset on every draw because the same paint also draws the fire
        // bitmap.
        paint.strokeWidth = 20.dp.toFloat()
        ////画底线层
        paint.color = mPainColor
        canvas.save()
        // Draws a line across the full width at the vertical middle.
        canvas.drawLine(0f, mHeight / 2, mWidth, mHeight / 2, paint)
        canvas.restore()
        if (showFire()) {
            // Keeps the frame lookup within the list, and draws nothing while the bitmaps are
            // still loading.
            if (mLargeFireBitmaps.isNotEmpty() && mFireIndex < mLargeFireBitmaps.size) {
                // Uses the pre-increment index, just as drawFire does; the setter applies the wrap
                // to currentMaxIndex.
                val bitmap = mLargeFireBitmaps[mFireIndex.apply { mFireIndex++ }]
                // A 180° turn about x = mWidth - w/4 maps the bitmap span [mWidth - w/2, mWidth +
                // w/2] onto [mWidth - w, mWidth], so the flipped sprite ends at the right edge,
                // vertically centred.
                canvas.rotate(180f, mWidth - bitmap.width / 4, mHeight / 2)
                canvas.drawBitmap(
                    bitmap,
                    mWidth - bitmap.width / 2,
                    mHeight / 2 - bitmap.height / 2,
                    paint
                )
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
        // Cancelling on detach leaves isStarted false, so reattaching restarts the animator;
        // before the posted block has run, valueAnimator is null and nothing starts.
        valueAnimator?.takeIf { !it.isStarted }?.start()
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * No invalidate is requested; the new colour is used on the next redraw.
     */
    fun paintColor(color: Int) {
        mPainColor = color
    }

    /**
     * Only stored; showFire reads it on the next draw.
     */
    fun setUser(user: RoomSync.User) {
        this.user = user
    }

    /**
     * 是否需要展示火
     */
    private fun showFire(): Boolean {
        // Without a user, no fire is shown.
        val user = user ?: return false
        // Any positive endTime suppresses the fire, whatever the speed.
        if (user.endTime > 0) {
            return false
        }
        // Only the elliptical and rowing types can show fire, and both thresholds are strict, so a
        // rowing speed of exactly 3.7 shows none.
        return when (preferences.getDeviceType()) {
            DeviceType.TREADMILL.ordinal -> {
                false
            }

            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                user.speed > 1.16
            }

            DeviceType.ROWING_MACHINE.ordinal -> {
                user.speed > 3.7
            }

            DeviceType.BIKE.ordinal -> {
                false
            }

            else -> {
                false
            }
        }
    }
}
