/*
 * Binds each MediaInfieldResponse to a row of the infield list, loading img_path into the icon and
 * setting the title.
 */
package com.garvefen.community.ui.meida

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.MediaInfieldResponse
import com.garvefen.community.databinding.CommunityItemMediaInfieldListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InfieldListAdapter :
    BaseQuickAdapter<MediaInfieldResponse, BaseViewHolder>(R.layout.community_item_media_infield_list_layout) {

    override fun convert(holder: BaseViewHolder, item: MediaInfieldResponse) {
        // The binding wraps the row view that already exists, while the title is set through the
        // holder by view id.
        CommunityItemMediaInfieldListLayoutBinding.bind(holder.itemView).apply {
            imageInfieldIcon.loadImageUrl(item.img_path)
            holder.setText(R.id.text_title, item.title)
        }
    }
}
