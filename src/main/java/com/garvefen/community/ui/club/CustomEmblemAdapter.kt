/*
 * Binds emblem items into a grid where the first position is always drawn as an add tile, whatever
 * its item holds. Every other position shows the emblem image with rounded corners, a framed
 * background when the item is selected, and a remove icon only in delete mode. Taps on the image
 * and on the remove icon are reported as child clicks for the host screen to handle.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.databinding.CommunityItemCustomEmblemLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CustomEmblemAdapter :
    BaseQuickAdapter<EmblemResponse, BaseViewHolder>(R.layout.community_item_custom_emblem_layout) {

    /**是否是删除模式*/
    var isDelete = false

    var showLight: (() -> Unit)? = null

    init {
        // Registers both views so taps on them reach the adapter's child click listener instead of
        // only the item click.
        addChildClickViewIds(R.id.image_emblem, R.id.image_remove)
    }

    override fun convert(holder: BaseViewHolder, item: EmblemResponse) {
        val binding = CommunityItemCustomEmblemLayoutBinding.bind(holder.itemView)
        // Position 0 is chosen by adapter position, so the first item's data is ignored there.
        when (holder.adapterPosition) {
            0 -> {
                binding.imageRemove.gone()
                binding.imageEmblem.loadImageUrl(R.drawable.community_ic_add)
                binding.imageEmblem.background =
                    ContextCompat.getDrawable(context, R.drawable.community_bg_white10_shape_4dp)
            }
            else -> {
                // A selected emblem never shows the remove icon, even in delete mode.
                if (isDelete && !item.selected) {
                    binding.imageRemove.visible()
                } else {
                    binding.imageRemove.gone()
                }
                binding.imageEmblem.loadImageUrl(
                    item.image_url,
                    radius = 10
                )
                // The background is set or cleared on every bind because recycled view holders
                // would otherwise keep the previous item's frame.
                if (item.selected) {
                    binding.imageEmblem.background =
                        ContextCompat.getDrawable(context, R.drawable.community_shape_square_stroke_radius_10_white_bg)
                } else {
                    binding.imageEmblem.background = null
                }
            }
        }
    }
}
