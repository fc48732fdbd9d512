/*
 * Generic wrapper that pairs a nullable list with a success flag.
 */
package com.garvefen.credit.data.response

data class DataList<T>(
    val list: List<T>?,
    val success: Boolean
)
