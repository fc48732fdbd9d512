/*
 * One user record; user_id and isFollow stay mutable, and the other fields are fixed at creation.
 */
package com.garvefen.user.data.response

data class FollowListResponse(
    val avatar: String,
    val create_time: String,
    val nickname: String,
    var user_id: String,
    var isFollow : Boolean//是否关注
)
