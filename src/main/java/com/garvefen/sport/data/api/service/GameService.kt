/*
 * Retrofit interface for game type lists, type info and map info under nyx/game/. Its functions
 * suspend and return the Response directly rather than an Observable. Callers must invoke them
 * from a coroutine and handle any exception the call throws.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.ListBean
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.request.GameListRequest
import com.garvefen.sport.data.request.GameMapInfoReq
import com.garvefen.sport.data.request.GameTypeInfoReq
import com.garvefen.sport.data.response.GameMapInfoRes
import com.garvefen.sport.data.response.GameResponse
import com.garvefen.sport.data.response.GameTypeInfoRes
import retrofit2.http.Body
import retrofit2.http.POST

interface GameService {

    @POST("nyx/game/game_type_list/")
    suspend fun gameList(@Body gameListRequest: GameListRequest):Response<BaseList<List<GameResponse>>>

    /**
     * Type info and map info are wrapped in ListBean, while gameList uses BaseList.
     */
    @POST("nyx/game/game_type_info/")
    suspend fun gameTypeInfo(@Body gameTypeInfoReq: GameTypeInfoReq): Response<ListBean<GameTypeInfoRes>>

    @POST("nyx/game/game_map_info/")
    suspend fun gameMapInfo(@Body gameMapInfoReq: GameMapInfoReq):Response<ListBean<GameMapInfoRes>>

}
