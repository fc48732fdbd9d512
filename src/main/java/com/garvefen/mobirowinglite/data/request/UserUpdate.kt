/*
 * Wraps a UserInfo for sending, and info_state falls back to 1 when the caller omits it.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.response.UserInfo

data class UserUpdate(
    val wechat_info: UserInfo,
    val info_state: Int = 1,
):Request()
