/*
 * Every property has a default, so it builds with no arguments; only msgTime and content can be
 * reassigned afterwards.
 */
package com.garvefen.message.data.response

data class MessageBean(
    val mobi_id: Int=0,
    val nickname: String="",
    val avatar: String="",
    val content_color: String="FFFFFF",
    val redirection_text: String="",
    val route: String="",
    val groupId: String="",
    val competition_type: Int=0,
    val redirection_url: String="",
    var msgTime:Long=0,
    var content: String=""
)
