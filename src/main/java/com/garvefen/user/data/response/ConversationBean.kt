/*
 * Holds one conversation entry; every property has a default, so it can be built with no
 * arguments.
 */
package com.garvefen.user.data.response

/**
 * Only var properties can change after construction; val ones stay fixed.
 */
data class ConversationBean(
    var mobi_id: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    val content_color: String = "FFFFFF",
    val redirection_text: String = "",
    val route: String = "",
    val groupId: String = "",
    val competition_type: Int = 0,
    val redirection_url: String = "",
    var msgTime: Long = 0,
    var content: String = "",
    var isOnline: Boolean = false,
    var unReadNum: Int = 0,
    var toUserId: Int = 0,
    var toNickName: String = "",
    var toAvatar: String = "",
    var conversationId: String = "",


    )
