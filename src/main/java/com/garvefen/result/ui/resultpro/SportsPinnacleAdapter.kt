/*
 * Shows sports pinnacle items in a multi-type list. Each item picks the row or column layout by
 * its item type. One shared convert fills title, comparison-with-history, score and unit into
 * whichever layout was inflated.
 */
package com.garvefen.result.ui.resultpro

import android.widget.TextView
import com.garvefen.result.R
import com.garvefen.result.data.bean.SportsPinnacleItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SportsPinnacleAdapter(val pinnacleData: MutableList<SportsPinnacleItem>) :
    BaseMultiItemQuickAdapter<SportsPinnacleItem, BaseViewHolder>(pinnacleData) {

    companion object {
        /**
         * The ids each item reports as its type must be one of these two values.
         */
        const val TYPE_ROW = 0
        const val TYPE_COLUMN = 1
    }

    /**
     * Maps each type id to its layout; both layouts must contain all four TextView ids, because
     * convert fetches them for every type.
     */
    init {
        addItemType(TYPE_ROW, R.layout.result_item_pinnacle_row)
        addItemType(TYPE_COLUMN, R.layout.result_item_pinnacle_column)
    }

    /**
     * Binds the strings as given, with no formatting or null handling of its own.
     */
    override fun convert(holder: BaseViewHolder, item: SportsPinnacleItem) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val thanHistoryValue = holder.getView<TextView>(R.id.tv_than_history_value)
        val score = holder.getView<TextView>(R.id.tv_score)
        val unit = holder.getView<TextView>(R.id.tv_unit)

        title.text = item.title
        thanHistoryValue.text = item.thanHistory
        score.text = item.score
        unit.text = item.unit
    }
}
