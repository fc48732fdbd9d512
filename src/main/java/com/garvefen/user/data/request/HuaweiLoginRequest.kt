/*
 * Every field is optional: code, mobi_id and access_token default to null, and grant_type to zero.
 */
package com.garvefen.user.data.request

data class HuaweiLoginRequest(
    val code: String? = null,
    val mobi_id: Int? = null,
    val grant_type: Int = 0,
    val access_token: String? = null
)
