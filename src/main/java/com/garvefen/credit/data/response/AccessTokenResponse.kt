/*
 * Carries a status plus an entity holding an access token and expireTime.
 */
package com.garvefen.credit.data.response

import androidx.annotation.Keep

@Keep
data class AccessTokenResponse(
    val entity: Entity,
    val status: String
) {
    @Keep
    data class Entity(
        val accessToken: String,
        val expireTime: Int
    )
}
