/*
 * Request subclass carrying only the required unionid string.
 */
package com.garvefen.credit.data.request

import com.garvefen.net.bean.Request

data class UnbindWeiChatRequest(
    val unionid: String
) : Request()
