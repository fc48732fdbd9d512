/*
 * Fills each community_item_media_infield_layout row with a MediaInfieldResponse's image, loaded
 * from img_path, and its title.
 */
package com.garvefen.community.ui.meida

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.MediaInfieldResponse
import com.garvefen.community.databinding.CommunityItemMediaInfieldLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InfieldAdapter : BaseQuickAdapter<MediaInfieldResponse, BaseViewHolder>(R.layout.community_item_media_infield_layout){
    override fun convert(holder: BaseViewHolder, item: MediaInfieldResponse) {
        // Binds the recycled itemView again on every convert call; the title goes through the
        // holder instead.
        CommunityItemMediaInfieldLayoutBinding.bind(holder.itemView).run {
            imageInfieldIcon.loadImageUrl(item.img_path)
            holder.setText(R.id.text_title,item.title)
        }
    }
}
