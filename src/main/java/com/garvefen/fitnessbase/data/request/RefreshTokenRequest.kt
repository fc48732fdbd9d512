package com.garvefen.fitnessbase.data.request

import com.garvefen.fitnessbase.base.Mobi

/**
 * Body of the token refresh: trades the stored refresh token for a new access token.
 */
class RefreshTokenRequest(
    val grant_type: String = "refresh_token",
    val refresh_token: String? = Mobi.refreshToken
) : Request()
