/*
 * A RecyclerView meant to sit inside a parent that also handles drags, deciding on each move who
 * owns the gesture. On down it blocks parent interception and records the touch point. Each later
 * move compares total horizontal against vertical travel from that point to keep blocking or let
 * the parent intercept. Every event still goes through normal RecyclerView dispatch.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewAtViewPager : RecyclerView {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Set only on ACTION_DOWN; up and cancel change neither these nor the parent's flag.
     */
    private var startX = 0
    private var startY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE ->  {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // Example: down at (100,100), move to (130,110) gives 30 against 10, so the parent
                // stays blocked; equal distances fall to the else branch.
                if (distanceX > distanceY) {
                    // Only horizontal-dominant moves re-claim the gesture. Other moves
                    // release it back to the parent.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
