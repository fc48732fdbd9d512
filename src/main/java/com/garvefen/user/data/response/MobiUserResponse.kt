/*
 * Pairs a mobi_id with a user_id, both nullable and defaulting to null.
 */
package com.garvefen.user.data.response

data class MobiUserResponse(
    val mobi_id: Int? = null,
    val user_id: String? = null
)
