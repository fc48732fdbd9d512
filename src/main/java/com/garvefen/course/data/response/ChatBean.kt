/*
 * Chat message record whose nickname, avatar and msg can be reassigned after construction.
 */
package com.garvefen.course.data.response

data class ChatBean(
    val content: String,
    val ext: String,
    val message_time: String,
    var nickname: String,
    var avatar: String,
    var msg: String
)
