/*
 * Binds each row of the completed-challenge member list: a circular avatar, the nickname, a
 * background striped by row position, and a progress label chosen from challenge_status.
 * Implementing LoadMoreModule gives the adapter the loadMoreModule that the fragment drives for
 * paging. The avatar is registered as a child click view so that the fragment's item-child
 * listener receives taps on it.
 */
package com.garvefen.community.ui.club

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.CompleteMemberListResponse
import com.garvefen.community.databinding.CommunityItemOnlyMemberLayoutBinding
import com.garvefen.fitnessbase.ext.formatDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat

class CompleteMemberAdapter(data: MutableList<CompleteMemberListResponse>) : BaseQuickAdapter<CompleteMemberListResponse,BaseViewHolder>(R.layout.community_item_only_member_layout,data),LoadMoreModule {
    init {
        // Without this registration, the fragment's setOnItemChildClickListener is not called for
        // avatar taps.
        addChildClickViewIds(R.id.image_member_avatar)
    }
    override fun convert(holder: BaseViewHolder, item: CompleteMemberListResponse) {
        CommunityItemOnlyMemberLayoutBinding.bind(holder.itemView).apply {
            imageMemberAvatar.loadImageUrl(item.avatar,isCircle = true, placeholder = R.drawable.ic_head_default)
            textMemberName.text = item.nickname
            // Even positions get white_10 and odd ones get black_25262F, so rows 0, 2 and 4 share
            // one shade.
            if (holder.adapterPosition %2 == 0){
                constraintItemMember.background =  ContextCompat.getDrawable(holder.itemView.context, R.color.white_10)
            }else{
                constraintItemMember.background =  ContextCompat.getDrawable(holder.itemView.context, R.color.black_25262F)
            }

            // Status 0 always shows zero progress and status 1 shows the progress value. Status 2
            // shows a finished or unfinished verdict taken from is_finished, not from progress.
            when(item.challenge_status){
                0 ->{
                    textCompleteProgress.text = "完成度: 0%"
                    textCompleteProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                }
                1 ->{
                    // At 100 or above the label reads as done in the dimmer text_white_50. Below
                    // that, for example at a progress of 40, the label shows the formatted
                    // percentage in white.
                    if (item.progress >= 100) {
                        textCompleteProgress.text = "已完成"
                        textCompleteProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_white_50))
                    }else{
                        textCompleteProgress.text = "完成度: ${item.progress.formatDecimal()}%"
                        textCompleteProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                    }

                }
                2 ->{
                    textCompleteProgress.text = if (item.is_finished) "已完成" else "未完成"
                    textCompleteProgress.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_white_50))
                }
            }
        }
    }
}
