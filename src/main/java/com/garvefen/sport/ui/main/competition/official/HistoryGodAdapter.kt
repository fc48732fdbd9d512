/*
 * Binds each HistoryDataBean to a row of the season-history list, showing its image, title, an
 * "S"-prefixed id and a local start-to-end time range, with load-more paging through
 * LoadMoreModule. Row taps are passed to itemOnClick, which the host sets.
 */
package com.garvefen.sport.ui.main.competition.official

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.sport.R
import com.garvefen.sport.data.response.HistoryDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryGodAdapter : BaseQuickAdapter<HistoryDataBean, BaseViewHolder>(R.layout.sport_history_god_data_item), LoadMoreModule {

    /**
     * Optional row-tap callback; while it is null, taps do nothing.
     */
    var itemOnClick: ((HistoryDataBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: HistoryDataBean) {
        val imIcon = holder.getView<ImageView>(R.id.im_season_icon)
        val tvSeasonName = holder.getView<TextView>(R.id.tv_season_name)
        val tvSeasonCount = holder.getView<TextView>(R.id.tv_season_count)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        imIcon.loadImageUrl(item.image_url, false)
        // An item with id 12 shows as "S12".
        tvSeasonCount.text = "S${item.id}"
        tvSeasonName.text = item.title
        tvTime.text = DateUtils.utc2LocalRange(item.start_time, item.end_time)
        // The listener is set again on every bind and replaces the old one, so a recycled row
        // reports the item it now shows.
        holder.itemView.setOnClickListener {
            itemOnClick?.invoke(item)
        }
    }
}
