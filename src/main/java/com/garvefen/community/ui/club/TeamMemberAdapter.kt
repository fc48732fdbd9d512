/*
 * Binds club member rows in a list that can load more pages. Each row shows a 1-based position, an
 * avatar, a nickname, a calorie total and an owner tag on alternating backgrounds. In edit mode,
 * non-owner rows swap the calorie text for withdraw and move actions, and these report back
 * through the two callback properties.
 */
package com.garvefen.community.ui.club

import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.databinding.CommunityItemTeamMemberLayoutBinding
import com.garvefen.fitnessbase.base.Mobi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat

class TeamMemberAdapter(data: MutableList<ClubMemberListResponse.MemberBean>) :
    BaseQuickAdapter<ClubMemberListResponse.MemberBean, BaseViewHolder>(
        layoutResId = R.layout.community_item_team_member_layout,
        data = data
    ),LoadMoreModule{
    /**
     * convert reads this flag, so rows pick up a change only when they are bound again.
     */
    private var mIsEdit = false
    /**
     * Runs on a click of the move action with the row's position at click time, the member's
     * user_id and nickname. When null, the click does nothing.
     */
    var moveMember:((Int,String,String) -> Unit)? = null
    /**
     * Takes the same arguments as moveMember, fired by the withdraw action.
     */
    var withDrowMember:((Int,String,String) -> Unit)? = null
    init {
        // Lets clicks on the avatar reach the adapter's child click listener.
        addChildClickViewIds(R.id.image_member_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: ClubMemberListResponse.MemberBean) {
        val binding = CommunityItemTeamMemberLayoutBinding.bind(holder.itemView)
        with(binding) {
            // Adapter positions start at 0, so the first row shows "1".
            textPosition.text="${holder.adapterPosition+1}"
            imageMemberAvatar.loadImageUrl(
                if (item.avatar.isNullOrEmpty()) {
                    if (item.is_owner) Mobi.avatar else R.drawable.ic_head_default
                } else item.avatar,
                isCircle = true, placeholder = R.drawable.ic_head_default
            )
            textMemberName.text = item.nickname
            textMemberCalorie.text = "${item.calorie.format(0)} kcal"
            if (item.is_owner)
                textOwner.visible()
            else textOwner.gone()

            // Stripes rows by position: 0, 2 and 4 get white_10, while 1, 3 and 5 get
            // black_25262F.
            if (holder.adapterPosition % 2 == 0) {
                constraintItemMember.setBackground(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.color.white_10
                    )
                )
            }else{
                constraintItemMember.setBackground(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.color.black_25262F
                    )
                )
            }

            // Owner rows never get the actions, even in edit mode, and keep their calorie text.
            if (mIsEdit && !item.is_owner){
                textWithdrow.visible()
                textMove.visible()
                textMemberCalorie.gone()
            }else{
                textWithdrow.gone()
                textMove.gone()
                textMemberCalorie.visible()
            }

            // Listeners are set again on every bind, replacing those left by the row's previous
            // item.
            textWithdrow.setOnClickListener {
                withDrowMember?.invoke(holder.adapterPosition,item.user_id,item.nickname)
            }
            textMove.setOnClickListener {
                moveMember?.invoke(holder.adapterPosition,item.user_id,item.nickname)
            }

        }

    }

    fun setIsEdit(isEdit:Boolean){
        mIsEdit = isEdit
    }
}
