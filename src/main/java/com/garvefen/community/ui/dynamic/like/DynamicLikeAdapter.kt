/*
 * Binds one row per liker with name, local time and avatar, and shades alternate rows. Tapping the
 * avatar logs an analytics event with the row's 1-based position. It then opens that user's
 * profile through the deep-link route.
 */
package com.garvefen.community.ui.dynamic.like

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.response.FeedLikeBean
import com.garvefen.community.databinding.CommunityDynamicLikeItemBinding
import com.garvefen.fitnessbase.UMengEventManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicLikeAdapter(data: MutableList<FeedLikeBean>) :
    BaseQuickAdapter<FeedLikeBean, BaseViewHolder>(R.layout.community_dynamic_like_item, data) {
    override fun convert(holder: BaseViewHolder, item: FeedLikeBean) {
        val binding = CommunityDynamicLikeItemBinding.bind(holder.itemView)
        //如果是偶数列就加阴影背景
        if ((holder.layoutPosition + 1) % 2 == 1) {
            binding.shadow.visible()
        } else {
            binding.shadow.gone()
        }
        holder.setText(R.id.like_user_name, item.nickname)
        // The like time is passed through DateUtils.utc2Local before display.
        holder.setText(R.id.like_time, DateUtils.utc2Local(item.date))
        binding.likeUserIv.loadImageUrl(item.avatar,true)
        // The listener closes over holder, so the position is read when tapped, not when bound.
        binding.likeUserIv.setOnClickListener {
            UMengEventManager.getBuilder("moments_user_click")
                .setAttribute("page_name__order", "动态点赞列表+${holder.adapterPosition + 1}")
                .setAttribute("user_role", "动态点赞者")
                .upLoad()
            // The profile opens through the generic deep-link route, with the target fragment path
            // and user_id as extras.
            ARouter.getInstance()
                .build("/provider/deep_link")
                .withString("open_fragment", "/user/profile")
                .withString("user_id", item.user_id)
                .navigation(context)
        }
    }
}
