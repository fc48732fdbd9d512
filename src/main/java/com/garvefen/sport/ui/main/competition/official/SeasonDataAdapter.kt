/*
 * Binds one season record per row of a load-more list, turning its state, score, UTC time, level
 * id and device type into rank text, a signed score, local time, level title and an equipment
 * icon.
 */
package com.garvefen.sport.ui.main.competition.official

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.sport.R
import com.garvefen.sport.data.response.SeasonRecordResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class SeasonDataAdapter : BaseQuickAdapter<SeasonRecordResponse, BaseViewHolder>(R.layout.sport_season_data_item), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SeasonRecordResponse) {
        val tvRank = holder.getView<TextView>(R.id.tv_season_rank)
        val tvStarCount = holder.getView<TextView>(R.id.tv_star_count)
        val tvLevel = holder.getView<TextView>(R.id.tv_level)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val llBg = holder.getView<LinearLayout>(R.id.ll_bg)
        val ivDevice = holder.getView<ImageView>(R.id.im_device)
        // State 0 shows the formatted rank once it is non-zero, and a fixed pending literal while
        // the rank is still 0. States 1 to 3 map to fixed literals, and any other state clears the
        // text.
        tvRank.text = when (item.state) {
            0 -> { if (item.rank == 0) "生成中" else context.getString(R.string.season_data_rank, item.rank) }
            1 -> "未参赛"
            2 -> "未完赛"
            3 -> "退赛"
            else -> ""
        }
        // Negative scores already carry their minus sign, so only the other values get a plus: -3
        // shows as -3, 0 as +0 and 5 as +5.
        if (item.score < 0) {
            tvStarCount.text = "${item.score}"
        } else {
            tvStarCount.text = "+${item.score}"
        }
        tvTime.text = DateUtils.utc2Local(item.create_time, "MM/dd HH:mm")
        // The title is looked up in LoadResources.listMap by competition_level_id, and the first
        // two characters are dropped. A missing entry sets the text to null through the safe
        // calls.
        tvLevel.text = LoadResources.listMap[item.competition_level_id]?.title?.substring(2)
        // Even layout positions get white_01 and odd ones get gray_25262F, so rows 0, 1 and 2
        // alternate white_01, gray_25262F, white_01.
        if (holder.layoutPosition % 2 == 0) {
            llBg.background = context.getDrawable(R.color.white_01)
        } else {
            llBg.background = context.getDrawable(R.color.gray_25262F)
        }
        when(item.device_type){
            0 -> ivDevice.loadImageUrl(R.drawable.rowing_machine_bike)
            1 -> ivDevice.loadImageUrl(R.drawable.bike_icon)
            2 -> ivDevice.loadImageUrl(R.drawable.elliptical_machine_icon)
        }
    }
}
