/*
 * Chat login credentials returned by the token endpoint, plus a success flag.
 */
package com.garvefen.message.data.response

data class ImTokenResponse(
    val success: Boolean,
    val username: String,
    val password: String
)
