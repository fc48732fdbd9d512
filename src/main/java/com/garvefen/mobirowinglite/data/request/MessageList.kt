/*
 * Paged message list request; its fields match MessageListRequest one for one.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageList(
    val  page: Int,
    val  num: Int
): Request()
