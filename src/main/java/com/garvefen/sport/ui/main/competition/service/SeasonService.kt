/*
 * Declares the Retrofit POST endpoints for season play. They cover creating a season and reading
 * the current season, its arena, levels and rank lists. They also cover uploading and finishing a
 * season game, keeping a room alive, records and history, medals, leaving a room, chat messages
 * and user data. All are suspend functions, and every path starts with a slash, so each resolves
 * from the host root. Most results come in the Response envelope, but seasonLevelBean, confirm,
 * confirmInfo and seasonHistoryList use BaseBean. Several calls take SeasonDetailRequest or
 * SeasonIdRequest, so one request object of those types fits more than one call.
 */
package com.garvefen.sport.ui.main.competition.service

import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.request.CreateSeasonRequest
import com.garvefen.sport.data.request.KeepAliveRequest
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.request.MedalDetailRequest
import com.garvefen.sport.data.request.MedalRequest
import com.garvefen.sport.data.request.QuitSeasonRequest
import com.garvefen.sport.data.request.SeasonDetailRequest
import com.garvefen.sport.data.request.SeasonHistoryRequest
import com.garvefen.sport.data.request.SeasonIdRequest
import com.garvefen.sport.data.request.SeasonRecordRequest
import com.garvefen.sport.data.response.ArenaResponse
import com.garvefen.sport.data.response.CreateSeasonResponse
import com.garvefen.sport.data.response.HistoryDataBean
import com.garvefen.sport.data.response.KeepAliveResponse
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.data.response.MedalConfirmResponse
import com.garvefen.sport.data.response.MedalDetailResponse
import com.garvefen.sport.data.response.QuitSeasonResponse
import com.garvefen.sport.data.response.SeasonDetailResponse
import com.garvefen.sport.data.response.SeasonMessageResponse
import com.garvefen.sport.data.response.SeasonRecordResponse
import com.garvefen.sport.data.response.SeasonUserResponse
import com.garvefen.sport.data.response.StarExchangeResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Callers must invoke these suspend methods from a coroutine.
 */
interface SeasonService {

    // 创建赛季
    @POST("/ares/competition/season/competition_season_create/")
    suspend fun createSeason(
        @Body creatSeasonRequest: CreateSeasonRequest
    ): Response<CreateSeasonResponse>

    /**
     * 获取当前赛季信息
     */
    @POST("/ares/competition/current_season_intro/")
    suspend fun seasonDetail(@Body request: SeasonDetailRequest): Response<SeasonDetailResponse>

    /**
     * 获取赛季信息
     */
    @POST("/ares/competition/arena/")
    suspend fun seasonArenaBean(@Body seasonIdRequest: SeasonIdRequest): Response<ArenaResponse>

    /**
     * Same path as CompetitionService.officialUpload, here sent with a SeasonDetailRequest and
     * decoded as SeasonDetailResponse.
     */
    @POST("/ares/competition/upload/")
    suspend fun seasonUpdate(@Body seasonDetailRequest: SeasonDetailRequest): Response<SeasonDetailResponse>

    /**
     * keepalive
     */
    @POST("/ares/competition/alive/")
    suspend fun keepAlive(@Body keepAliveRequest: KeepAliveRequest): Response<KeepAliveResponse>

    /**
     * 等级的排行榜
     */
    @POST("/ares/competition/level/list/")
    suspend fun seasonAllLevel(@Body seasonDetailRequest: SeasonDetailRequest): Response<BaseList<List<SeasonDetailResponse>>>

    /**
     * 战绩
     */
    @POST("/ares/competition/competition_record/list/")
    suspend fun seasonRecord(@Body seasonIdRequest: SeasonRecordRequest): Response<BaseList<List<SeasonRecordResponse>>>

    /**
     * Posts a SeasonDetailRequest and decodes the reply as a single SeasonDetailResponse object,
     * not a list.
     */
    @POST("/ares/competition/level_record/list/")
    suspend fun seasonLevelRecord(@Body seasonIdRequest: SeasonDetailRequest): Response<SeasonDetailResponse>

    @POST("/ares/competition/available_time/add/")
    suspend fun starExchange(): Response<StarExchangeResponse>

    /**
     * Decodes the reply into the same SeasonDetailResponse type that seasonDetail and seasonUpdate
     * use.
     */
    @POST("/ares/competition/end_game_data/")
    suspend fun seasonFinish(@Body seasonIdRequest: SeasonDetailRequest): Response<SeasonDetailResponse>

    /**
     * 获取等级信息
     */
    @POST("/ares/competition/rank/list/")
    suspend fun seasonLevelBean(@Body rankRequest: LevelRankRequest): BaseBean<LevelRankResponse>

    /**
     * 发奖章
     */
    @POST("/ares/competition/medal_confirm/")
    suspend fun confirm(@Body request: MedalRequest): BaseBean<MedalConfirmResponse>

    /**
     * 检查是否领奖章
     */
    @POST("/ares/competition/medal_confirm_info/")
    suspend fun confirmInfo(@Body request: MedalDetailRequest): BaseBean<MedalDetailResponse>

    /**
     * 赛季历史列表
     */
    @POST("/ares/competition/season/history/")
    suspend fun seasonHistoryList(@Body request: SeasonHistoryRequest): BaseBean<BaseList<List<HistoryDataBean>>>

    /**
     * 退出房间
     */
    @POST("/ares/competition/quit/")
    suspend fun quitSeasonRoom(@Body quitSeasonRequest: QuitSeasonRequest): Response<QuitSeasonResponse>

    /**
     * 聊天信息
     */
    @POST("/ares/competition/chat_message/")
    suspend fun chatMessageList(): Response<SeasonMessageResponse>

    /**
     * Takes the same SeasonIdRequest as randomUserList but returns one SeasonUserResponse, where
     * randomUserList returns a BaseList of them.
     */
    @POST("/ares/competition/season/user_data/")
    suspend fun seasonUserData(@Body request: SeasonIdRequest): Response<SeasonUserResponse>

    /**
     * 随机玩家信息
     */
    @POST("/ares/competition/random_user_list/")
    suspend fun randomUserList(@Body request: SeasonIdRequest): Response<BaseList<List<SeasonUserResponse>>>


}
