/*
 * Lists workout segment values as horizontal progress bars that ignore touches, with each bar's
 * width scaled against the largest value. Bars before currentPosition are full, the bar at
 * currentPosition shows currentProgress, and later bars are empty. Changes to these fields only
 * show on the next bind.
 */
package com.garvefen.mobirowinglite.ui.result

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.garvefen.mobirowinglite.R
import com.garvefen.sport.utils.trainingProgressLayer
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder

import javax.inject.Inject

import kotlin.math.roundToInt

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.sdk27.coroutines.onTouch

class WorkoutAdapter @Inject constructor() : BaseAdapter<Double, WorkoutAdapter.ItemUI>() {
    /**
     * Starts at data's size when the adapter is built, which draws every item present at that
     * point as full.
     */
    var currentPosition = data.size
    /**
     * Its units match the item's value, since each bar's max is that value rounded.
     */
    var currentProgress = 0

    class ItemUI : AnkoComponent<Context> {

        override fun createView(ui: AnkoContext<Context>): View = with(ui) {
            section = seekBar {
                alpha = 0.5f
                horizontalPadding = dip(0)
                progressDrawable = trainingProgressLayer(R.color.white, R.color.heliotrope)
                thumb = null
                // Consume touches so the bar cannot be dragged
                onTouch(returnValue = true) { _, _ ->  }
            }
            view
        }

        lateinit var section: SeekBar

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val item = data[position].toDouble()
        (holder.ui as ItemUI).section.max = data[position].toDouble().roundToInt()
        (holder.ui as ItemUI).section.progress =
            if (position < currentPosition) data[position].toDouble().roundToInt() else if (position == currentPosition) currentProgress else 0
        // Width is the value divided by the largest value, times 100 dp: beside a maximum of 60, a
        // value of 30 gives 50 dp. Height is 8 dp.
        val lp = RecyclerView.LayoutParams(
            holder.ctx.dip(item.div(data.max()!!).toFloat()
                .times(100)), holder.ctx.dip(8)
        )
        lp.verticalMargin = holder.ctx.dip(6)
        (holder.ui as ItemUI).section.layoutParams = lp
    }
}
