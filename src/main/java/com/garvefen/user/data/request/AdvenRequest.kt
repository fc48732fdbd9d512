/*
 * Data holder pairing a mobi_id string with an integer type.
 */
package com.garvefen.user.data.request

data class AdvenRequest(
    val mobi_id: String,
    val type: Int,
)
