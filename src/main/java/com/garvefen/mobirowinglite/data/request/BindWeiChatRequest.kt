package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.response.WeChat

/**
 * @Description 绑定微信用户接口请求
 */
data class BindWeiChatRequest(
    val unionid: String,
    val wechat_info: WeChat

): Request()
