package com.garvefen.sport.data.response

/**
 * A user that can be chosen for a room; best is the best race time in seconds, 0 for none.
 */
data class ChooseRoomUserResponse(
    val head_img_path: String,
    val nickname: String,
    val online: Boolean?,
    val best: Int,
    val mobi_id: Int
)
