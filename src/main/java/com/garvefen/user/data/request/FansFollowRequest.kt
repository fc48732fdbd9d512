/*
 * Every field has a default, so FansFollowRequest() gives null strings and concern_type zero.
 */
package com.garvefen.user.data.request

data class FansFollowRequest(
    val user_id: String? = null,
    val concern_type: Int = 0,
    val keyword: String? = null
)
