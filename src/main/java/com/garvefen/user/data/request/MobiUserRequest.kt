/*
 * Holds an optional mobi_id and user_id, both defaulting to null when omitted.
 */
package com.garvefen.user.data.request

data class MobiUserRequest(
    val mobi_id: Int? = null,
    val user_id: String? = null
)
