/*
 * Holds client and secret identifiers, each with a default string value.
 */
package com.garvefen.credit.data.request

data class AccessTokenRequest(
    val clientId: String = "YOUR_CLIENT_ID",
    val secretId: String = "YOUR_SECRET_ID"
)
