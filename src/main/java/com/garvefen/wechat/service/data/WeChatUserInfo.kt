/*
 * Holds the profile fields that weChatUserInfo deserializes into.
 */
package com.garvefen.wechat.service.data

data class WeChatUserInfo(
    val openid: String,
    val nickname: String,
    val sex: Int,
    val headimgurl: String,
    val unionid: String
)
