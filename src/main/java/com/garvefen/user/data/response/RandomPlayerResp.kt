/*
 * Holds a response carrying a list of integers and a success flag.
 */
package com.garvefen.user.data.response

data class RandomPlayerResp(
    val data: List<Int>,
    val success: Boolean
)
