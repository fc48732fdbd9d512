package com.garvefen.user.data.request

/**
 * Not a data class, so it has no generated equals, copy or toString. id and comment_id stay
 * mutable.
 */
class MessageCommentRequest(
    var id: Int = 0,//消息id
    val content: String,//评论内容
    var comment_id: Int? = null,//评论id
    val reply_user: String? = null//回复的用户
)
