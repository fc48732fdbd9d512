/*
 * A robot obstacle that sways sideways each frame and hit-tests at its swayed position.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R
import kotlin.math.PI
import kotlin.math.sin

class MarsRobot : MarsItem() {

    var time: Int = 0

    override fun updateFrame() {
        // Advances 6° per call, so 60 calls make one sway cycle. At time 15 the sine is 1 and the
        // robot sits 60 px right of its frame.
        val rad = time * PI.toFloat() / 180 * 6
        val off = sin(rad.toDouble())
        frameOffset.x = off.toFloat() * 60
        time++
        frameAction?.invoke(currentFrame())
    }

    override fun contact(b: RectF): Int {
        // Uses currentFrame so that hits follow the sway.
        return if (RectF.intersects(currentFrame(), b)) 1 else 0
    }

    companion object {
        fun create(x: Float, y: Float): MarsRobot {
            val point = PointF(x, y + getDp(24))
            val item = MarsRobot()
            item.imageName = R.drawable.sport_icon_robot_03
            // The frame is 40 dp wide and 70 dp tall, with its bottom 24 dp below y.
            item.frame = RectF(
                point.x,
                point.y - getDp(70),
                point.x + getDp(40),
                point.y
            )
            item.damage = 1
            return item
        }
    }
}
