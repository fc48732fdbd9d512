/*
 * Covariant generic list response; list may be null, so callers must check it.
 */
package com.garvefen.sport.data.response

data class DateListResponse<out T>(
    val list : List<T>?,
    val success : Boolean
)
