/*
 * Immutable pair of a success flag and an accompanying message string.
 */
package com.garvefen.sport.data.response

data class UnlockBean(
    val success: Boolean,
    val message: String
)
