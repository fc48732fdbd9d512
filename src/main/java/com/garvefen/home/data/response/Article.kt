/*
 * Describes one article record, with property names matching its snake_case JSON keys, and reports
 * a fixed item type so a multi-type list adapter can pick the article layout.
 */
package com.garvefen.home.data.response

import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Article(
    val article_url: String,
    val author_img: String,
    val author_name: String,
    val big_img: String,
    val comment_amount: Int,
    val create_time: String,
    val foreword: String,
    val id: Int,
    val introduction: String,
    val is_delete: Boolean,
    val praise_amount: Int,
    val share_url: String,
    val small_img: String,
    val title: String,
    val topics: List<String>,
    val update_time: String,
    val view_amount: Int,
    val tag: List<Tag>,

) : MultiItemEntity {
    /**
     * Every Article returns the same ARTICLE value whatever its content, so all of them render
     * with one layout.
     */
    override val itemType: Int
        get() = HomeLayoutType.ARTICLE.value


    data class Tag(
        val color: String,
        val description: String
    )
}
