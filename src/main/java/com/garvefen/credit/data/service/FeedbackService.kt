/*
 * Declares a single Retrofit endpoint that posts user feedback and receives a boolean result in
 * the shared Response envelope.
 */
package com.garvefen.credit.data.service

import com.garvefen.credit.data.request.FeedBackRequest
import com.garvefen.credit.data.response.BooleanBean
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackService {

    @POST("user_feedback/" )
    suspend fun feedback(@Body request: FeedBackRequest):
            Response<BooleanBean>
}
