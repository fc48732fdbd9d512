/*
 * Models a comment with its praise count and state, the reply target, and sub_comment replies of
 * this same type, so replies can nest to any depth; isExpand is the only mutable field.
 */
package com.garvefen.mobirowinglite.data.response

data class Comment(
    val article: Int,
    val article_comment_praise_count: Int,
    val content: String,
    val create_time: String,
    val id: Int,
    val is_praise: Boolean,
    val relay_id: Int,
    val relay_user: String,
    val sub_comment: List<Comment>,
    val user: String,
    val user_id: Int,
    val user_img: String,
    var isExpand: Boolean
)
