package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

/**
 * action_type defaults to 0, and this also extends com.garvefen.net.bean.Request.
 */
data class Friends(
    val action_type: Int = 0
) :Request()
