/*
 * Wraps a generic list, which may be null, with a success flag.
 */
package com.garvefen.user.data.response

data class DataList<T>(
    val list: List<T>?,
    val success: Boolean
)
