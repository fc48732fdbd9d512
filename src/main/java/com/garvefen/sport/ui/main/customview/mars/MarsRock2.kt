/*
 * Defines a 92 by 64 rock obstacle whose contact tests two narrow zones instead of the whole
 * frame. create places the frame's bottom 24 getDp units below the given y.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

class MarsRock2 : MarsItem() {

    override fun contact(b: RectF): Int {
        // A band running from 10 to 70 units in from the left edge and from 29 units above to 29
        // below the bottom edge. 58 / 2 is the integer 29 before scaling.
        val touch1 = b.intersects(frame.left + 10.getDp(), frame.bottom - (58 / 2).getDp(), frame.left + 70.getDp(), frame.bottom + (58 / 2).getDp())
        // A strip one unit wide, 45 units from the left edge, spanning the full frame height.
        val touch2 = b.intersects(frame.left + 45.getDp(), frame.top, frame.left + 46.getDp(), frame.bottom)
        return if (touch1 || touch2) 1 else 0
    }

    companion object {
        fun create(x: Float, y: Float): MarsRock2 {
            val rock2 = MarsRock2()
            rock2.imageName = R.drawable.sport_mars_za_01_1
            val pos = PointF(x, y - 64.getDp()+24.getDp())
            rock2.frame = RectF(pos.x, pos.y, pos.x + 92.getDp(), pos.y + 64.getDp())
            rock2.damage = 1
            return rock2
        }
    }
}
