/*
 * Lists the links attached to a topic, showing each link's name in a row. Tapping a row opens that
 * link's router target through the navigation extension.
 */
package com.garvefen.community.ui.dynamic.topic

import com.garvefen.base.ext.navigation
import com.garvefen.community.R
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.databinding.CommunityDynamicTagLinkItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicTopicLinkAdapter(data: MutableList<TopicInfoBean.TopicLinkBean>) :
    BaseQuickAdapter<TopicInfoBean.TopicLinkBean, BaseViewHolder>(
        R.layout.community_dynamic_tag_link_item,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: TopicInfoBean.TopicLinkBean) {
        val bind = CommunityDynamicTagLinkItemBinding.bind(holder.itemView)
        holder.setText(R.id.tag_info, item.name)
        // The click listener is replaced on every bind, so a recycled row always opens the router
        // of the item it currently shows.
        bind.linkParent.setOnClickListener { navigation(item.router) }
    }
}
