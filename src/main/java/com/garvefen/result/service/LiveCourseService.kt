/*
 * Declares two Retrofit POST endpoints for coach rating and season settlement data. The rating
 * call returns a Deferred, which needs a call adapter that produces Deferred, while seasonFinish
 * is a suspend function awaited directly in a coroutine.
 */
package com.garvefen.result.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.EvaluateRequest
import com.garvefen.result.data.request.SeasonFinishRequest
import com.garvefen.result.data.response.SeasonFinishResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveCourseService {

    /**
     * 评论教练
     */
    @POST(" /achilles/episode/rate/")
    fun getEvaluateCoachAsync(@Body request: EvaluateRequest?): Deferred<Response<BooleanBean>>

    /**
     * 赛季的结算数据
     */
    @POST("/ares/competition/end_game_data/")
    suspend fun seasonFinish(@Body request: SeasonFinishRequest): Response<SeasonFinishResponse>
}
