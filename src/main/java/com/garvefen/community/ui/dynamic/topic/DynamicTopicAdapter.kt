/*
 * Binds topic entries so that an item with type 1 shows only the all-topics label, while any other
 * item shows its cover, name, feed count and tag icons. Clicking an item checks the same type:
 * type 1 opens the topic list route with type 1, and any other type opens the topic detail route
 * with the item's id.
 */
package com.garvefen.community.ui.dynamic.topic

import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.course.utils.ArithUtil
import com.garvefen.community.R
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.databinding.CommunityTopicItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter

class DynamicTopicAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder>(
    R.layout.community_topic_item) {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        //绑定视图
        val binding = CommunityTopicItemBinding.bind(holder.itemView)
        if (item.type == 1) {
            binding.tvAllTopic.visible()
            binding.rlTopic.gone()
        } else {


            binding.tvAllTopic.gone()
            binding.rlTopic.visible()

            // A new horizontal icon adapter is built on every bind. When there are no tags, the
            // adapter is set to null so a recycled holder drops the previous topic's icons.
            if (item.tag_list.isNotEmpty()){
                val adapter = TopicIConAdapter()
                binding.rvIcon.adapter = adapter
                binding.rvIcon.layoutManager = LinearLayoutManager(
                    binding.rvIcon.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter.setList(item.tag_list)
                adapter.notifyDataSetChanged()
            } else {
                binding.rvIcon.adapter = null
            }


            binding.imCover.loadImageUrl(item.image_url, radius = 10)
            holder.setText(R.id.tv_topic_name, String.format("#%s#", item.name))
            // Counts above 10000 are shown in units of 万 after ArithUtil.div divides them by
            // 10000. A count of exactly 10000 still takes the plain branch.
            if (item.feed_count > 10000) {
                val div = ArithUtil.div(item.feed_count, 10000, 1).toString()
                holder.setText(R.id.tv_topic_num, String.format("%s万条动态", div))
            } else {
                holder.setText(R.id.tv_topic_num, String.format("%s条动态", item.feed_count))
            }
        }
        // The type is checked again on each click, not fixed once at bind time.
        holder.itemView.setOnClickListener {
            if (item.type==1){
                ARouter.getInstance().build("/feed/topic_list_activity").withInt("type",1).navigation(context)
            }else{
                ARouter.getInstance().build("/feed/topicDetail").withInt("topic_id", item.id).navigation(context)
            }
        }

    }
}
