/*
 * Serializable response of counts, avatar strings, a comment list and an optional single comment;
 * only success lacks a default.
 */
package com.garvefen.community.data.response

import java.io.Serializable

class FeedCommentResponse(
    val comment_count: Int = 0,
    val like_count: Int = 0,
    val like_avatar_list: List<String> = listOf(),
    val comment_list: List<CommentInfo> = listOf(),
    val p_comment: CommentInfo? = null,
    val success: Boolean
) : Serializable {
    /**
     * Open for CommentInfo to extend; liked, like_count, page and user_title_type stay mutable
     * after construction.
     */
    open class BaseCommentInfo(
        val id: Int = 0,
        val avatar: String = "",
        val user_id: String = "",
        val nickname: String = "",
        val reply_user_id: String = "",
        val reply_nickname: String = "",
        val date: String = "",
        val content: String = "",
        var liked: Boolean = false,
        var like_count: Int = 0,
        val sub_comment_count: Int = 0,
        var page: Int = 0,
        var user_title_type: Int = 0
    ) : Serializable

    /**
     * Inherited fields start at defaults since no base arguments are passed; sub_comment holds
     * base entries, which cannot nest further.
     */
    class CommentInfo(
        var sub_comment: MutableList<BaseCommentInfo>? = mutableListOf()
    ) : BaseCommentInfo()


}
