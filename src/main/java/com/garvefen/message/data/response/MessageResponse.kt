package com.garvefen.message.data.response

import r6.c_2

/**
 * No property has a default, so construction needs every argument. Fields typed Any? accept any
 * value, including null. The String and Int fields are declared non-null.
 */
data class MessageResponse(
    @c_2("add_time")
    val addTime: String,
    val content: String,
    @c_2("content_color")
    val contentColor: String,
    @c_2("create_time")
    val createTime: Any?,
    val delete: Any?,
    @c_2("delete_from")
    val deleteFrom: Int,
    @c_2("delete_to")
    val deleteTo: Int,
    @c_2("device_type")
    val deviceType: Any?,
    @c_2("from_id")
    val fromId: Int,
    val id: Int,
    @c_2("msg_type")
    val msgType: Int,
    @c_2("reciver_headimgpath")
    val reciverHeadimgpath: String,
    @c_2("reciver_nickname")
    val reciverNickname: String,
    @c_2("recivier_infostate")
    val recivierInfostate: Int,
    @c_2("recivier_wechatinfo")
    val recivierWechatinfo: String,
    val redirection: Any?,
    @c_2("redirection_data")
    val redirectionData: String,
    @c_2("redirection_text")
    val redirectionText: String,
    @c_2("redirection_url")
    val redirectionUrl: String,
    @c_2("sender_headimgpath")
    val senderHeadimgpath: String,
    @c_2("sender_infostate")
    val senderInfostate: Int,
    @c_2("sender_nickname")
    val senderNickname: String,
    @c_2("sender_wechatinfo")
    val senderWechatinfo: Any?,
    val state: Int,
    val title: String,
    @c_2("to_id")
    val toId: Int,
    val type: Any?,
    val version: Any?
)
