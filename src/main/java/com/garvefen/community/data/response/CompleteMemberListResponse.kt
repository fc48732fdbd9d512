/*
 * Immutable data holder with string identifiers, a Double progress, an Int status and a finished
 * flag.
 */
package com.garvefen.community.data.response

data class CompleteMemberListResponse(
    val id: String,
    val avatar: String,
    val nickname: String,
    val user_id: String,
    val progress: Double,
    val challenge_status: Int,
    val is_finished: Boolean
)
