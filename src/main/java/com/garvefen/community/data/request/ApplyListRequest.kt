/*
 * Request subclass that pairs an id with the page and num paging values.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class ApplyListRequest(
    val id: Int,
    val page: Int,
    val num: Int
): Request()
