/*
 * Declares a Retrofit endpoint that posts a club detail request and returns the club detail
 * wrapped in the shared Response envelope.
 */
package com.garvefen.credit.data.service

import com.garvefen.credit.data.request.ClubDetailRequest
import com.garvefen.credit.data.response.ClubDetailResponse
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ClubService {
    @POST("/rhea/club/")
    suspend fun clubDetail(@Body request: ClubDetailRequest): Response<ClubDetailResponse>

}
