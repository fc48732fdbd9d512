/*
 * Shows a list of distance labels and colours the label equal to currentDistance blue and all
 * others white_04. Calling notify(distance) moves the highlight and rebinds every row.
 */
package com.garvefen.sport.ui.main.competition.room

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterPopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sport_pop_item) {

    /**
     * The match uses string equality with the item text, so a row is highlighted only when its
     * text equals this value exactly.
     */
    private var currentDistance: String = "全部"

    fun notify(distance: String) {
        this.currentDistance = distance
        // The whole list is rebound because the row that was highlighted before is not tracked.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_distance).apply {
            setTextColor(
                if (currentDistance == item)
                    ContextCompat.getColor(this@FilterPopAdapter.context, R.color.blue_color)
                else ContextCompat.getColor(this@FilterPopAdapter.context, R.color.white_04)
            )
            text = item
        }
    }
}
