/*
 * Turns an adapter position into item offsets. GRID divides space across the span count so that
 * every column loses the same width. LINEAR gives every item except the first space before it, and
 * adds edgeSpace at both ends when includeEdge is set.
 */
package com.garvefen.base.widget

import android.graphics.Rect
import android.view.View
import androidx.annotation.IntDef
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list: space between neighbours and, with includeEdge, edgeSpace
 * before the first and after the last item (LINEAR, along the list's orientation); for a GRID,
 * space between columns and rows, and around them with includeEdge.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val edgeSpace: Int,
    private val includeEdge: Boolean,
    @LayoutManager private val layoutManager: Int
) : RecyclerView.ItemDecoration() {

    @IntDef(LINEAR, GRID)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LayoutManager

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets set here.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (layoutManager == GRID) {
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            if (includeEdge) {
                // Example with space 12 and 3 columns: left/right come out as 12/4, 8/8 and 4/12,
                // so each gap is 12 and every item gives up 16.
                outRect.left = space - column * space / spanCount
                outRect.right = (column + 1) * space / spanCount
                if (position < spanCount) outRect.top = space
                outRect.bottom = space
            } else {
                // The same example without edges gives 0/8, 4/4 and 8/0, so the gaps stay 12 and
                // every item gives up 8.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) outRect.top = space
            }
        } else {
            val before = if (position == 0) (if (includeEdge) edgeSpace else 0) else space
            val after = if (position == count - 1 && includeEdge) edgeSpace else 0
            // A manager that is not a vertical LinearLayoutManager gets horizontal offsets.
            val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
            if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
        }
    }

    companion object {
        const val LINEAR = 0
        const val GRID = 1
    }
}
