/*
 * Binds each campaign entry to a community_campagin_item row. It loads the image with rounded
 * corners, fills in the title, subtitle and time range, then picks a state icon from status.
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support for paging the
 * list.
 */
package com.garvefen.community.ui.campaign

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.response.CampaignListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class CampaignAdapter :
    BaseQuickAdapter<CampaignListResponse, BaseViewHolder>(R.layout.community_campagin_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CampaignListResponse) {
        holder.getView<ImageView>(R.id.iv_img).loadRadiusImageUrl(item.image_url, 4, true)
        holder.setText(R.id.tv_sport_name, item.title)
        holder.setText(R.id.tv_sport_describe, item.subtitle)
        // start_time and end_time go through DateUtils.utc2LocalRange, so the row shows one
        // combined range string instead of two raw values.
        holder.setText(
            R.id.tv_time, DateUtils.utc2LocalRange(
                item.start_time, item.end_time
            )
        )
        // Status values 0, 1 and 2 map to three icons. Any other value, for example 5, falls to
        // else and shows the same not-started icon as 0. The icon is set on every bind, because
        // recycled rows would otherwise keep the previous campaign's state.
        when (item.status) {
            0 -> holder.setImageDrawable(
                R.id.iv_campaign_state,
                ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge_not_start)
            )
            1 -> holder.setImageDrawable(
                R.id.iv_campaign_state,
                ContextCompat.getDrawable(context, R.drawable.icon_team_challenge_start)
            )
            2 -> holder.setImageDrawable(
                R.id.iv_campaign_state,
                ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge)
            )
            else -> holder.setImageDrawable(
                R.id.iv_campaign_state,
                ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge_not_start)
            )
        }
    }
}
