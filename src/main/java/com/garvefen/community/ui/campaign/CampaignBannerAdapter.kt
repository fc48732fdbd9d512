/*
 * Banner pager adapter for campaign banners. onCreateHolder inflates
 * community_campaign_banner_item, and onBindView loads each banner's image_url into that holder's
 * ImageView with rounded corners. notifyData refreshes the content by rewriting the list that was
 * passed to the base adapter.
 */
package com.garvefen.community.ui.campaign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.CampaignBannerResponse
import com.youth.banner.adapter.BannerAdapter

class CampaignBannerAdapter(
    private val context: Context,
    private var bannerList: MutableList<CampaignBannerResponse>
) : BannerAdapter<CampaignBannerResponse, CampaignBannerAdapter.BannerViewHolder>(bannerList) {

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imBanner: ImageView = itemView.findViewById(R.id.im_banner)
    }

    /**
     * Mutates bannerList in place instead of reassigning it. notifyDataSetChanged then asks the
     * pager to rebind every page.
     */
    fun notifyData(list: List<CampaignBannerResponse>) {
        bannerList.clear()
        bannerList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        response: CampaignBannerResponse?,
        position: Int,
        size: Int
    ) {
        // holder is asserted non-null, so a null holder throws here. A null response passes a null
        // URL on to loadRadiusImageUrl.
        holder!!.imBanner.loadRadiusImageUrl(response?.image_url, 8, true)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the pager adds the view itself. The parent is still passed
        // so the item root's layout params are applied.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.community_campaign_banner_item, parent, false)
        return BannerViewHolder(inflate)
    }
}
