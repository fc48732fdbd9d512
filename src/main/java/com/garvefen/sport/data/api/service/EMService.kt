/*
 * Retrofit interface for the instant-messaging competition endpoints under easemodim/. It covers
 * the IM token, random matching, room creation, invites, room info, finish, update, message paging
 * and room listing. Every method POSTs its argument as the body and returns an Observable of the
 * Response wrapper. EMModel implements this interface by delegation and adds overloads that take
 * plain values.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.request.CompetitionCreate
import com.garvefen.sport.data.request.CompetitionRoomList
import com.garvefen.sport.data.request.EMInvitePlayer
import com.garvefen.sport.data.request.PageNum
import com.garvefen.sport.data.request.RandomPlayer
import com.garvefen.sport.data.request.WithGroupID
import com.garvefen.sport.data.response.Competition
import com.garvefen.sport.data.response.EMCompetitionInfo
import com.garvefen.sport.data.response.ImToken
import com.garvefen.sport.data.response.InviteResp
import com.garvefen.sport.data.response.Message
import com.garvefen.sport.data.response.NewRoom
import com.garvefen.sport.data.response.RandomPlayerResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * imToken is the only method with a default body, so it can be called with no argument. Every
 * other method needs its request object.
 */
interface EMService {

    /**
     * 获取 IM 的 Token 接口
     */
    @POST("easemodim/easemod_im_token/")
    fun imToken(@Body request: Request = Request()): Observable<Response<ImToken>>

    /**
     * 随机匹配
     */
    @POST("easemodim/competition_random_player/")
    fun random(@Body randomPlayer: RandomPlayer): Observable<Response<RandomPlayerResp>>

    /**
     * 创建房间
     */
    @POST("easemodim/competition_create/")
    fun create(@Body competitionCreate: CompetitionCreate): Observable<Response<Competition>>

    /**
     * 邀请玩家
     */
    @POST("easemodim/competition_invite_player/")
    fun invite(@Body invite: EMInvitePlayer): Observable<Response<InviteResp>>

    /**
     * 查询用户信息列表
     */
    @POST("easemodim/competition_info/")
    fun info(@Body withGroupID: WithGroupID): Observable<Response<EMCompetitionInfo>>


    /**
     * finish and update share WithGroupID as their body and return an untyped Any payload, so
     * callers only see success or failure through Response.
     */
    @POST("easemodim/competition_finish/")
    fun finish(@Body withGroupID: WithGroupID): Observable<Response<Any>>

    /**
     * When called through EMModel.update, the WithGroupID body carries ext alongside group_id.
     */
    @POST("easemodim/competition_update/")
    fun update(@Body withGroupID: WithGroupID): Observable<Response<Any>>

    /**
     * Paging is controlled by the PageNum body, and messages arrive nested in BaseList.
     */
    @POST("easemodim/message_list/")
    fun messageList(@Body pageNum: PageNum): Observable<Response<BaseList<List<Message>>>>

    /**
     * Rooms come back as NewRoom items inside BaseList. The CompetitionRoomList body carries the
     * competition type.
     */
    @POST("easemodim/competition_room_list/")
    fun roomList(@Body competitionRoomList: CompetitionRoomList): Observable<Response<BaseList<List<NewRoom>>>>

}
