/*
 * Adds a second marker to Track3DView. Each marker has a white rank label laid out as a square
 * directly above it. refresh with at = 0 sets targetProgress and moves the inherited bubble, while
 * any other at sets ddd.progress2 and moves bubble2. The fooDraw override updates the rank labels
 * on each draw. moveCenter switches the view to a narrower, smaller variant.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import org.jetbrains.anko.dip

class CDDDView : Track3DView {
    val ctx: Context
    var bubble2: TrackUserView? = null
    var rank1View = TextView(context)
    var rank2View = TextView(context)
    lateinit var action: (position: Int) -> Unit
    constructor(ctx: Context) : super(ctx) {
        this.ctx = ctx
        targetProgress = 0f
        autoMoveRange = 0.1f
        addView(rank1View)
        addView(rank2View)
        rank1View.textSize = 52f
        rank2View.textSize = 52f
        rank1View.setTextColor(Color.WHITE)
        rank2View.setTextColor(Color.WHITE)
        rank1View.gravity = Gravity.CENTER
        rank2View.gravity = Gravity.CENTER
    }

    var rank1 = -1
    var rank2 = -1
    fun refresh(progress: Float, at: Int = 0) {
        if (at == 0)
            targetProgress = progress
        else
            ddd.progress2 = progress
        if (at == 0) {
            updateBubble1(progress)
        } else {
            updateBubble2(progress)
        }
        invalidate()
    }


    fun updateBubble1(progress: Float) {
        layoutBubble(bubble!!, progress)
        layoutRank(bubble!!, rank1View)
    }

    fun updateBubble2(progress: Float) {
        // On the first update, bubble2 is created and both markers drop to half opacity so they
        // show through each other.
        if (bubble2 == null) {
            bubble2 = TrackUserView(context)
            addView(bubble2)
            bubble2!!.alpha = 0.5f
            bubble!!.alpha = 0.5f
        }
        layoutBubble(bubble2!!, progress)
        // When bubble2 is behind the first marker, the first marker and its label go on top;
        // otherwise bubble2 and its label do.
        if (progress < targetProgress) {
            bubble!!.bringToFront()
            rank1View.bringToFront()
        } else {
            bubble2!!.bringToFront()
            rank2View.bringToFront()
        }
        layoutRank(bubble2!!, rank2View)
    }

    /**
     * Ranks are zero-based and shown plus one. A negative rank leaves the previous text unchanged.
     */
    fun updateRank() {
        if (rank1 >= 0) {
            rank1View.setText("${rank1 + 1}")
        }
        if (rank2 >= 0) {
            rank2View.setText("${rank2 + 1}")
        }
        layoutRank(bubble!!, rank1View)
    }

    fun layoutRank2(progress: Float) {
        var p = ddd.createPoint(progress)
        var size = context.dip(69)
        rank2View.layout(p.x - size / 2, p.y - size, p.x + size / 2, p.y)
    }

    fun layoutRank(src: View, target: TextView) {
        val center = (src.left + src.right) / 2
        // Integer maths gives the label size. For example, bubbleWidth 107 gives a 69 px label.
        val size = bubbleWidth * 69 / 107
        target.layout(center - size / 2, src.top - size, center + size / 2, src.top)
    }

    fun refresh2(progress: Float) {
        refresh(progress, 1)
    }

    fun moveCenter(anchorX: Float) {
        ddd.anchorX = anchorX
        ddd.trackWidth = 0.1f
        autoMoveRange = 0f
        // The scaling is multiplicative, so each call shrinks the bubble again. For example, 76
        // becomes 48.
        bubbleWidth = bubbleWidth * 48 / 76
        ddd.setupSub()
        rank1View.textSize = 38f
        rank2View.textSize = 38f
    }

    override fun fooDraw() {
        super.fooDraw()
        updateRank()
    }
}
