/*
 * Reserves a strip under each item and draws one dot per page in it, centred across the list. The
 * dot at the first visible position is solid white, and the rest are white at alpha 0x4D.
 */
package com.garvefen.home.ui.plan

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of [count] dots under a paged list; the dot of the page in view is drawn solid white.
 */
class CirclePagerIndicatorDecoration(private val count: Int) : RecyclerView.ItemDecoration() {
    private val density = Resources.getSystem().displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val height = (16 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = height
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty list gives -1 here, so no dot is white.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        // Starts at the first dot's centre. With count 3 and density 2, radius is 6 and gap is 16,
        // so on a 1080-pixel width x is (1080 - 36 - 32) / 2 + 6 = 512, followed by 540 and 568.
        var x = (parent.width - count * 2 * radius - (count - 1) * gap) / 2 + radius
        val y = parent.height - height / 2f
        for (i in 0 until count) {
            paint.color = if (i == active) Color.WHITE else 0x4DFFFFFF
            c.drawCircle(x, y, radius, paint)
            x += 2 * radius + gap
        }
    }
}
