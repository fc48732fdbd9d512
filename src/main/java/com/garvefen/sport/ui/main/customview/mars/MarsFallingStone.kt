/*
 * A falling stone obstacle that drifts down and left each frame until it passes a fixed ground
 * level, then lands, swaps its image, fires its landing callbacks and freezes. Contact with the
 * rover is checked against a reduced hit box, and once landed it no longer moves or reports
 * contact.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.graphics.PointF
import android.graphics.RectF
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R

class MarsFallingStone: MarsItem() {

    /**
     * Returns 1 on a hit and 0 otherwise, after trimming the hit box by 30dp on the left and
     * bottom and 90dp on the top and right.
     */
    override fun contact(b: RectF): Int {
        if (contacted) return 0
        var k = currentFrame()
        k.left += getDp(30).toFloat()
        k.top += getDp(90).toFloat()
        k.right -= getDp(90).toFloat()
        k.bottom -= getDp(30).toFloat()
        return if (RectF.intersects(k,b)) 1 else 0
    }

    // Number of frames the stone has been falling
    var time = 0
    override fun updateFrame() {
        if (contacted) return
        // The stone falls until its offset passes 100dp below bottomLine, moving 2dp left and 3dp
        // down per frame.
        if (frameOffset.y < MarsGame.bottomLine + getDp(100)) {
            frameOffset.x -= getDp(2).toFloat()
            frameOffset.y += getDp(3).toFloat()
            time++
            frameAction?.invoke(currentFrame())
        }else {
            // On landing it is pinned 24dp below bottomLine, and contacted stops both further
            // updates and contact checks.
            frameOffset.x -= getDp(24)
            frameOffset.y = MarsGame.bottomLine + getDp(24)
            imageName = R.drawable.sport_mars_icon_zt_01_1
            changeSilverStateAction?.invoke()
            fallingStoneAction?.invoke()
            contacted = true
        }
    }

    companion object {
        fun create(positionX: Float, y: Float): MarsFallingStone {
            val s = MarsFallingStone()
            s.imageName = R.drawable.sport_mars_icon_zt_01
            // The stone starts 200dp above the top edge as a 150dp square at the given x, so the y
            // argument is not used.
            val e = PointF(positionX, -getDp(200).toFloat())
            s.frame = RectF(e.x, e.y, e.x + getDp(150), e.y + getDp(150))
            s.damage = 1
            return s
        }
    }
}
