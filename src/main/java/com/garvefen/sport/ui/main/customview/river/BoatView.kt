/*
 * Draws a rowing boat from four image views placed once in init; because onLayout does nothing,
 * those positions stay fixed. A draw listener on the view tree calls fooDraw on every frame.
 * fooDraw swings an angle back and forth, rotates the two paddles in opposite directions, shifts
 * the rower, then invalidates to keep the animation running. The listener is registered after a
 * post and on attach, and removed on detach.
 */
package com.garvefen.sport.ui.main.customview.river

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.garvefen.sport.R

class BoatView(context: Context) : ViewGroup(context) {

    var man = ImageView(context)
    var boat = ImageView(context)
    var pad1 = ImageView(context)
    var pad2 = ImageView(context)

    private val drawListener = ViewTreeObserver.OnDrawListener { fooDraw() }

    init {
        var mw = 100
        var mh = 100
        mw *= 2
        mh *= 2

        boat.setImageResource(R.drawable.sport_rowing_01_a)
        addView(boat)
        boat.layout(0, 0, mw, mh)

        pad1.setImageResource(R.drawable.sport_rowing_02)
        addView(pad1)
        pad1.layout(+(mw  /2) / 2, 0, mw - (mw /2) / 2, mh)

        pad2.setImageResource(R.drawable.sport_rowing_02)
        addView(pad2)
        pad2.layout(+(mw /2) / 2, 0, mw - (mw /2) / 2, mh)

        pad1.pivotX -= 15

        pad2.pivotX -= 15

        pad1.translationY = -15f
        pad2.translationY = +15f

        man.setImageResource(R.drawable.sport_rowing_04)
        addView(man)
        man.layout(40 * 2, 40 * 2, 60 * 2, 60 * 2)

        post {
            addDrawListener()
        }

    }

    private fun addDrawListener() {
        // Removing the listener first keeps it from being registered twice, since both the posted
        // call and onAttachedToWindow register it.
        viewTreeObserver.removeOnDrawListener(drawListener)
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addDrawListener()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }

    var angle = 0f

    fun fooDraw() {
        if (visibility != View.VISIBLE) return
        var radians = angle
        // Folds the 0–180 angle into a 0–90 swing, so 120 becomes 60.
        if (radians > 90f) {
            radians = 180f - radians
        }

        pad1.rotation = 135f - radians
        pad2.rotation = -135f + radians

        // The angle steps by 2 up to 90 and then by 1, so the return half of the stroke is slower;
        // the modulo wraps 180 back to 0.
        angle += if (angle < 90f) 2 else 1
        angle %= 180


        // The rower's offset runs from -10 at a swing of 0 to 5 at a swing of 90.
        man.translationX = (radians / 90f * 30f / 2) - 10

        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

}
