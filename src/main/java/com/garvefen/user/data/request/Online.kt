package com.garvefen.user.data.request

/**
 * Pairs an integer type with mobi_list, a list of integers, without extending Request.
 */
data class Online(
    val type: Int,
    val mobi_list: List<Int>
)
