/*
 * Binds emblem rows by loading each item's image_url into imageEmblem. A white rounded stroke
 * background marks the item whose selected flag is true.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.databinding.CommunityItemSelectEmblemLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectEmblemAdapter :
    BaseQuickAdapter<EmblemResponse, BaseViewHolder>(R.layout.community_item_select_emblem_layout) {

    var showLight: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: EmblemResponse) {
        val binding = CommunityItemSelectEmblemLayoutBinding.bind(holder.itemView)
        binding.imageEmblem.loadImageUrl(item.image_url)

        // The else branch clears the background, so a recycled holder that last showed a selected
        // item does not keep the outline.
        if (item.selected) {
            binding.imageEmblem.background = ContextCompat.getDrawable(context, R.drawable.community_shape_square_stroke_radius_10_white_bg)
        } else {
            binding.imageEmblem.background = null
        }
    }
}
