/*
 * Renders a list of TopicBean values as topic rows. BaseQuickAdapter inflates the row layout and
 * calls convert for each item.
 */
package com.garvefen.community.ui.dynamic.topic

import androidx.core.content.ContextCompat
import com.garvefen.community.R
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.databinding.CommunityDynamicTagLineItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicTopicLineAdapter(data: MutableList<TopicBean>) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.community_dynamic_tag_line_item, data) {

    /**
     * Each row's name color and background are set again on every bind, and the text shows the
     * topic name between # marks.
     */
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val bind = CommunityDynamicTagLineItemBinding.bind(holder.itemView)
        bind.topicName.setTextColor(ContextCompat.getColor(context, R.color.dodger_blue_26))
        bind.linkParent.setBackgroundResource(R.drawable.community_shape_topic_bg)
        holder.setText(R.id.topic_name, String.format("#%s#", item.name))
    }
}
