/*
 * Draws an animated, upside-down flame sprite at the view's right edge while a user's speed passes
 * a threshold for the current machine type. A posted block decodes the frames and starts an
 * endless ValueAnimator whose updates request redraws. On each redraw, onDraw checks showFire,
 * draws the frame at mFireIndex and advances it, and the index setter wraps it back to 0.
 * Attaching to a window restarts that animator and detaching cancels it.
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
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.scaleBitmap
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.util.ValueAnimatorUtil

class TailFireView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint: Paint = Paint()
    private var mPainColor: Int = 0
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f
    private val mLargeFireBitmaps = mutableListOf<Bitmap>()

    // Wraps back to the first frame once the index passes currentMaxIndex
    private var mFireIndex = 0
        set(value) {
            // Only values above currentMaxIndex wrap, so with currentMaxIndex 29 the increment
            // after frame 29 lands on 0.
            field = if (value > currentMaxIndex) 0 else value
        }
    var currentMaxIndex = 0
    private var user: RoomSync.User? = null
    private var valueAnimator: ValueAnimator? = null

    /**
     * Branches are tried in order, so a shared bound such as 5.0 takes the first match, 29. Speed
     * 3.5 gives 17, a loop over frames 0 to 17. A null user counts as 0.0 and gives 5, while
     * speeds like 0.5, 8.0 or negatives fall to else and give 29.
     */
    private fun changeCurrentMaxIndex() {
        val speed = user?.speed ?: 0.0
        currentMaxIndex = when {
            5.0 <= speed && speed <= 7.0 -> {
                29
            }
            4.0 <= speed && speed <= 5.0 -> {
                23
            }
            3.0 <= speed && speed <= 4.0 -> {
                17
            }
            1.0 <= speed && speed <= 3.0 -> {
                11
            }
            speed == 0.0 -> {
                5
            }
            else -> {
                29
            }
        }
    }

    private fun drawFire(canvas: Canvas) {
        canvas.save()
        changeCurrentMaxIndex()
        val b = mLargeFireBitmaps[mFireIndex++]
        canvas.drawBitmap(b, mWidth, mHeight / 2, paint)
        canvas.restore()
    }

    /**
     * A null endTime counts as 0, so the flame is hidden outright only with no user or a positive
     * endTime. Past that check, only rowing above 3.7 and elliptical above 1.16 return true.
     */
    private fun showFire(): Boolean =
        when {
            user == null || user?.endTime ?: 0 > 0 -> {
                false
            }
            else -> when (getPreferences().deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    (user?.speed ?: 0.0) > 3.7
                }
                DeviceType.BIKE.ordinal -> {
                    false
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    (user?.speed ?: 0.0) > 1.16
                }
                DeviceType.TREADMILL.ordinal -> {
                    false
                }
                else -> {
                    false
                }
            }
        }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showFire()) {
            if (mLargeFireBitmaps.isNotEmpty() && mFireIndex < mLargeFireBitmaps.size) {
                val b = mLargeFireBitmaps[mFireIndex++]
                // Rotating 180 degrees about a point a quarter frame width inside the right edge
                // keeps the frame flush right. With width 400 and a 200 px frame, pivot x is 350
                // and drawing spans 300 to 500. Rotation maps that span to 200 to 400, still
                // vertically centred.
                canvas.rotate(180f, mWidth - b.width / 4, mHeight /2)
                canvas.drawBitmap(b, mWidth - b.width / 2, mHeight/2 - b.height / 2, paint)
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
        // The animator exists only after the posted init block runs, so a first attach skips this
        // and the post starts it instead. After a detach has cancelled it, it restarts here.
        valueAnimator?.let {
            if (!it.isStarted) it.start()
        }
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    fun paintColor(color: Int) {
        this.mPainColor = color
    }

    init {
        mPainColor = context.getColor(R.color.color_cyan)
        currentMaxIndex = 29
        with(paint) {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        val fireResources = intArrayOf(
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
        // View.post runs this after construction on the UI thread. A frame whose scaleBitmap
        // result is null is skipped, so the list can hold fewer than the 30 listed resources.
        post {
            fireResources.forEach { res ->
                BitmapFactory.decodeResource(context.resources, res)
                    .scaleBitmap(200.getDp(), 80.getDp())?.let {
                        mLargeFireBitmaps.add(it)
                    }
            }
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 3000 // 设置动画持续时间
                interpolator = LinearInterpolator() // 设置匀速插值器
                repeatCount = ValueAnimator.INFINITE // 设置重复次数为无限
                addUpdateListener {
                    // Each update schedules a redraw 100 ms later; the animated value itself is
                    // never read.
                    postInvalidateDelayed(100)
                }
            }
            ValueAnimatorUtil.resetDurationScale()
            valueAnimator?.start()
        }
    }
    fun setUser(user : RoomSync.User){
        this.user = user
    }
}
