/*
 * A cycling pager that keeps its parent from taking over horizontal swipes. Each touch down claims
 * the gesture. Every move then compares this step's horizontal and vertical travel in screen
 * coordinates to decide whether the parent may intercept.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import com.wangpeiyuan.cycleviewpager2.CycleViewPager2
import kotlin.math.abs

class CustomCycleViewPager(context: Context, attributeSet: AttributeSet) : CycleViewPager2(context,attributeSet) {

    var lastX = -1
    var lastY = -1

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The event is force-unwrapped, so a null event throws.
        val curX = event!!.rawX.toInt()
        val curY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = curX
                lastY = curY
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the parent from intercepting mostly horizontal drags
                var deltaX = 0
                var deltaY = 0
                deltaX += abs(curX - lastX)
                deltaY += abs(curY - lastY)
                // A tie, including a move with no travel, keeps the parent out.
                if (deltaX >= deltaY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                lastX = curX
                lastY = curY
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The saved state argument is dropped and null is passed to the superclass instead.
        super.onRestoreInstanceState(null)
    }
}
