/*
 * Carries three required non-null strings plus an integer type, none defaulted.
 */
package com.garvefen.user.data.request

data class FollowPersonRequest(
    val from_id: String,
    val type: Int,
    val to_id: String,
    val mobile: String
)
