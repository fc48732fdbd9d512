/*
 * Event payload that pairs an integer type code with an avatar URL.
 */
package com.garvefen.user.data.event

data class AvatarEvent(
    val type: Int,
    val url: String
)
