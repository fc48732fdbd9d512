package com.garvefen.user.data.request

/**
 * 获取验证码数据请求
 * @param phone_num   电话号码
 * @param area_code   电话号码所在区号
 */
data class PhoneVerifyGetRequest(
    val phone_num: String,
    val area_code: Int
)
