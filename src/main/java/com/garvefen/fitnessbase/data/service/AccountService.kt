/*
 * Declares a Retrofit endpoint that posts a RefreshTokenRequest and returns an unexecuted Call
 * holding the raw JSON reply.
 */
package com.garvefen.fitnessbase.data.service

import com.garvefen.fitnessbase.data.request.RefreshTokenRequest
import com.google.gson.JsonObject


import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/o/token/")
    fun refreshTokenSync(
        @Body request: RefreshTokenRequest,
    ): Call<JsonObject>
}
