/*
 * Extends LinearLayoutManager so that an IndexOutOfBoundsException from layout, scrolling or focus
 * search is caught, its stack trace printed, and null or 0 returned instead.
 * smoothScrollToPosition is replaced by an inner scroller that centers the target item. The
 * scroller reads the outer speed field each time it computes timing, so the constructor choice
 * sets how fast every later smooth scroll runs.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManger : LinearLayoutManager {
    /**
     * Stays 0 when the three-argument constructor is used; only the value 1 selects the faster
     * rate, and every other value selects the slower one.
     */
    private var speed = 0

    /**
     * 设置滑动速率，speed 为 1 时滑动较快
     */
    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean,
        speed: Int
    ) : this(context, orientation, reverseLayout) {
        // The three-argument constructor runs first, so speed is assigned after the superclass is
        // fully built.
        this.speed = speed
    }

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
    }

    override fun onFocusSearchFailed(
        focused: View, direction: Int, recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        var view: View? = null
        try {
            // On the exception, null is returned, which callers treat as no view found.
            view = super.onFocusSearchFailed(focused, direction, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // The exception ends this layout pass after the stack trace is printed; nothing
            // retries it.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var result = 0
        try {
            // Returning 0 reports that no distance was scrolled.
            result = super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return result
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        var result = 0
        try {
            result = super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return result
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // No scroll happens when the RecyclerView or its context is null.
        if (recyclerView?.context != null) {
            val smoothScroller =
                CustomSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position // 设置 RecyclerView 要滚动到的位置
            // The -1 check runs after the assignment, so an invalid position returns before
            // startSmoothScroll is called.
            if (smoothScroller.targetPosition == -1) {
                // 如果要滚动的位置是无效值（-1 表示无效），则不执行滚动操作
                return
            }
            startSmoothScroll(smoothScroller) // 开始平滑滚动
        }
    }

    /**
     * Declared inner so it can read the outer speed field.
     */
    inner class CustomSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int { // 动画 view 赶到RecyclerView 中心
            // Aligns centers and ignores snapPreference: box 0..1000 and view 100..300 give 500 -
            // 200 = 300, moving the view's center to 500.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        // speed 为 1 时每像素耗时更短，滑动更快
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Gives milliseconds per pixel: at density 2 the result is 0.15 when speed is 1,
            // otherwise 0.35. A null displayMetrics throws through the !! operator.
            return if (speed == 1) (0.3f / displayMetrics?.density!!) else (0.7f / displayMetrics?.density!!)
        }
    }
}
