/*
 * Lists strings with one row marked selected. notifyData stores the selected index and rebinds
 * every row, so the highlight moves. A click only reports the item and its position through
 * itemOnClick; to move the highlight, the caller must call notifyData.
 */
package com.garvefen.community.ui.dynamic

import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.community.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicPopAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pop_idynamic_tem) {
    var itemOnClick: ((String, Int) -> Unit)? = null
    /**
     * Index of the selected row; it starts at 0, so the first row is highlighted until notifyData
     * is called.
     */
    var position = 0

    fun notifyData(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_name)
        val llItem = holder.getView<LinearLayout>(R.id.ll_choose)
        textView.text = item
        llItem.isSelected = position == holder.adapterPosition
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it stays correct after rows move.
            itemOnClick?.invoke(item, holder.adapterPosition)
        }
    }

}
