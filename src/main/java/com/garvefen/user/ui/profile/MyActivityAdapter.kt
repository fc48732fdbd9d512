/*
 * BaseQuickAdapter inflates user_item_profile_activity_layout for each row and passes the row to
 * convert together with its item.
 */
package com.garvefen.user.ui.profile

import android.widget.ImageView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.user.R
import com.garvefen.user.data.response.MyCampaignListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The campaigns on the Profile tab: each row shows the campaign's picture and title.
 */
class MyActivityAdapter : BaseQuickAdapter<MyCampaignListResponse, BaseViewHolder>(R.layout.user_item_profile_activity_layout) {

    /**
     * Runs on every bind, so a reused row view gets the new item's image and title.
     */
    override fun convert(holder: BaseViewHolder, item: MyCampaignListResponse) {
        holder.getView<ImageView>(R.id.image_activity).loadRadiusImageUrl(item.image_url, 4, true)
        holder.setText(R.id.activity_name, item.title)
    }
}
