/*
 * Binds club rows from ClubBeanResponse: avatar, level badge, name, member count, and a medal icon
 * in rank mode. It renders the list passed to its constructor, so the owner's list and this
 * adapter share the same rows. Implementing LoadMoreModule gives it the loadMoreModule used for
 * paging. Row clicks go out through gotoDetail with the club id.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.databinding.CommunityItemTeamLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TeamHomeAdapter(data: MutableList<ClubBeanResponse>) : BaseQuickAdapter<ClubBeanResponse, BaseViewHolder>(R.layout.community_item_team_layout, data), LoadMoreModule {

    var gotoDetail: ((Int) -> Unit)? = null

    /**
     * When true, convert shows a medal for the first three positions; setIsRank changes it and
     * triggers a full rebind.
     */
    private var mIsRank = false

    fun setIsRank(isRank: Boolean) {
        mIsRank = isRank
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ClubBeanResponse) {
        val binding = CommunityItemTeamLayoutBinding.bind(holder.itemView)

        binding.imageAvatar.loadImageUrl(item.image_url)

        // Picks the badge colour by level band, with separate gradients for 0–10, 11–20 and 21–30;
        // for example, level 15 gets the second gradient.
        when (item.level) {
            in 0..10 -> {
                binding.textLevel.background = ContextCompat.getDrawable(context, R.drawable.community_shape_radius_4dp_fdac0a_to_ff830b_bg)
            }
            in 11..20 -> {
                binding.textLevel.background = ContextCompat.getDrawable(context, R.drawable.community_shape_radius_4dp_415bda_to_2ab3ff_bg)
            }
            in 21..30 -> {
                binding.textLevel.background = ContextCompat.getDrawable(context, R.drawable.community_shape_radius_4dp_6808fe_to_ff3069_bg)
            }
        }
        binding.textLevel.text = "LV." + item.level
        binding.textTeamName.text = item.name
        // Shows members as current/total, for example 12/30.
        binding.textTeamNumber.text = item.current_member.toString() + "/" + item.total_member
        if (mIsRank) {
            binding.imageRankNo.visible()
            // Positions 0, 1 and 2 get the first, second and third medal; every later row hides
            // the image.
            when (holder.adapterPosition) {
                0 -> {
                    binding.imageRankNo.setImageResource(R.drawable.icon_rank_no1)
                }
                1 -> {
                    binding.imageRankNo.setImageResource(R.drawable.icon_rank_no2)
                }
                2 -> {
                    binding.imageRankNo.setImageResource(R.drawable.icon_rank_no3)
                }
                else -> {
                    binding.imageRankNo.gone()
                }
            }
        } else {
            binding.imageRankNo.gone()
        }
        // The listener is replaced on each bind, so it reports the id of the item currently bound
        // to the holder.
        holder.itemView.setOnClickListener {
            gotoDetail?.invoke(item.id)
        }
    }
}
