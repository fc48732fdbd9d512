/*
 * Registration request body carrying the mobile number and openid index, with optional WeChat
 * identity fields and fixed enterprise and product defaults.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.response.UserInfo

data class Register(
    val mobile: String,
    val openid_index: Int,
    val unionid: String? = null,
    val wechat_info: UserInfo? = null,
    val openid: String? = null,

    val enterprise_id: Int = 19,
    val mobi_product_type: Int = 21
)
