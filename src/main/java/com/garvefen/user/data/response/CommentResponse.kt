/*
 * Parcelable comment record with author fields, date, content, feed id, comment id and parent
 * comment id.
 */
package com.garvefen.user.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except success has a default, so success must always be passed.
 */
@Parcelize
class CommentResponse(
    val avatar: String = "",
    val nickname: String = "",
    val date: String = "",
    val user_id: String = "",
    val content: String = "",
    val feed_id: Int = 0,
    val p_comment_id: Int = 0,
    val comment_id: Int = 0,
    val success: Boolean
) : Parcelable
