/*
 * Detail article record adding praise and share flags, a share count, a success flag and optional
 * author.
 */
package com.garvefen.mobirowinglite.data.response

/**
 * Callers must null-check author and type-check introduction, typed Any.
 */
data class ArticleDetail(
    val article_url: String,
    val author: Author?,
    val big_img: String,
    val comment_amount: Int,
    val foreword: String,
    val id: Int,
    val introduction: Any,
    val is_delete: Boolean,
    val is_praise: Boolean,
    val is_share: Boolean,
    val tag: List<Article.Tag>,
    val praise_amount: Int,
    val share_amount: Int,
    val share_url: String,
    val small_img: String,
    val success: Boolean,
    val title: String,
    val topics: List<String>
)
