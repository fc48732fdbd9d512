/*
 * Defines a hole obstacle whose hit test treats its right side as a 45° ramp instead of the full
 * rectangle, plus a factory that sizes it by type. create places the frame's top-left at the given
 * point, with one of three widths and a height of 124 dp. contact then compares another rectangle
 * against that frame.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

class MarsHole : MarsItem() {

    override fun contact(b: RectF): Int {
        // The result has three values, unlike the base 0/1 test. It returns 0 when b's centre is
        // not past the left edge or b reaches the right edge, 1 on a hit, and -1 when b is over
        // the hole but not hit.
        if (b.centerX() <= frame.left || b.right >= frame.right) return 0
        val point1 = PointF(b.right, b.bottom)
        val point2 = PointF(frame.right, frame.top + getDp(25))
        // y of the 45° edge running down-left from point2, taken at point1.x
        val vertical = -(point1.x - point2.x) + point2.y
        // Screen y grows downward, so over means b's bottom-right corner is below the edge. For
        // example, with b.right 40 px left of frame.right, the edge sits at frame.top + 25 dp +
        // 40.
        val over = point1.y > vertical
        val sq = b.bottom > (frame.bottom)
        return if (over || sq) 1 else -1
    }

    companion object {
        fun create(type: MarsItemType, x: Float, y: Float): MarsHole {
            val point = PointF(x, y)
            val item = MarsHole()
            when (type) {
                MarsItemType.HOLE_S -> {
                    item.imageName = R.drawable.sport_mars_hole_s
                    item.frame = RectF(
                        point.x,
                        point.y,
                        point.x + getDp(148),
                        point.y + getDp(124)
                    )
                }
                MarsItemType.HOLE_M -> {
                    item.imageName = R.drawable.sport_mars_hole_m
                    item.frame = RectF(
                        point.x,
                        point.y,
                        point.x + getDp(172),
                        point.y + getDp(124)
                    )
                }
                MarsItemType.HOLE_L -> {
                    item.imageName = R.drawable.sport_mars_hole
                    item.frame = RectF(
                        point.x,
                        point.y,
                        point.x + getDp(216),
                        point.y + getDp(124)
                    )
                }
                else -> {
                }
            }
            // Damage is set for every type, including ones the when leaves with no image and an
            // empty frame.
            item.damage = 6
            return item
        }
    }
}
