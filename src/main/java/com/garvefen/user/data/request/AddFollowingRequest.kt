/*
 * Request naming a target id, with type defaulting to 0.
 */
package com.garvefen.user.data.request

data class AddFollowingRequest(
    val type: Int = 0,
    val id: String,
)
