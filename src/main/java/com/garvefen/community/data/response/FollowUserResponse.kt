/*
 * Holds a list of FollowUserBean entries and a success flag. Both classes are Serializable data
 * classes with defaults on every field, so they compare by field values and can be written with
 * Java serialization.
 */
package com.garvefen.community.data.response

import java.io.Serializable

data class FollowUserResponse(
    var list: List<FollowUserBean> = emptyList(),
    var success: Boolean = false
) : Serializable {
    data class FollowUserBean(
        var mobi_id: Int  = 0,
        var nickname: String = "",
        var avatar: String = "",
        var user_id: String = "",
    ) : Serializable
}
