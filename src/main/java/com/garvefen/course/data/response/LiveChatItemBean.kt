/*
 * Immutable value holding one chat entry; only send_time may be null.
 */
package com.garvefen.course.data.response

data class LiveChatItemBean(
        val content: String,
        val episode_id: Int,
        val mobi_id: Int,
        val nickname: String,
        val send_time: String?,
        val type: Int
)
