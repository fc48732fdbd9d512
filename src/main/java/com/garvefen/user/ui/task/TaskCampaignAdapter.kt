/*
 * Renders each campaign item as a single image with corner radius 4 through BaseQuickAdapter. It
 * implements LoadMoreModule so the library's paging support can attach. Item clicks are wired by
 * the owning fragment, not here.
 */
package com.garvefen.user.ui.task

import android.widget.ImageView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.data.response.CampaignBannerResponse
import com.garvefen.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class TaskCampaignAdapter :
    BaseQuickAdapter<CampaignBannerResponse, BaseViewHolder>(R.layout.user_only_image_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CampaignBannerResponse) {
        holder.getView<ImageView>(R.id.image_bg).loadImageUrl(item.image_url, radius = 4)
    }
}
