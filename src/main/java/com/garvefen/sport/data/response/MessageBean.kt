/*
 * Carries one message's sender, colour, redirection text and link, route and group; every field
 * has a default, so it can be built without arguments.
 */
package com.garvefen.sport.data.response

data class MessageBean(
    val mobi_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val content_color: String = "",
    val redirection_text: String = "",
    val route: String = "",
    val groupId: String = "",
    val competition_type: Int = 0,
    val redirection_url: String = "",
)
