package com.garvefen.fitnessbase.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled downwards shows its last item.
 */
abstract class EndLessOnScrollListener : RecyclerView.OnScrollListener() {
    private var currentPage = 1
    private var requestedAtCount = -1

    abstract fun onLoadMore(currentPage: Int)

    /** Starts counting pages from the first again, as after a refresh. */
    fun reset() { currentPage = 1; requestedAtCount = -1 }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val total = manager.itemCount
        if (dy > 0 && total > requestedAtCount && manager.findLastVisibleItemPosition() == total - 1) {
            requestedAtCount = total
            currentPage++
            onLoadMore(currentPage)
        }
    }
}
