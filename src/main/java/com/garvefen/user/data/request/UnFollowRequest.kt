/*
 * A plain class rather than a data class, so equality is by reference and toString is the default.
 */
package com.garvefen.user.data.request

class UnFollowRequest(
    val from_id: String,
    val to_id: String,
)
