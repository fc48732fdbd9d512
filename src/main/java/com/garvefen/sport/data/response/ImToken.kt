/*
 * Immutable result carrying a success flag with a username and password.
 */
package com.garvefen.sport.data.response

data class ImToken(
    val password: String,
    val success: Boolean,
    val username: String
)
