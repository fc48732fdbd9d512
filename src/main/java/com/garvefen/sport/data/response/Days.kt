/*
 * Wraps a single integer max_day field from a response.
 */
package com.garvefen.sport.data.response

data class Days(
    val max_day: Int
)
