/*
 * Binds topic blocks for a load-more list, showing the cover, name, feed count and, when tags
 * exist, one tag icon. Both images are loaded through Glide with center crop.
 */
package com.garvefen.community.ui.dynamic.topic

import com.garvefen.community.R
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.databinding.CommunityDynamicTagItemBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class DynamicTopicBlockAdapter(data: MutableList<TopicInfoBean>) : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.community_dynamic_tag_item, data),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TopicInfoBean) {
        val binding = CommunityDynamicTagItemBinding.bind(holder.itemView)

        Glide.with(binding.ivTag).load(item.image_url).centerCrop().into(binding.ivTag)
        holder.setText(R.id.tv_tag_title,item.name)
        // Counts up to 10000 are printed as they are. Larger counts use integer math that cuts off
        // to two decimals: for 123456, 123456/10000 gives 12 and 3456/100 gives 34, shown as 12.34
        // 万条动态.
        if (item.feed_count<=10000){
            holder.setText(R.id.tv_tag_info,String.format(item.feed_count.toString()+ " 条动态"))
        }else{
            holder.setText(R.id.tv_tag_info,String.format("%d.%02d 万条动态",item.feed_count/10000,(item.feed_count%10000)/100))
        }
        // Only the first tag's image is loaded.
        if (!item.tag_list.isNullOrEmpty()) {
            Glide.with(binding.tagType).load(item.tag_list.first().image_url).centerCrop()
                .into(binding.tagType)
        }
    }

}
