/*
 * Parcelable post record with author avatar, nickname, user id, date, content and feed id.
 */
package com.garvefen.user.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only success has no default, so every constructor call must pass it.
 */
@Parcelize
class CallResponse(
    val avatar: String = "",
    val nickname: String = "",
    val date: String = "",
    val user_id: String = "",
    val content: String = "",
    val feed_id: Int = 0,
    val success: Boolean
) :
    Parcelable
