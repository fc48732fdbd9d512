/*
 * Pairs a success flag with a message string, both non-null.
 */
package com.garvefen.home.data.response

data class UnlockBean(
    val success: Boolean,
    val message: String
)
