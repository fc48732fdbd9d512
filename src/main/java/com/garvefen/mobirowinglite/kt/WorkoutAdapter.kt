/*
 * Shows one segmented seek bar per CourseItem, each sized relative to the largest item value.
 * setPositionAndProgress must run after data is filled and before binding. It rescales each item's
 * value by type, updates max and records the current segment and its progress. Binding then fills
 * earlier segments, empties later ones and scales the current segment's progress by the same type
 * factor.
 */
package com.garvefen.mobirowinglite.kt

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import com.garvefen.mobicycle.res.sectionProgressLayer
import com.garvefen.mobirowinglite.bean.CourseItem
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.seekBar
import org.jetbrains.anko.setMargin

class WorkoutAdapter : RecyclerView.Adapter<ViewHolder<WorkoutAdapter.ItemUI>>() {
    val data = mutableListOf<CourseItem>()
    /**
     * Index of the current segment. At its start value of -1, every bound row lies after it, so
     * all segments show empty.
     */
    var position = -1
    var progress = -1
    /**
     * Largest rescaled item value. It starts at 0 and is never reset, so it only grows across
     * calls.
     */
    var max = 0
    class ItemUI : AnkoComponent<Context> {

        lateinit var seekBar: SeekBar
        lateinit var ui: AnkoContext<Context>
        override fun createView(ui: AnkoContext<Context>): View {
            this.ui = ui
            return ui.linearLayout {
                lparams(dip(60), dip(20)) { setMargin(dip(9)) }
                seekBar = seekBar {
                    progressDrawable = sectionProgressLayer()
                    thumb = null
                    setPadding(0, 0, 0, 0)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> =
        ViewHolder(parent.context, ItemUI())

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        holder.apply {
            val item = data[position]
            val w = holder.ctx.dip(60)
            // Values are already scaled by course type in setPositionAndProgress; size the bar relative to the max
            val realValue = item.value.toFloat()
            // The bar's pixel width is proportional to the item's value: with w = 120 px, max =
            // 300 and value 150, the width is (150 / 300) * 120 = 60 px.
            val v = ((realValue / max) * w).toInt()
            Log.e("jiangw", "w:$v")
            val layoutParams = LinearLayout.LayoutParams(v, ctx.dip(20))
            Log.e("jiangw", "seek W:${ui.seekBar.layoutParams.width}")
            ui.seekBar.layoutParams = layoutParams
            Log.e("jiangw", "seek WR:${ui.seekBar.layoutParams.width}")

            ui.seekBar.max = item.value
            // Segments before the current one show full and segments after it show empty; only the
            // current segment uses the stored progress.
            if (position > this@WorkoutAdapter.position) {
                ui.seekBar.progress = 0
            } else if (position < this@WorkoutAdapter.position) {
                ui.seekBar.progress = item.value
            } else if (position == this@WorkoutAdapter.position) {
                ui.seekBar.progress = when (item.type) {
                    // Progress is scaled with the same factor as the values; for type 2, a
                    // progress of 100 gives (100 * 0.36).toInt() = 36.
                    2 -> (progress * 0.36).toInt()
                    4 -> progress  * 3
                    else -> progress
                }
            }
        }
    }

    /**
     * Rescales every item's value in place, so each call multiplies again; a type 2 value of 500
     * becomes 180 and a type 4 value of 20 becomes 60.
     */
    fun setPositionAndProgress(position: Int, progress: Int) {
        data.forEach {
            it.value = when (it.type) {
                2 -> (it.value * 0.36).toInt()
                4 -> it.value * 3
                else -> it.value
            }
            max = Math.max(max, it.value)
        }
        this.position = position
        this.progress = progress
    }

}
