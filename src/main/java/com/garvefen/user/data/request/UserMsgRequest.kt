/*
 * Carries a user's profile fields as one request; each is nullable, and only province defaults to
 * null.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class UserMsgRequest(
    val height:Double?,
    val dob:Long?,
    val nickname:String?,
    val gender:Int?,
    val weight:Double?,
    val head_img_path:String?,
    val info_state:Int?,
    val province:String? = null,
):Request()
