/*
 * Declares the Retrofit endpoints for competition rooms. They cover listing, creating, updating
 * and finishing a room, uploading its results, and reading room info and player scores. They also
 * cover inviting robots or followed users, and fetching the profile, followings and user choices
 * used around a room. Every method is a POST whose single @Body object, where present, Retrofit
 * serialises. All but one are suspend functions that return the wrapped result when the call
 * completes. destroyRoom instead returns an RxJava Observable that sends nothing until subscribed.
 * Results come in two envelopes, Response and BaseBean, so callers unwrap them differently.
 */
package com.garvefen.sport.ui.main.competition.service

import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.sport.data.request.ChooseRoomUserRequest
import com.garvefen.sport.data.request.CompetitionInvitePlayerRequest
import com.garvefen.sport.data.request.CompetitionUploadRequest
import com.garvefen.sport.data.request.CreateRoomRequest
import com.garvefen.sport.data.request.DeviceTypeRequest
import com.garvefen.sport.data.request.OfficialUploadRequest
import com.garvefen.sport.data.request.PageNumRequest
import com.garvefen.sport.data.request.RobotRequest
import com.garvefen.sport.data.request.RoomIdRequest
import com.garvefen.sport.data.request.RoomListRequest
import com.garvefen.sport.data.request.UpdateRoomRequest
import com.garvefen.sport.data.request.UserScoreRequest
import com.garvefen.sport.data.response.ChooseRoomUserResponse
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.data.response.CompetitionPlayerResponse
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.FollowingsResponse
import com.garvefen.sport.data.response.GroupIdResponse
import com.garvefen.sport.data.response.NewRoom
import com.garvefen.sport.data.response.RobotResponse
import com.garvefen.sport.data.response.UserScoreResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method maps
 * exactly one server path.
 */
interface CompetitionService {


    /**
     * This path has no leading slash, unlike most here, so Retrofit resolves it against the base
     * URL's own path rather than the host root.
     */
    @POST("nyx/competition/competition_room_list/")
    suspend fun roomList(@Body request: RoomListRequest): Response<BaseList<List<NewRoom>>>


    /**
     * 创建比赛
     */
    @POST("/nyx/competition/competition_create/")
    suspend fun createRoom(@Body request: CreateRoomRequest): Response<GroupIdResponse>


    /**
     * The reply is decoded as a BooleanBean inside the Response envelope.
     */
    @POST("/nyx/competition/competition_upload/")
    suspend fun upload(@Body request: CompetitionUploadRequest): Response<BooleanBean>


    /**
     * Returns an untyped Response<Any>, so the payload is left for the caller to inspect.
     */
    @POST("/nyx/competition/competition_update/")
    suspend fun update(@Body request: UpdateRoomRequest): Response<Any>


    /**
     * 销毁房间
     */
    @POST("/nyx/competition/competition_finish/")
    fun destroyRoom(@Body request: RoomIdRequest): Observable<Response<BooleanBean>>


    /**
     * 结束房间
     */
    @POST("/nyx/competition/competition_finish/")
    suspend fun finishRoom(@Body request: RoomIdRequest): Response<Any>


    /**
     * Returns BaseBean rather than Response, as competitionList does, so it is unwrapped
     * differently from its neighbours.
     */
    @POST("/nyx/competition/competition_info/")
    suspend fun competitionInfo(@Body request: RoomIdRequest): BaseBean<EMCompetitionInfo>


    @POST("/nyx/competition/user_score/")
    suspend fun userScore(@Body request: UserScoreRequest): Response<BaseList<List<UserScoreResponse>>>


    /**
     * 机器人列表
     */
    @POST("/nyx/competition/competition_user_list/")
    suspend fun competitionRobotList(@Body request: RobotRequest): Response<RobotResponse>


    /**
     * 添加机器人或关注人参加比赛
     */
    @POST("/nyx/competition/competition_invite_player/")
    suspend fun competitionInvitePlayer(@Body request: CompetitionInvitePlayerRequest): Response<CompetitionPlayerResponse>


    /**
     * Sends a DeviceTypeRequest and receives the items as a list nested in BaseList inside
     * BaseBean.
     */
    @POST("/nyx/competition/competition_info_list/")
    suspend fun competitionList(@Body request: DeviceTypeRequest): BaseBean<BaseList<List<CompetitionItemResponse>>>

    /**
     * Posts to the same path as SeasonService.seasonUpdate, but with a different body and response
     * type.
     */
    @POST("/ares/competition/upload/")
    suspend fun officialUpload(@Body request: OfficialUploadRequest): Response<BooleanBean>

    // 获取个人信息
    @POST("recent_profile/")
    suspend fun getPersonCenterData(
        @Body request: PersonCenterRequest
    ): Response<MineMessageBean>


    /**
     * 关注列表
     */
    @POST("themis/user/followings_list/")
    suspend fun getFollowingsList(@Body request: PageNumRequest): Response<FollowingsResponse>



    /**
     * Relative path like getPersonCenterData and the followings list. The reply wraps a list of
     * ChooseRoomUserResponse in BaseList.
     */
    @POST("concern_user_info/")
    suspend fun chooseRoomUser(@Body request: ChooseRoomUserRequest): Response<BaseList<List<ChooseRoomUserResponse>>>




}
