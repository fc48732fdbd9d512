/*
 * Mirrors LoginRequest's seven fields and nullability as a separate, unrelated data class type.
 */
package com.garvefen.user.data.request

data class NewLogin(
    val mobile: String?,
    val code: String?,
    val sceneid: Int?,
    val unionid: String?,
    val mobi_id: Int?,
    //登录类型
    val login_type: Int,
    val area_code: String?,
)
