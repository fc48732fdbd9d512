/*
 * Binds one article per row of an ItemArticleBinding: a rounded thumbnail, an optional tag badge,
 * title, foreword, first topic, formatted time, circular author avatar, and praise and comment
 * counts. Tapping a row navigates through ARouter to "/media/article" with the article's id.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.content.res.ColorStateList
import android.graphics.Color

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.timeFormat
import com.garvefen.base.ext.visible
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.response.Article
import com.garvefen.mobirowinglite.databinding.ItemArticleBinding
import com.garvefen.user.ui.BaseAdapter
import com.garvefen.user.ui.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ArticleAdapter :
    BaseAdapter<Article>(R.layout.item_article) {

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val article = dataSet[i]
        // The cast throws if the holder carries any binding other than ItemArticleBinding.
        val binding = holder.binding as ItemArticleBinding
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // with a radius of 10 pixels.
        Glide.with(binding.thumbnail).load(article.big_img).apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(10))
        ).into(binding.thumbnail)
        // Only the first tag is shown. Its color is prefixed with "#" and passed to
        // Color.parseColor, which throws IllegalArgumentException for an unparseable value.
        if (article.tag.isNullOrEmpty()) {
            binding.description.gone()
        } else {
            binding.description.visible()
            binding.description.text = article.tag.first().description
            binding.description.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#${article.tag.first().color}"))
        }
        binding.title.text = article.title
        binding.content.text = article.foreword
        // With no topics, setting null clears the label left by a recycled row.
        binding.label.text = if (article.topics.isNullOrEmpty()) null else "#${article.topics.first()}"
        binding.time.text = timeFormat(article.create_time)
        Glide.with(binding.avatar).load(article.author_img).circleCrop().into(binding.avatar)
        binding.author.text = article.author_name
        binding.praiseCount.text = article.praise_amount.toString()
        binding.commentCount.text = article.comment_amount.toString()
        // Each bind replaces the previous listener, so a recycled view opens its current article.
        holder.itemView.setOnClickListener {
            ARouter.getInstance()
                .build("/media/article")
                .withInt("id", article.id)
                .navigation(it.context)
        }
    }
}
