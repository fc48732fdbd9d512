/*
 * Declares a suspending Retrofit call that posts a TaskCompleteRequest to
 * hermes/quest/update_record/ and returns a wrapped BooleanBean.
 */
package com.garvefen.fitnessbase.data.service

import com.garvefen.fitnessbase.data.request.TaskCompleteRequest
import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface TaskService {

    /**
     * 更新任务记录
     */
    @POST("hermes/quest/update_record/")
    suspend fun updateTask(@Body request: TaskCompleteRequest): Response<BooleanBean>

}
