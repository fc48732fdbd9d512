/*
 * Bundles login fields, all nullable except the integer login_type, into one immutable data class.
 */
package com.garvefen.user.data.request

data class LoginRequest(
    val mobile: String?,
    val code: String?,
    val sceneid: Int?,
    val unionid: String?,
    val mobi_id: Int?,
    //登录类型
    val login_type: Int,
    val area_code: String?,
)
