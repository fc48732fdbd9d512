/*
 * One listed user; is_follow and follow_state are mutable, so the follow state can change in
 * place.
 */
package com.garvefen.user.data.response

data class FansFollowItem(
    val user_id: String,
    val mobi_id: Int,
    val nickname: String,
    val avatar: String,
    var is_follow: Boolean,   // 是否关注，用此值修改关注状态
    var follow_state: Int ,
)
