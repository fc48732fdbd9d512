/*
 * Immutable message record from from_id to to_id, holding content with color and redirection
 * fields plus both sides' nicknames and states; add_time stays a String.
 */
package com.garvefen.home.data.response

data class Message(
    val from_id: Int,
    val to_id: Int,
    val content: String,
    val add_time: String,
    val content_color: String,
    val redirection_text: String,
    val redirection_url: String,
    val sender_nickname: String,
    val sender_headimgpath: String,
    val reciver_nickname: String,
    val reciver_headimgpath: String,
    val sender_infostate: Int,
    val recivier_infostate: Int,
    val sender_wechatinfo: String,
    val recivier_wechatinfo: String
)
