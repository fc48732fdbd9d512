/*
 * Declares a Retrofit call that posts a QuestComplete and returns an RxJava Observable instead of
 * suspending, so callers subscribe to get the wrapped BooleanBean.
 */
package com.garvefen.fitnessbase.data.service

import com.garvefen.fitnessbase.data.request.QuestComplete
import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.net.bean.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface QuestService {
    /**
     * 任务完成
     */
    @POST("quest_complete/")
    fun questComplete(@Body request: QuestComplete): io.reactivex.Observable<Response<BooleanBean>>
}
