/*
 * Paged message list request with page and num, same shape as MessageList.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageListRequest(
    val page: Int,
    val num: Int
) : Request()
