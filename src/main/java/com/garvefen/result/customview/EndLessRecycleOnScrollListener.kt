/*
 * Calls onLoadMore when scrolling stops with the last item fully visible and the most recent
 * onScrolled moved toward the end. onScrolled records the direction and onScrollStateChanged
 * checks it on idle. The RecyclerView needs a LinearLayoutManager or subclass, and a null one
 * throws.
 */
package com.garvefen.result.customview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndLessRecycleOnScrollListener : RecyclerView.OnScrollListener() {
    private var isSlidingUpward = false

    abstract fun onLoadMore()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> if (layoutManager!!.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                if (isSlidingUpward) {
                    onLoadMore()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isSlidingUpward = dy > 0
    }
}
