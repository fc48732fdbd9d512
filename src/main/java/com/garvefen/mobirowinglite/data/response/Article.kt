/*
 * Immutable article record: counts as Int, images, links and timestamps as plain strings, topic
 * names, and a list of nested Tag values.
 */
package com.garvefen.mobirowinglite.data.response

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
    val tag: List<Tag>
) {
    /**
     * Color stays raw text; ArticleDetail reuses this type.
     */
    data class Tag(
        val color: String,
        val description: String
    )
}
