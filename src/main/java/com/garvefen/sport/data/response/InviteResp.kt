/*
 * Immutable result with success flag, id, nickname, image path and two numeric fields.
 */
package com.garvefen.sport.data.response

data class InviteResp(
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    val real: Int,
    val section: String,
    val success: Boolean,
    val value: Float
)
