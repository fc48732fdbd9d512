/*
 * Binds MediaBannerResponse items into banner pages, each with a rounded image, a title and a
 * subtitle. The list given to the constructor is also passed to BannerAdapter. notifyData refills
 * that same list in place before calling notifyDataSetChanged. onCreateHolder inflates the page
 * layout, the holder finds its three views once, and onBindView fills them for each position.
 */
package com.garvefen.community.ui.meida

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.MediaBannerResponse
import com.youth.banner.adapter.BannerAdapter

class MediaBannerAdapter(
    private val context: Context,
    private var bannerList: MutableList<MediaBannerResponse>
) :
    BannerAdapter<MediaBannerResponse, MediaBannerAdapter.BannerViewHolder>(bannerList) {

    fun notifyData(list: List<MediaBannerResponse>) {
        // The list is cleared and refilled in place rather than replaced. If the caller passes
        // bannerList itself, clear empties it first and the banner ends up with no items.
        bannerList.clear()
        bannerList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        response: MediaBannerResponse?,
        position: Int,
        size: Int
    ) {
        // A null holder throws here. A null response loads a null URL and sets both texts to null,
        // which a TextView shows as empty.
        holder!!.imBanner.loadRadiusImageUrl(
            response?.image_url,
            10,
            true
        )
        holder.title.text = response?.title
        holder.subTitle.text = response?.sub_title

    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent is passed only for layout params; attachToRoot is false because the banner
        // adds the returned view itself.
        return BannerViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.community_item_media_banner_layout, group, false)
        )
    }

    /**
     * Each view is looked up once per holder, so onBindView only assigns values.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imBanner: ImageView = itemView.findViewById(R.id.image_banner_icon)
        val title: TextView = itemView.findViewById(R.id.text_title)
        val subTitle: TextView = itemView.findViewById(R.id.text_subTitle)
    }
}
