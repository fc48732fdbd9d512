/*
 * Response pairing a success flag with a list of integers.
 */
package com.garvefen.home.data.response

data class RandomPlayerResp(
    val data: List<Int>,
    val success: Boolean
)
