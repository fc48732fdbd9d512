package com.garvefen.user.data.response

/**
 * 添加消息评论 Response
 *
 * @property id Int
 * @property success Boolean
 */
class MessageCommentResponse(
    val id:Int = 0,
    val success:Boolean,
)
