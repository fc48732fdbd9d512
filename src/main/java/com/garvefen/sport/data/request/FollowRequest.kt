/*
 * Holds from and to ids, a type and a mobile number as one immutable payload.
 */
package com.garvefen.sport.data.request

data class FollowRequest(
    val from_id: String,
    val type: Int,
    val to_id: String,
    val mobile: String
)
