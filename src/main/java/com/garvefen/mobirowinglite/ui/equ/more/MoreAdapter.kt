/*
 * Shows a fixed list of four equipment categories, each row a dimmed heading above a wrapping grid
 * of product tiles. Every holder wraps its own ItemUI. onBindViewHolder uses the row position to
 * pick both the heading and the product list, then rebuilds that row's tiles inside the holder's
 * FlexboxLayout. The row count, headings, labels and images are all literals in this file.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.radiusStroke
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding

class MoreAdapter : BaseAdapter<Any, MoreAdapter.ItemUI>() {

    /**
     * Kept at four to match onBindViewHolder: positions 0 to 2 each have their own branch, and
     * position 3 falls to the else branch.
     */
    override fun getItemCount(): Int = 4

    /**
     * Every holder wraps a new ItemUI, which is what lets onBindViewHolder cast holder.ui to
     * ItemUI.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.context, ItemUI())

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        (holder.ui as ItemUI).subtitle.text = when (position) {
            0 -> "划船机"
            1 -> "动感智能健身车"
            2 -> "椭圆机"
            else -> "其它运动设备"
        }
        // Lists keep insertion order, so tiles appear as listed. Each entry pairs a drawable id
        // with its label, and a drawable id may appear more than once.
        var map = listOf(
                R.drawable.ic_icon_eq_02 to "水阻划船机",
                R.drawable.ic_icon_eq_03 to "风阻划船机",
                R.drawable.ic_icon_eq_05 to "磁阻划船机")
        val bikes = listOf(
                R.drawable.ic_icon_eq_08 to "动感健身车V1",
                R.drawable.ic_icon_eq_08 to "动感健身车V2"
        )
        val elliptical = listOf(
                R.drawable.ic_icon_eq_09 to "椭圆机"
        )
        val others = listOf(
                R.drawable.ic_icon_eq_11 to "心率带",
                R.drawable.ic_icon_eq_06 to "心率手柄",
                R.drawable.ic_icon_eq_07 to "体脂秤")
        // All four lists are built on every bind, and only one is kept. For example, position 1
        // selects bikes, which gives two tiles that share one drawable but have different labels.
        map = when (position) {
            0 -> map
            1 -> bikes
            2 -> elliptical
            else -> others
        }
        // Drop product views left over from an earlier bind of this holder
        (holder.ui as ItemUI).products.removeAllViews()
        // Each pair becomes one tile, with t as the drawable id and u as the label.
        map.forEach { (t, u) ->
            val layout = LinearLayout(holder.ctx).apply {
                padding = dip(8)
                orientation = LinearLayout.VERTICAL
                imageView {
                    // Each image gets a fixed 100 dp square. CENTER_INSIDE shrinks a larger
                    // drawable to fit and never enlarges a smaller one.
                    layoutParams = LinearLayout.LayoutParams(dip(100), dip(100))
                    imageResource = t
                    background = context.radiusStroke(16f, dip(1), R.color.white_01)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                textView {
                    text = u
                    textColorResource = R.color.white
                    padding = dip(7)
                    gravity = Gravity.CENTER_HORIZONTAL
                    // Keeping labels to one line gives every tile the same height, so wrapped rows
                    // line up.
                    singleLine = true
                }
            }
            (holder.ui as ItemUI).products.addView(layout)
        }
    }

    /**
     * Builds one row: a heading and a FlexboxLayout that moves tiles onto a new line when the row
     * is full. The lateinit fields are only set once createView runs, so reading them earlier
     * throws.
     */
    class ItemUI : AnkoComponent<Context>{
        lateinit var subtitle : TextView
        lateinit var products : FlexboxLayout

        override fun createView(ui: AnkoContext<Context>) = ui.verticalLayout {
            textView {
                // Half opacity sets the category heading apart from the product labels in the
                // tiles.
                alpha = 0.5f
                textColorResource = R.color.white
                textSize = 12f
                horizontalPadding = dip(22)
                verticalPadding = dip(10)
            }.apply { subtitle = this }
            // Passing theme 0 applies no theme override, so the FlexboxLayout uses the surrounding
            // context as it is.
            ankoView({ FlexboxLayout(it) }, theme = 0) {
                flexWrap = FlexWrap.WRAP
            }.apply { products = this }
        }
    }
}
