/*
 * Property names stay in snake_case so they match the token response keys as they are.
 */
package com.garvefen.user.data.response

data class TokenResponse(
    val access_token: String,
    val expires_in: Long,
    val token_type: String,
    val scope: String,
    val refresh_token: String
)
