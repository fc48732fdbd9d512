/*
 * notify stores the chosen index and rebinds every row, and convert colours each row's text by
 * comparing its position with that index.
 */
package com.garvefen.course.ui.main.game

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.course.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Rows of a game ranking filter popup; the row at the chosen index is highlighted.
 */
class PopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_pop_item) {

    /**
     * Starts at 0, so the first row is highlighted until notify is called.
     */
    private var currentIndex = 0

    fun notify(index: Int) {
        currentIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_distance).apply {
            setTextColor(
                ContextCompat.getColor(context, if (holder.layoutPosition == currentIndex) R.color.dodger_blue else R.color.white_04)
            )
            text = item
        }
    }
}
