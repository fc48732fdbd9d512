/*
 * Extends LinearLayoutManager so that an IndexOutOfBoundsException raised during focus search,
 * layout or scrolling is printed and swallowed instead of crashing. Each of those overrides
 * returns a neutral value when it swallows one: no view, or zero pixels scrolled.
 * smoothScrollToPosition runs the inner CustomSmoothScroller, which reads the outer speed and
 * scrollType fields to choose where the target view comes to rest and how many milliseconds each
 * pixel takes.
 */
package com.garvefen.course.ui.main.course

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomLayoutManger(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private var speed: Int,
    private var scrollType: Int = 0
) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    // speed 控制速度，1是较快，其他值较慢
    // scrollType 滚动到列表中的位置，0是居中，非0是最右侧
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : this(context, orientation, reverseLayout, 0, 0)

    override fun onFocusSearchFailed(
        focused: View,
        direction: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        // Stays null when the super call throws, which reports that no view could take focus.
        var view : View? = null
        try {
            view = super.onFocusSearchFailed(focused,direction,recycler,state)
        }catch (e : IndexOutOfBoundsException){
            e.printStackTrace()
        }
        return view
    }
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            // Reporting zero pixels consumed tells RecyclerView that this scroll step did not
            // move.
            0
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return try {
            super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            0
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // With a null RecyclerView there is no context, so no scroll starts.
        val context = recyclerView?.context
        context?.run {
            val linearSmoothScroller = CustomSmoothScroller(this)
            linearSmoothScroller.targetPosition = position
            // A caller passing -1 as the position gets no scroll.
            if (linearSmoothScroller?.targetPosition == -1) {
                return
            }
            startSmoothScroll(linearSmoothScroller)
        }
    }

    inner class CustomSmoothScroller constructor(context: Context) : LinearSmoothScroller(context) {
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Non-zero case: box 0..1000 and view 1200..1400 give 0-1200+200 = -1000, moving the
            // view to 200..400.
            return if(scrollType != 0) {
                // 滚动到列表最右侧
                boxStart - viewStart + (viewEnd - viewStart)
            } else {
                // Centre case: box 0..1000 and view 1200..1400 give 500, 100 and 0+500-1300 =
                // -800, so the view ends at 400..600, centred.
                val pos2 = (boxEnd - boxStart) / 2
                val pos1 = ((viewEnd - viewStart) / 2)
                boxStart + pos2 - (viewStart + pos1)
            }
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // The value is milliseconds per pixel. At density 2, speed 1 gives 0.15 ms and any
            // other speed gives 0.35 ms, so 1000 px takes 150 ms or 350 ms.
            return if (speed == 1) {
                0.3f / (displayMetrics?.density!!)
            } else {
                0.7f / (displayMetrics?.density!!)
            }
        }

    }
}
