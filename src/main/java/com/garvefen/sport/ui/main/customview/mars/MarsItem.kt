/*
 * Base model for items on the track: a frame rectangle plus an offset, gameplay values such as
 * damage, score and credit, and callbacks. Subclasses override updateFrame to animate frameOffset
 * and contact to change the hit test, while currentFrame combines frame and offset. The companion
 * factories either delegate to the obstacle subclasses or build plain items with an icon, a value
 * and a frame placed around the given point.
 */
package com.garvefen.sport.ui.main.customview.mars

import kotlin.random.nextInt
import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

open class MarsItem {

    /**
     * Holds a drawable resource id, despite the name; it stays null when a factory sets none.
     */
    var imageName: Int? = null
    var frame: RectF = RectF()
    /**
     * Added to frame by currentFrame; frame itself stays at its spawn position.
     */
    var frameOffset: PointF = PointF()
    var velocity: PointF = PointF()
    var touch: Boolean = false
    var contacted: Boolean = false
    var isWarning: Boolean = false
    var damage: Int = 0
    var credit: Int = 0
    var score: Int = 0
    var rotation: Float = 0f
    var frameAction: ((RectF) -> Unit)? = null
    var contactAction: (() -> Unit)? = null
    var changeSilverStateAction: (() -> Unit)? = null
    var fallingStoneAction: (() -> Unit)? = null

    /**
     * Returns a new RectF on each call, so changing the result does not move the item.
     */
    fun currentFrame(): RectF {
        val rect = frame
        val offset = frameOffset
        return RectF(
            rect.left + offset.x,
            rect.top + offset.y,
            rect.right + offset.x,
            rect.bottom + offset.y
        )
    }

    /**
     * 更新frame
     */
    open fun updateFrame() {}

    /**
     * 判断是否碰撞
     */
    open fun contact(b: RectF): Int {
        // Uses frame without frameOffset, which is why MarsRobot, moving via the offset, overrides
        // this. Returns 1 on overlap, else 0.
        return if (RectF.intersects(frame, b)) 1 else 0
    }



    companion object {

        fun randomEnemy(x: Float, y: Float): MarsItem {
            // The draw is 1..3 inclusive: 1 gives MarsRock, 2 gives MarsRock2, and 3 falls to the
            // else branch, giving a MarsRobot.
            return when (kotlin.random.Random.nextInt(1..3)) {
                0 -> MarsHole.create(MarsItemType.HOLE_S, x, y)
                1 -> MarsRock.create(x, y)
                2 -> MarsRock2.create(x, y)
                else -> MarsRobot.create(x, y)
            }
        }


        /**
         * Builds a random plain pickup. Index 0 gives score 1, index 1 gives damage -1, and index
         * 2 gives score 2 and is always raised.
         */
        fun item(x: Float, y: Float): MarsItem {
            val random = kotlin.random.Random
            val index = random.nextInt(0..2)
            val item = MarsItem()
            val offset: Int
            when (index) {
                0 -> {
                    val d = random.nextInt(0..1)
                    item.imageName = if (d == 0) R.drawable.sport_mars_icon_dj_03_1 else R.drawable.sport_mars_icon_dj_03_2
                    item.score = 1
                    offset = d
                }
                1 -> {
                    val d = random.nextInt(0..1)
                    item.imageName = if (d == 0) R.drawable.sport_mars_icon_dj_01_2 else R.drawable.sport_mars_icon_dj_01_1
                    item.damage = -1
                    offset = d
                }
                else -> {
                    random.nextInt(0..3)
                    item.imageName = R.drawable.sport_mars_icon_dj_02_1
                    item.score = 2
                    offset = 1
                }
            }
            // Offset 0 centres a 144 px square on (x, y). Otherwise the square's top is raised by
            // 120 dp, then lowered by a random 0 to 49 dp; ox 0 puts the top at y - 72 - 120 dp.
            // The 72 and 144 are pixels, not dp.
            if (offset == 0) {
                item.frame = RectF(
                    x - 72f,
                    y - 72f,
                    x + 72f,
                    y + 72f
                )
            } else {
                val ox = getDp(kotlin.random.Random.nextInt(0..49).toFloat())
                item.frame = RectF(
                    x - 72f,
                    y - 72f - getDp(120) + ox,
                    x + 72f,
                    y - 72f - getDp(120) + ox + 144f
                )
            }
            return item
        }

        /**
         * Obstacle types go to their subclass factories; every other type becomes a plain
         * MarsItem.
         */
        fun create(type: MarsItemType, x: Float, y: Float): MarsItem {
            return when (type) {
                MarsItemType.ROCK -> MarsRock.create(x, y)
                MarsItemType.ROCK2 -> MarsRock2.create(x, y)
                MarsItemType.HOLE_S -> MarsHole.create(MarsItemType.HOLE_S, x, y)
                MarsItemType.HOLE_M -> MarsHole.create(MarsItemType.HOLE_M, x, y)
                MarsItemType.HOLE_L -> MarsHole.create(MarsItemType.HOLE_L, x, y)
                MarsItemType.ROBOT -> MarsRobot.create(x, y)
                MarsItemType.FALLING_STONE -> MarsFallingStone.create(x, y)
                else -> {
                    val item = MarsItem()
                    val offset: Boolean
                    when (type) {
                        MarsItemType.HP, MarsItemType.HP_G -> {
                            // One coin flip picks both the icon and the placement: true gives the
                            // sport_mars_icon_dj_01_2 icon and a frame centred on the point.
                            val o = kotlin.random.Random.nextInt(0..1) == 0
                            item.imageName = if (o) R.drawable.sport_mars_icon_dj_01_2 else R.drawable.sport_mars_icon_dj_01_1
                            offset = o
                            item.damage = -1
                        }
                        MarsItemType.GEM1 -> {
                            item.imageName = R.drawable.sport_mars_icon_dj_02_1
                            item.score = 10
                            offset = false
                        }
                        MarsItemType.GEM2 -> {
                            item.imageName = R.drawable.sport_mars_icon_dj_02_2
                            item.score = 20
                            offset = false
                        }
                        MarsItemType.GEM3 -> {
                            item.imageName = R.drawable.sport_mars_icon_dj_02_3
                            item.score = 30
                            offset = false
                        }
                        MarsItemType.CREDIT -> {
                            val o = kotlin.random.Random.nextInt(0..1) == 0
                            item.imageName = if (o) R.drawable.sport_mars_icon_dj_03_1 else R.drawable.sport_mars_icon_dj_03_2
                            offset = o
                            // The credit value is drawn from 1..3 inclusive.
                            item.credit = kotlin.random.Random.nextInt(1..3)
                        }
                        else -> {
                            // Types with no case here, such as SILVERY, GOLD and DIAMOND, get no
                            // image and the raised frame.
                            offset = false
                        }
                    }
                    // Here true means centred, the opposite sense of the offset in item().
                    if (offset) {
                        item.frame = RectF(
                            x - 72f,
                            y - 72f,
                            x + 72f,
                            y + 72f
                        )
                    } else {
                        val ox = getDp(kotlin.random.Random.nextInt(0..49).toFloat())
                        item.frame = RectF(
                            x - 72f,
                            y - 72f - getDp(120) + ox,
                            x + 72f,
                            y - 72f - getDp(120) + ox + 144f
                        )
                    }
                    item
                }
            }
        }
    }
}
