/*
 * Generic list payload with a success flag; list may be null, so callers must handle that.
 */
package com.garvefen.message.data.response

data class DataList<T>(
    val list: List<T>?,
    val success: Boolean,
)
