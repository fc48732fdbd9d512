/*
 * Send payload with msg_type, from_id, to_id, plus title and content text.
 */
package com.garvefen.mobirowinglite.data.request

data class MessageSend(
    val msg_type: Int,
    val from_id: Int,
    val to_id: Int,
    val  title: String,
    val  content: String
): Request()
