/*
 * Binds each Article to a row of course_item_fitness_science_layout and, through LoadMoreModule,
 * supplies the load-more support the fragment configures. Tapping a row navigates to the article
 * screen with that article's id.
 */
package com.garvefen.course.ui.main.fitnessscience

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.Article
import com.garvefen.course.databinding.CourseItemFitnessScienceLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyAdapter: BaseQuickAdapter<Article, BaseViewHolder>(R.layout.course_item_fitness_science_layout),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Article) {
        // Text fields are set through the holder, and images through a view binding bound to the
        // same item view.
        val binding = CourseItemFitnessScienceLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_article_title, item.title)
        holder.setText(R.id.text_article_introduction, item.introduction)
        holder.setText(
            R.id.text_article_time,
            DateUtils.changTimeStyle("yyyy/MM/dd", item.create_time)
        )
        holder.setText(R.id.text_article_author, item.author_name)
        holder.setText(R.id.text_look_count, item.view_amount.toString() + "人看过")
        holder.setText(R.id.text_article_like, item.praise_amount.toString())
        holder.setText(R.id.text_article_comment, item.comment_amount.toString())
        // Only the first topic is shown, with a # prefix; the empty string clears text left over
        // when the row is recycled.
        holder.setText(R.id.text_article_topics, if (item.topics.isNotEmpty()) "#"+item.topics[0] else "")
        binding.imageBig.loadRadiusImageUrl(item.big_img, 10, true)
        binding.imageAvatar.loadImageUrl(item.author_img,true)
      // The listener is set on every bind so that a recycled row opens the article it currently
      // shows.
      holder.itemView.setOnClickListener {
          navigation("/media/article","id" to item.id)
      }
    }
}
