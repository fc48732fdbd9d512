/*
 * Carries the WeChat unionid to unbind as a required, non-null field.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class WeChatUnbindRequest(
    val unionid:String
):Request()
