/*
 * Animates a rowing boat. The boat, two oars and the rower are image children placed at fixed
 * pixel positions in init, and the empty onLayout leaves them there. While the view is attached, a
 * draw listener calls fooDraw on every draw pass. That method advances angle, mirrors the oar
 * rotations, shifts the rower and invalidates again, so the cycle keeps running.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.garvefen.mobirowinglite.R

class BoatView(context: Context?) : ViewGroup(context) {
    var angle = 0F
    var man = ImageView(context)
    var boat = ImageView(context)
    var pad1 = ImageView(context)
    var pad2 = ImageView(context)
    private val drawListener = ViewTreeObserver.OnDrawListener {
        fooDraw()
    }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    fun fooDraw() {
        // r1 rises with angle up to 90 and then falls back. Angle steps by 2 below 90 and by 1
        // above, so the two halves differ in speed. For example, at angle 60, pad1 is rotated 75°,
        // pad2 -75°, and the rower's translationX is 60/90*15-10 = 0.
        var r1 = if (angle < 90) angle else 180 - angle
        pad1.rotation = 180f - 45f - r1
        pad2.rotation = -180f + 45f + r1
        angle += if (angle < 90) 2 else 1
        angle %= 180
        man.translationX = r1 / 90 * 15 - 10
        invalidate()
    }

    init {
        // 船
        boat.setImageResource(R.mipmap.rowing_01_a)
        addView(boat)
        boat.layout(0, 0, 200, 200)
        // 桨
        pad1.setImageResource(R.mipmap.rowing_02)
        addView(pad1)
        pad1.layout(50, 0, 150, 200)

        pad2.setImageResource(R.mipmap.rowing_02)
        addView(pad2)
        pad2.layout(50, 0, 150, 200)

        // Moves the oars' rotation pivot 15 px left of its current value. The opposite
        // translationY values separate the two oars vertically.
        pad1.pivotX = pad1.pivotX - 15f
        pad2.pivotX = pad2.pivotX - 15f

        pad1.translationY = -15f
        pad2.translationY = 15f
        // 人
        man.setImageResource(R.mipmap.rowing_04)
        addView(man)
        man.layout(80, 80, 120, 120)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getViewTreeObserver().addOnDrawListener(drawListener)
    }

    override fun onDetachedFromWindow() {
        // The listener is removed on detach so it stops driving redraws.
        getViewTreeObserver().removeOnDrawListener(drawListener)
        super.onDetachedFromWindow()
    }
}
