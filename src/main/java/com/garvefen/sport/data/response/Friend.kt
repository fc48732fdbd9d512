package com.garvefen.sport.data.response

/**
 * A friend that can be invited to a room.
 */
data class Friend(
    val mobi_id: Int,
    val nickname: String
)
