package com.garvefen.mobirowinglite.data.response

/** The WeChat account a sign-in or a binding grants: its ids and the profile it shares. */
data class UserInfo(
    val openid: String,
    val unionid: String,
    val city: String,
    val nickname: String,
    val sex: Int
)
