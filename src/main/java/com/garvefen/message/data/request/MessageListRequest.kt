/*
 * Paged body for message history; num defaults to 100 entries per page.
 */
package com.garvefen.message.data.request

import com.garvefen.net.bean.Request

data class MessageListRequest(
    val page: Int,
    val num: Int = 100,
) : Request()
