/*
 * Turns a tap on the RecyclerView itself into a click callback. A touch listener feeds each event
 * the RecyclerView handles into a GestureDetector, and only a single tap up calls the given
 * listener, passing the RecyclerView as the clicked view. Under Android's ViewGroup dispatch,
 * touches that a child item view consumes never reach this listener, so taps arrive here mainly
 * from empty or margin areas.
 */
package com.garvefen.community.ui.dynamic

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.LOG

object RecyclerMarginClickHelper {
    @SuppressLint("ClickableViewAccessibility")
    fun setOnMarginClickListener(
        recyclerView: RecyclerView,
        onClickListener: View.OnClickListener
    ) {
        val gestureDetector =
            GestureDetector(recyclerView.context, object : GestureDetector.OnGestureListener {
                override fun onDown(e: MotionEvent) = false

                override fun onShowPress(e: MotionEvent) {}

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    LOG.I("123", "onSingleTapUp")
                    onClickListener.onClick(recyclerView)
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    LOG.I("123", "onScroll")
                    return false
                }

                override fun onLongPress(e: MotionEvent) {}

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ) = false
            })

        recyclerView.setOnTouchListener { v, event ->
            when (v) {
                is RecyclerView -> {
                    // Every gesture callback returns false, so this yields false and
                    // RecyclerView's own touch handling, such as scrolling, still runs.
                    gestureDetector.onTouchEvent(event)
                }
                else -> false
            }
        }
    }
}
