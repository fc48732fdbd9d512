/*
 * Immutable row for one conversation, pairing a peer's profile with its last Message.
 */
package com.garvefen.im.data

data class Conversation(
    val mobiId: Int,
    val lastMessageTime: Long,
    val nickname: String,
    val lastMessage: Message,
    val avatar: String,
    val unread: String
)
