/*
 * Binds Article items into the release-hall row layout. It fills in the title, introduction, date,
 * author, view, like and comment counts, the first tag and the first topic, then loads the cover
 * and avatar images. It implements LoadMoreModule so the quick adapter can attach its load-more
 * footer. Each convert call binds the view binding again from the holder's itemView.
 */
package com.garvefen.community.ui.meida

import android.graphics.Color

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.response.Article
import com.garvefen.community.databinding.CommunityItemMediaReleaseHallLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArticleAdapter(data: MutableList<Article>):
    BaseQuickAdapter<Article, BaseViewHolder>(R.layout.community_item_media_release_hall_layout,data),
    com.chad.library.adapter.base.module.LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Article) {
        val binding = CommunityItemMediaReleaseHallLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_article_title,item.title)
            .setText(R.id.text_article_introduction,item.introduction)
            .setText(R.id.text_article_time, DateUtils.changTimeStyle("yyyy/MM/dd",item.create_time))
            .setText(R.id.text_article_author,item.author_name)
            .setText(R.id.text_look_count,item.view_amount.toString()+"人看过")
            .setText(R.id.text_article_like,item.praise_amount.toString())
        // The tag badge is hidden when the tag list is null or empty, and shown otherwise.
        if (item.tag.isNullOrEmpty()){
            binding.textArticleTag.gone()
        }else{
            binding.textArticleTag.visible()
        }
        // Only the first tag is shown. Its color is stored without the hash, so "19DCC0" becomes
        // "#19DCC0". Color.parseColor throws on any value it cannot parse.
        if(item.tag.isNotEmpty()){
            val textArticleTag = binding.textArticleTag
            val color = item.tag[0].color
            textArticleTag.setBackgroundColor(Color.parseColor("#$color"))
            holder.setText(R.id.text_article_tag,item.tag[0].description)
         }
        // Only the first topic is shown, with a "#" prefix. With no topics the text is cleared, so
        // a recycled row keeps no stale topic.
        holder.setText(R.id.text_article_comment,item.comment_amount.toString())
            .setText(R.id.text_article_topics,if (item.topics.isNotEmpty())"#${item.topics[0]}" else "")
        binding.imageBig.loadRadiusImageUrl(item.big_img,10,true)
        binding.imageAvatar.loadImageUrl(item.author_img,true)
    }
}
