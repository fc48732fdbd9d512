/*
 * Carries a member's profile fields, a success flag and a numeric value.
 */
package com.garvefen.user.data.response

data class InviteResp(
    val head_img_path: String,
    val mobi_id: Int,
    val nickname: String,
    val real: Int,
    val section: String,
    val success: Boolean,
    val value: Float
)
