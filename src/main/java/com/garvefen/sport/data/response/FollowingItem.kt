package com.garvefen.sport.data.response

/**
 * A user the current user follows, as the invite list shows it. duration is the best race time
 * filled in from user_score/, and is_invite marks who was invited.
 */
data class FollowingItem(
    val id: String,
    val mobi_id: Int,
    val nickname: String,
    val avatar: String,
    val online: Boolean,
    var duration: Int = 0,
    var is_invite: Boolean = false
)
