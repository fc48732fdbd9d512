/*
 * Wraps a single success flag read from a response body.
 */
package com.garvefen.home.data.response

data class BooleanBean(
    val success: Boolean,
)
