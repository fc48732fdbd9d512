/*
 * Defines a 64 by 64 rock obstacle. Its contact reports 1 only when a rectangle overlaps the left
 * half of its frame.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

class MarsRock : MarsItem() {
    override fun contact(b: RectF): Int {
        return if (b.intersects(frame.left, frame.top, frame.centerX(), frame.bottom)) {
            1
        } else {
            0
        }
    }

    companion object {
        fun create(x: Float, y: Float): MarsRock {
            val rock = MarsRock()
            rock.imageName = R.drawable.sport_mars_za_01_2
            // The top is y minus 64 plus 24 getDp units, so the frame's bottom sits 24 units below
            // y.
            val pos = PointF(x, y-64.getDp()+24.getDp())
            rock.frame = RectF(pos.x, pos.y, pos.x + 64.getDp(), pos.y + 64.getDp())
            rock.damage = 1
            return rock
        }
    }

}
