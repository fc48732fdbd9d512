/*
 * Wraps a single result flag read from a response body.
 */
package com.garvefen.home.data.response

data class BooleanResult(
    val result: Boolean
)
