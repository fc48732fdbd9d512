/*
 * A list adapter that shows each string in its item layout and colours the text at
 * selectedPosition differently from all other items.
 */
package com.garvefen.fitnessbase.view.custom

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.fitnessbase.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectedAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fitness_item_screening) {

    /**
     * The caller must set this and refresh the list, because convert only reads it when an item is
     * bound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = item
        tvContent.setTextColor(if (holder.adapterPosition == selectedPosition) ContextCompat.getColor(context, R.color.jok)
        else ContextCompat.getColor(context, R.color.white_04))
    }
}
