/*
 * Binds each followed user into a reused like-item layout for a list with load-more support. Only
 * the nickname and avatar are shown, and true is passed as loadImageUrl's second argument.
 */
package com.garvefen.community.ui.dynamic.topic

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.response.FollowUserResponse
import com.garvefen.community.databinding.CommunityDynamicLikeItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class DynamicFollowUserAdapter(data: MutableList<FollowUserResponse.FollowUserBean>) : BaseQuickAdapter<FollowUserResponse.FollowUserBean, BaseViewHolder>(R.layout.community_dynamic_like_item, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FollowUserResponse.FollowUserBean) {
        val binding = CommunityDynamicLikeItemBinding.bind(holder.itemView)
        // Both views are hidden on every bind, so recycled holders never show them.
        binding.shadow.gone()
        binding.likeTime.gone()
        holder.setText(R.id.like_user_name,item.nickname)

        binding.likeUserIv.loadImageUrl(item.avatar, true)

    }
}
