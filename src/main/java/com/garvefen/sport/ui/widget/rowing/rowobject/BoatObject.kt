/*
 * Draws one boat sprite and animates it sideways toward targets taken from room sync updates.
 * setUser turns each user update into a target x, scaled by unit. Once the local distance passes
 * half the screen, it shifts that target so the boat scrolls. drawSelfAnim then moves from the
 * last drawn x to that target and draws the bitmap clipped to its bounds.
 */
package com.garvefen.sport.ui.widget.rowing.rowobject

import timber.log.Timber
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.blankj.utilcode.util.ScreenUtils

class BoatObject(resources: Resources) : RowObject(resources) {

    var canvas: Canvas? = null

    /**
     * Pixels per distance unit, so a real user's value of 30 becomes an x of 300.
     */
    private var unit = 10f

    private var user: RoomSync.User? = null

    var startPositionX = 0f

    var endPositionX = 0f

    /**
     * The x that is actually animated to, after the scroll shift. endPositionX keeps the unshifted
     * target and adds up across updates.
     */
    private var fakeEndPositionX = 0f

    var animatedValue = 0f

    var lastAnimatedValue = 0f

    var duration = 0f
    var speedTime = 0

    var mMarkBmp: Bitmap? = null

    init {
        initBitmap()
        mObjectWidth = mMarkBmp?.width?.toFloat() ?: 0f
        mObjectHeight = mMarkBmp?.height?.toFloat() ?: 0f
        mScreenWidth = ScreenUtils.getScreenWidth().toFloat()
        mScreenHeight = ScreenUtils.getScreenHeight().toFloat()
    }

    override fun drawSelf(canvas: Canvas?) {
        Timber.d(" animatedValue $animatedValue startPositionX $startPositionX endPositionX $endPositionX")
        canvas?.save()
        canvas?.clipRect(
            animatedValue - mObjectWidth / 2,
            mObjectY - mObjectHeight / 2,
            animatedValue + mObjectWidth / 2,
            mObjectY + mObjectHeight / 2
        )
        canvas?.drawBitmap(
            mMarkBmp!!,
            animatedValue - mObjectWidth / 2,
            mObjectY - mObjectHeight / 2,
            paint
        )
        canvas?.restore()
    }

    fun drawSelfAnim(canvas: Canvas?, ratio: Float) {
        // Linear step: with start 100, target 300 and ratio 0.5, the boat is drawn at 200.
        animatedValue = startPositionX + (fakeEndPositionX - startPositionX) * ratio
        lastAnimatedValue = animatedValue
        drawSelf(canvas)
    }

    override fun initBitmap() {
        mMarkBmp = BitmapFactory.decodeResource(resources, R.drawable.sport_rocket_00012)
    }

    override fun initial(speedTime: Int, x: Float, y: Float) {
        super.initial(speedTime, x, y)
        this.speedTime = speedTime
        mObjectY = y
    }

    override fun logic() {

    }


    override fun release() {
        if (!mMarkBmp!!.isRecycled) {
            mMarkBmp?.recycle()
        }
    }

    fun setUser(user: RoomSync.User, factor: Float) {
        this.user = user
        // Starting from the last drawn x keeps one animation flowing into the next instead of
        // jumping.
        startPositionX = animatedValue
        if (user.real == 1) {
            if (user.value > 0) {
                endPositionX = user.value * unit
            }
        } else {
            if (user.value > 0) {
                // Adds to the previous target: totalDistance 500, value 100 and factor 1 add
                // 500/100*1*10 = 50.
                val value = endPositionX + user.totalDistance / user.value * factor * unit
                endPositionX = value
            }
        }
        // With distance 70 and width 1080, 700 > 540, so the view scrolls. A real user stays
        // pinned at the centre, and others move left by the 160 overshoot.
        if (MotionData.distance * unit - mScreenWidth / 2 > 0) {
            if (user.real == 1) {
                fakeEndPositionX = mScreenWidth / 2
            } else {
                fakeEndPositionX =
                    (endPositionX - (MotionData.distance * unit - mScreenWidth / 2)).toFloat()
            }
        } else {
            fakeEndPositionX = endPositionX
        }
    }

}
