/*
 * Fills each history row from a HistoryDataBean: the icon comes from image_url, then the title,
 * the match count and a time text that DateUtils.utc2LocalRange builds from start_time and
 * end_time. LoadMoreModule lets a hosting screen attach paging to this adapter.
 */
package com.garvefen.sport.ui.main.competition.official

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.sport.R
import com.garvefen.sport.data.response.HistoryDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter: BaseQuickAdapter<HistoryDataBean, BaseViewHolder>(R.layout.sport_history_data_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HistoryDataBean) {
        val imSeasonIcon = holder.getView<ImageView>(R.id.im_season_icon)
        val tvSeasonName = holder.getView<TextView>(R.id.tv_season_name)
        val tvSeasonCount = holder.getView<TextView>(R.id.tv_season_count)
        val tvSeasonTime = holder.getView<TextView>(R.id.tv_time)
        imSeasonIcon.loadImageUrl(item.image_url,false)
        // The text property takes a CharSequence, so the numeric count is converted first.
        tvSeasonCount.text = item.match_count.toString()
        tvSeasonName.text = item.title
        tvSeasonTime.text = DateUtils.utc2LocalRange(item.start_time, item.end_time)
    }
}
