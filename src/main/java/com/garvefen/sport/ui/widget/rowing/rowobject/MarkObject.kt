/*
 * Draws a mark sprite that moves right each time it is drawn, at a pace taken from the attached
 * room user. setRoomUser supplies the user, and initial sets the row y and a travel limit from the
 * screen width. Each drawSelf draws the clipped bitmap, then calls logic to step x for the next
 * draw. Past the limit, the object marks itself not alive.
 */
package com.garvefen.sport.ui.widget.rowing.rowobject

import timber.log.Timber
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync

class MarkObject(resources: Resources) : RowObject(resources) {

    var canvas: Canvas? = null
    var speedTime = 0
    var mMarkBmp: Bitmap? = null
    var unitX = 0f

    var fakeX = 0f

    var currentRatio = 0f

    var user: RoomSync.User? = null

    init {
        initBitmap()
        mObjectWidth = mMarkBmp?.width?.toFloat() ?: 0f
        mObjectHeight = mMarkBmp?.height?.toFloat() ?: 0f
    }

    override fun drawSelf(canvas: Canvas?) {
        // Shifts the bitmap left by currentFrame object widths, so the clip window shows a
        // different part of it.
        val currentFrameX = currentFrame * mObjectWidth
        canvas?.save()
        canvas?.clipRect(
            mObjectX - mObjectWidth / 2,
            mObjectY - mObjectHeight / 2,
            mObjectX + mObjectWidth / 2,
            mObjectY + mObjectHeight / 2
        )
        canvas?.drawBitmap(
            mMarkBmp!!,
            mObjectX - mObjectWidth / 2 - currentFrameX,
            mObjectY - mObjectHeight / 2,
            paint
        )
        Timber.d(mObjectX.toString())
        canvas?.restore()
        logic()
    }

    fun update(frame: Int) {
        currentRatio += 1.0f / 60
    }

    override fun initBitmap() {
        mMarkBmp = BitmapFactory.decodeResource(resources, R.drawable.sport_sport_a_04)
    }

    override fun initial(speedTime: Int, x: Float, y: Float) {
        super.initial(speedTime, x, y)
        this.speedTime = speedTime
        mObjectY = y
        // With width 1080, unitX is 1.8, so the mark stops at x 9000. setScreenWH must run first,
        // or unitX and the limit stay 0.
        unitX = mScreenWidth / (600)
    }

    override fun logic() {
        if (mObjectX < 5000 * unitX) {
            if (user?.real == 0) {
                if ((user?.value ?: 0f) > 0f) {
                    // Whole-number speed: 600 over 120 gives 5, so each draw adds 5/60. A null
                    // user takes the else branch and adds 0.
                    speed = ((user?.totalDistance ?: 1f) / (user?.value ?: 1f)).toInt()
                    mObjectX += (speed * 1f / 60)
                }
            } else {
                mObjectX += ((user?.speed ?: 0).toFloat() * 1f / 60)
            }
        } else {
            isAlive = false
        }
    }

    override fun release() {
        if (!mMarkBmp!!.isRecycled) {
            mMarkBmp?.recycle()
        }
    }

    fun setRoomUser(user: RoomSync.User) {
        this.user = user

    }

    companion object {
        var boatCount = 5
    }

}
