/*
 * Holds the token response fields that getToken deserializes into.
 */
package com.garvefen.wechat.service.data

data class WeChat(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
)
