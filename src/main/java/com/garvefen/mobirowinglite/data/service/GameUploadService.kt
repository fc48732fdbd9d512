/*
 * Declares two suspending Retrofit POST calls that return parsed com.garvefen.net.bean.Response
 * wrappers.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.mobirowinglite.data.request.GameUploadRequest
import com.garvefen.mobirowinglite.data.request.SeasonLevelRequest
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface GameUploadService {

    @POST("nyx/game/game_upload/")
    suspend fun gameUpload(@Body request: GameUploadRequest): Response<BooleanBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL, unlike the relative nyx/ path above.
     */
    @POST("/ares/competition/level/list/")
    suspend fun seasonAllLevel(@Body request: SeasonLevelRequest): Response<BaseList<List<SeasonLevelResponse>>>
}
