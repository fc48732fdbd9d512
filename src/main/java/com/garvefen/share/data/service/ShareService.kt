/*
 * Declares a suspending Retrofit endpoint that posts a user share record as the request body.
 */
package com.garvefen.share.data.service

import com.garvefen.fitnessbase.data.response.ResultBean
import com.garvefen.net.bean.Response
import com.garvefen.share.data.request.UserShareRecordRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareService {

    /**
     * The relative path resolves against the Retrofit instance's base URL.
     */
    @POST("user_share_record/")
    suspend fun userShareRecord(@Body shareRecordRequest: UserShareRecordRequest): Response<ResultBean>

}
