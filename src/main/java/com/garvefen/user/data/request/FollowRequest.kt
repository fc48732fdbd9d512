/*
 * Extends net Request; with no arguments it holds page 0 and num 20.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class FollowRequest(
    val page: Int = 0,
    val num: Int = 20
) : Request()
