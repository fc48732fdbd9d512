/*
 * Carries a comment for article id; p_comment and relay_id stay null unless the comment is a
 * reply.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

data class ArticleCommentUpload(
    val id: Int,
    val content: String,
    val p_comment: Int? = null,  // 回复某一条评论，评论贴的ID
    val relay_id: Int? = null  // 回复某一人的中转ID
): Request()
