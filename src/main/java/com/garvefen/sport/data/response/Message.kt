package com.garvefen.sport.data.response

/**
 * from_id
 * : 发送者id
 * to_id
 * : 接收者id
 * content
 * : 消息内容
 * add_time
 * : 消息时间
 * content_color
 * : 消息颜色
 * redirection_text
 * : 消息描述
 * redirection_url
 * : h5路径
 */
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
