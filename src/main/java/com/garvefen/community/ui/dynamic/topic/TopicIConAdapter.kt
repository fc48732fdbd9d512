/*
 * Binds each TopicBean.TagBean to a topic__icon_item row by loading its image_url into the row's
 * image view, and shows no other field of the item. The view binding is rebuilt from the holder's
 * itemView on every bind.
 */
package com.garvefen.community.ui.dynamic.topic

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.community.R
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.databinding.TopicIconItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopicIConAdapter : BaseQuickAdapter<TopicBean.TagBean, BaseViewHolder>(R.layout.topic__icon_item) {

    override fun convert(holder: BaseViewHolder, item: TopicBean.TagBean) {
        val bind = TopicIconItemBinding.bind(holder.itemView)
        val imTopicIcon = bind.imTopicIcon
        imTopicIcon.loadImageUrl(item.image_url)
    }
}
