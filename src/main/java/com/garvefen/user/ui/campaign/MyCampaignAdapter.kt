/*
 * Binds each campaign row for the paged list in MyCampaignFragment. The image, title, subtitle and
 * time range go into fixed views, and the numeric status picks the state icon. LoadMoreModule adds
 * the load-more footer that the fragment enables, ends and completes.
 */
package com.garvefen.user.ui.campaign

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.user.R
import com.garvefen.user.data.response.MyCampaignListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyCampaignAdapter : BaseQuickAdapter<MyCampaignListResponse, BaseViewHolder>(R.layout.user_item_campaign_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyCampaignListResponse) {
        holder.getView<ImageView>(R.id.image_img).loadRadiusImageUrl(item.image_url, 4, true)
        holder.setText(R.id.text_sport_name, item.title)
        holder.setText(R.id.text_sport_describe, item.sub_title)
        // The start and end times are formatted together into one label rather than filling two
        // separate views.
        holder.setText(R.id.tv_time, DateUtils.utc2LocalRange(item.start_time, item.end_time))
        when (item.status) {
            0-> {
                holder.setImageDrawable(R.id.image_campaign_state,ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge_not_start))
            }
            1-> {
                holder.setImageDrawable(R.id.image_campaign_state,ContextCompat.getDrawable(context, R.drawable.icon_team_challenge_start))
            }
            2-> {
                holder.setImageDrawable(R.id.image_campaign_state,ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge))
            }
            else -> {
                holder.setImageDrawable(R.id.image_campaign_state,ContextCompat.getDrawable(context, R.drawable.ic_icon_team_challenge_not_start))
            }
        }
    }
}
