/*
 * Lists plain strings and colours the selected row blue_color and every other row white_04.
 */
package com.garvefen.sport.ui.main.competition.official

import android.widget.TextView
import com.garvefen.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat

class SeasonPopAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.sport_pop_item) {
    private var currentPosition : Int? = 0

    /**
     * Records the selection and redraws every row, so both the old and the new selection update.
     * With position 1, only the second row turns blue.
     */
    fun notify(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_distance).apply {
            this.setTextColor(
                if (currentPosition == null || currentPosition != holder.adapterPosition
                ) ContextCompat.getColor(
                    this@SeasonPopAdapter.context,
                    R.color.white_04
                ) else ContextCompat.getColor(
                    this@SeasonPopAdapter.context,
                    R.color.blue_color
                )
            )
            this.text = item
        }
    }
}
