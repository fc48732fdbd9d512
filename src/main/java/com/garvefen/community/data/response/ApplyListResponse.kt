/*
 * Holds one application entry; status alone is a var and may be reassigned after construction.
 */
package com.garvefen.community.data.response

data class ApplyListResponse(
    val id: Int,
    val avatar: String,
    val nickname: String,
    var status: Int,
    val user_id: String
)
