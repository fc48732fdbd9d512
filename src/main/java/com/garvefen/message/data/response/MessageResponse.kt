/*
 * Carries one message as decoded from JSON by Gson: sender and receiver profile fields, the text
 * and its colour, type and state codes, and redirection data. Snake_case keys map to camelCase
 * properties through @SerializedName, while unannotated properties such as id, content, state and
 * title match their keys by name.
 */
package com.garvefen.message.data.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? (createTime, delete, deviceType, redirection, senderWechatinfo, type,
 * version) accept whatever JSON value arrives, including null, so callers must check the runtime
 * type before using them.
 */
data class MessageResponse(
    @SerializedName("add_time")
    val addTime: String,
    val content: String,
    @SerializedName("content_color")
    val contentColor: String,
    @SerializedName("create_time")
    val createTime: Any?,
    val delete: Any?,
    @SerializedName("delete_from")
    val deleteFrom: Int,
    @SerializedName("delete_to")
    val deleteTo: Int,
    @SerializedName("device_type")
    val deviceType: Any?,
    @SerializedName("from_id")
    val fromId: Int,
    val id: Int,
    @SerializedName("msg_type")
    val msgType: Int,
    @SerializedName("reciver_headimgpath")
    val reciverHeadimgpath: String,
    @SerializedName("reciver_nickname")
    val reciverNickname: String,
    @SerializedName("recivier_infostate")
    val recivierInfostate: Int,
    @SerializedName("recivier_wechatinfo")
    val recivierWechatinfo: String,
    val redirection: Any?,
    @SerializedName("redirection_data")
    val redirectionData: String,
    @SerializedName("redirection_text")
    val redirectionText: String,
    @SerializedName("redirection_url")
    val redirectionUrl: String,
    @SerializedName("sender_headimgpath")
    val senderHeadimgpath: String,
    @SerializedName("sender_infostate")
    val senderInfostate: Int,
    @SerializedName("sender_nickname")
    val senderNickname: String,
    @SerializedName("sender_wechatinfo")
    val senderWechatinfo: Any?,
    val state: Int,
    val title: String,
    @SerializedName("to_id")
    val toId: Int,
    val type: Any?,
    val version: Any?
)
