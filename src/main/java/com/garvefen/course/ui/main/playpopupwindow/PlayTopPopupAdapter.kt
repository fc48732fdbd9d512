/*
 * Lists the view-mode options of the player's top popup and highlights one of them in white.
 * notifyVideoViewItem stores the highlighted position and redraws all rows. convert compares each
 * row's adapter position with that stored value.
 */
package com.garvefen.course.ui.main.playpopupwindow

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.course.R
import com.garvefen.course.data.response.TopPopupItemBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.textColor

class PlayTopPopupAdapter(data: MutableList<TopPopupItemBean>) :
    BaseMultiItemQuickAdapter<TopPopupItemBean, BaseViewHolder>(data) {

    /**
     * Starts at 0, so the first row is highlighted until notifyVideoViewItem is called.
     */
    private var currentPos = 0

    fun notifyVideoViewItem(currentPos : Int)
    {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    init {
        // Only item type 2 has a layout, and convert draws nothing for any other type.
        addItemType(2, R.layout.course_item_video_view_mode)
    }

    override fun convert(holder: BaseViewHolder, item: TopPopupItemBean) {
        when(item.itemType)
        {
            2 ->
            {
                val tv = holder.getView<TextView>(R.id.tvVideoViewMode)
                tv.text = item.name
                if (holder.adapterPosition == currentPos)
                    tv.textColor = ContextCompat.getColor(tv.context, R.color.white)
                else
                    tv.textColor = ContextCompat.getColor(tv.context, R.color.white_03)
                // Removes all compound drawables from the text view, so a row shows only its name.
                tv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }
        }
    }
}
