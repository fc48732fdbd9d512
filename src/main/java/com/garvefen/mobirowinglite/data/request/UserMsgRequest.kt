/*
 * Carries the user profile fields to send; each field is nullable and may be left unset.
 */
package com.garvefen.mobirowinglite.data.request

data class UserMsgRequest(
    val height: String?,
    val dob: String?,
    val nickname: String?,
    val gender: Int?,
    val weight: String?,
    val head_img_path: String?,
    val info_state: Int?,
    val age: Int?,
) : Request()
