package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

/**
 * 验证手机验证码请求
 * @param phone_num 需要校验的电话号码
 * @param phone_verify_num 手机验证码
 */
data class PhoneVerifyRequest(
    val phone_num: String,
    val phone_verify_num: String
) : Request()
