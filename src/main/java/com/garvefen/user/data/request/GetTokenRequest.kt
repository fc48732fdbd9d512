/*
 * grant_type defaults to the string "mobi_id"; the other three fields must be passed.
 */
package com.garvefen.user.data.request

data class GetTokenRequest(
    val grant_type: String = "mobi_id",
    val mobi_id: Int,
    val client_id: String,
    val client_secret: String
)
