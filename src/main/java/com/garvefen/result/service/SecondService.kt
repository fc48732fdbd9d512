/*
 * Declares one suspend Retrofit POST whose relative path resolves against the base URL. It is
 * awaited inside a coroutine and returns a BaseList of SecondResponse.
 */
package com.garvefen.result.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.SecondRequest
import com.garvefen.result.data.response.SecondResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SecondService {
    /**
     * 结算页推荐数据
     */
    @POST("settlement_page_recommendation/")
    suspend fun second(@Body request: SecondRequest?): Response<BaseList<List<SecondResponse>>>
}
