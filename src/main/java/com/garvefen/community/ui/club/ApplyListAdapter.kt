/*
 * Binds rows of join applications in a BaseQuickAdapter that also supports load-more. Each row
 * shows an avatar and nickname. Depending on the application status, a row shows either a result
 * label or pass and reject buttons. Rows alternate background by position. The owner sets
 * passListener and rejectListener; avatar taps go through the adapter's child-click handling.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import android.graphics.Color
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.response.ApplyListResponse
import com.garvefen.community.databinding.CommunityItemApplyListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class ApplyListAdapter(data: MutableList<ApplyListResponse>) : BaseQuickAdapter<ApplyListResponse, BaseViewHolder>(
    R.layout.community_item_apply_list_layout,data
), LoadMoreModule {

    /**
     * Both callbacks receive the application id and the row's adapter position at tap time. While
     * a callback is null, taps on that button do nothing.
     */
    var passListener : ((Int, Int) -> Unit)? = null
    var rejectListener : ((Int, Int) -> Unit)? = null

    init {
        // Routes avatar taps to whatever child-click listener is set on this adapter.
        addChildClickViewIds(R.id.image_apply_avatar)
    }


    override fun convert(holder: BaseViewHolder, item: ApplyListResponse) {
        with(CommunityItemApplyListLayoutBinding.bind(holder.itemView) ) {
            imageApplyAvatar.loadImageUrl(item.avatar,true, placeholder = R.drawable.ic_head_default)
            textApplyName.text = item.nickname
            // Status 0 reads "passed", 1 "rejected" and 3 "expired", each hiding the buttons. Any
            // other value, such as 2, hides the label and shows the pass and reject buttons.
            when(item.status){
                0 -> {
                    textApplyState.visible()
                    textApplyReject.gone()
                    textApplyPass.gone()
                    textApplyState.text = "已通过"
                }
                1 -> {
                    textApplyState.visible()
                    textApplyReject.gone()
                    textApplyPass.gone()
                    textApplyState.text = "已拒绝"
                }
                3 -> {
                    textApplyState.visible()
                    textApplyReject.gone()
                    textApplyPass.gone()
                    textApplyState.text = "已失效"
                }
                else -> {
                    textApplyState.gone()
                    textApplyReject.visible()
                    textApplyPass.visible()
                }
            }
            // Even positions (0, 2, 4) get the tuna colour and odd ones are transparent. The
            // stripe follows the position at bind time, not the item.
            if (holder.adapterPosition % 2 == 0) {
                constraintItemMember.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.tuna)
                )
            } else {
                constraintItemMember.setBackgroundColor(Color.TRANSPARENT)
            }
            // The position is read when the tap happens, so it reflects the row's current place
            // even if rows above it changed since binding.
            textApplyReject.setOnClickListener {
                rejectListener?.invoke(item.id,holder.adapterPosition)
            }
            textApplyPass.setOnClickListener {
                passListener?.invoke(item.id,holder.adapterPosition)
            }
        }
    }
}
