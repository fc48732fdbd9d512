/*
 * Pairs a month string with a non-null list of integers.
 */
package com.garvefen.user.data.response

data class SportMonth(
    val month: String,
    val list: List<Int>
)
