/*
 * Holds one user from a like list: avatar, user id, nickname and date, all required.
 */
package com.garvefen.community.data.response

class FeedLikeBean(
    val avatar: String,
    val user_id: String,
    val nickname: String,
    val date: String
)
