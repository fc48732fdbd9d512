/*
 * Declares game and competition-season endpoints as Retrofit suspend functions that return the
 * Response envelope directly and throw on HTTP or network failure. The season path is absolute and
 * replaces the base URL's path, while the game paths are relative and are appended to it.
 */
package com.garvefen.course.data.service

import com.garvefen.course.data.request.GameDetailRequest
import com.garvefen.course.data.request.GameListRequest
import com.garvefen.course.data.request.GameRankRequest
import com.garvefen.course.data.request.GameScoreRequest
import com.garvefen.course.data.request.SeasonDetailRequest
import com.garvefen.course.data.response.GameDetailResponse
import com.garvefen.course.data.response.GameRankResponse
import com.garvefen.course.data.response.GameResponse
import com.garvefen.course.data.response.GameScoreResponse
import com.garvefen.course.data.response.SeasonDetailResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GameService {
    /**
     * 获取游戏赛季数据
     */
    @POST("/ares/competition/current_season_intro/")
    suspend fun seasonDetail(@Body seasonDetailRequest: SeasonDetailRequest): Response<SeasonDetailResponse>

    /**
     * 获取游戏列表
     */
    @POST("nyx/game/game_type_list/")
    suspend fun gameList(@Body gameListRequest: GameListRequest): Response<BaseList<List<GameResponse>>>

    @POST("nyx/game/game_rank/")
    suspend fun gameRank(@Body gameRankRequest: GameRankRequest): Response<GameRankResponse>

    /**
     * Calls the map-info path and returns a list of GameScoreResponse wrapped in BaseList, whereas
     * gameRank returns a single GameRankResponse object.
     */
    @POST("nyx/game/game_map_info/")
    suspend fun gameBestScore(@Body gameScoreRequest: GameScoreRequest): Response<BaseList<List<GameScoreResponse>>>

    @POST("nyx/game/game_type_info/")
    suspend fun gameDetailInfo(@Body gameDetailRequest: GameDetailRequest): Response<GameDetailResponse>
}
