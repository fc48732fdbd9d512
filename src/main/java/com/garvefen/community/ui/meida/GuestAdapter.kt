/*
 * Binds MediaGuestResponse items into the guest row layout by loading the portrait and setting the
 * name and introduction. No data list is passed to the constructor, so the adapter starts empty
 * and callers supply items later.
 */
package com.garvefen.community.ui.meida

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.MediaGuestResponse
import com.garvefen.community.databinding.CommunityItemMediaGuestLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GuestAdapter: BaseQuickAdapter<MediaGuestResponse, BaseViewHolder>(R.layout.community_item_media_guest_layout){
    override fun convert(holder: BaseViewHolder, item: MediaGuestResponse) {
       val binding = CommunityItemMediaGuestLayoutBinding.bind(holder.itemView)
        binding.imagePortrait.loadImageUrl(item.portrait)
        holder.setText(R.id.text_guest_name,item.name)
            .setText(R.id.text_guest_introduction,item.introduction)
    }
}
