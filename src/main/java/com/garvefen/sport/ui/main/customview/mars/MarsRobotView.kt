/*
 * Builds a small robot from four image views and animates them once per frame. The constructor
 * places each part with iLayout, shifts all of them by one shared offset and calls start, which
 * hooks fooDraw to the view tree's draw pass. Each fooDraw call derives the motion from the time
 * counter and then advances it.
 */
package com.garvefen.sport.ui.main.customview.mars

import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.children
import com.garvefen.base.ext.getDp
import com.garvefen.sport.R
import kotlin.math.sin

class MarsRobotView(context: Context) : ViewGroup(context) {
    lateinit var body: ImageView
    lateinit var wheel: ImageView
    lateinit var head: ImageView
    lateinit var hand: ImageView
    /**
     * Kept as a single instance so onDetachedFromWindow can remove it and onAttachedToWindow can
     * add the same listener back.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener { fooDraw() }
    private var started = false
    init {
        clipChildren = false
        body = ImageView(context).apply { setImageResource(R.drawable.sport_icon_robot_03) }
        head = ImageView(context).apply { setImageResource(R.drawable.sport_icon_robot_02) }
        wheel = ImageView(context).apply { setImageResource(R.drawable.sport_icon_robot_04) }
        hand = ImageView(context).apply { setImageResource(R.drawable.sport_icon_robot_01) }
        addView(hand)
        addView(body)
        addView(head)
        addView(wheel)

        // Shared offset for every part: the head at 831,185 ends up at 12,-19, so the parts sit
        // around the origin, partly at negative coordinates, and clipChildren = false keeps them
        // drawn.
        val p = Point(-819, -204)
        head.iLayout(831, 185, 16, 20)
        body.iLayout(811, 204, 56, 70)
        hand.iLayout(826, 206, 14, 40)
        wheel.iLayout(826, 247, 26, 26)
        // These pivots are raw pixels, not passed through getDp like the layout values.
        hand.pivotX = 30f
        hand.pivotY = 8f
        children.forEach {
            it.offsetLeftAndRight(p.x.getDp())
            it.offsetTopAndBottom(p.y.getDp())
        }
        start()


    }
    var time = 0
    /**
     * Left empty, so the positions set in init stay as they are.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }

    fun fooDraw() {
        // A sine at 6 degrees per frame repeats every 60 frames. At time 15 it equals 1, so the
        // head shifts 4 getDp units, tilts 15 degrees and the wheel turns 90.
        val y = sin((2f * 3 * time * Math.PI / 180.0)).toFloat()
        hand.rotation = -time * 6f
        head.translationX = y * 4.getDp()
        head.rotation = y * 5 * 3
        wheel.rotation = y * 30 * 3
        time++
    }

    fun start() {
        post {
            // This runs on every draw of the whole view tree while the view is attached, so the
            // motion speed follows the frame rate.
            viewTreeObserver.addOnDrawListener(drawListener)
            started = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped until start's posted block has run, so the first attach does not add the
        // listener a second time.
        if (started) viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

}
