/*
 * Defines an event item whose image is chosen from its event type. Its frame is a 180 by 120 box
 * placed with its bottom 44 getDp units below the given y. contact compares a rectangle's
 * horizontal position against this frame, using a tolerance that depends on the event type.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R
import kotlin.math.abs

class MarsSilver : MarsItem() {
    var difficulty = 0
    var isPositive = false
    var targetFirst = 0.0
    var targetSecond = 0
    var marsEventType = MarsInfoModel.MarsEventType.SILVERY
    var duration = 0

    var title = ""
    var description = ""
    var target = ""
    override fun contact(b: RectF): Int {
        return when (marsEventType) {
            MarsInfoModel.MarsEventType.ADVANCE -> {
                // b.right minus half its width is b's centre x, so for ADVANCE a hit needs the two
                // centres within 3 units.
                if (abs(b.right - b.width() / 2 - (frame.right - frame.width() / 2)) < 3.getDp()) 1 else 0
            }

            MarsInfoModel.MarsEventType.ADVANCE -> {
                if (abs(b.right - frame.left) < 100.getDp()) 1 else 0
            }

            else -> {
                // A hit needs b's right edge within 10 units of this frame's left edge, on either
                // side. For example, with left at 300 and right at 292, the gap of 8 counts.
                if (abs(b.right - frame.left) < 10.getDp()) 1 else 0
            }
        }
    }

    companion object {
        fun create(
            x: Float,
            y: Float,
            marsEventType: MarsInfoModel.MarsEventType,
            difficulty: Int,
            isPositive: Boolean,
        ): MarsSilver {
            val s = MarsSilver()
            // Event types other than these three leave imageName at whatever MarsItem starts it
            // with.
            when (marsEventType) {
                MarsInfoModel.MarsEventType.SILVERY -> s.imageName = R.drawable.sport_mars_season_silver
                MarsInfoModel.MarsEventType.GOLD -> s.imageName = R.drawable.sport_mars_season_gold
                MarsInfoModel.MarsEventType.DIAMOND -> s.imageName = R.drawable.sport_mars_season_diamond
                else -> {}
            }
            // The top is y minus 100 plus 24 units, so with the height of 120 the bottom lands 44
            // units below y.
            val pos = PointF(x, y - 100.getDp() + 24.getDp())
            s.frame = RectF(pos.x, pos.y, pos.x + 180.getDp(), pos.y + 120.getDp())
            s.damage = 1
            s.marsEventType = marsEventType
            s.difficulty = difficulty
            s.isPositive = isPositive
            return s
        }
    }
}
