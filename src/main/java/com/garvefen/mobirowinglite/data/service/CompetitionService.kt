/*
 * Retrofit endpoints for multiplayer competition rooms: listing rooms and best data, creating,
 * inviting, joining, leaving, syncing, starting and uploading results. Each method POSTs its
 * request object as the body and returns an Observable of the Response-wrapped result. The HTTP
 * call is issued only when something subscribes, so subscribing again repeats it. Four calls
 * return only a Boolean, while listing, best data, creation, sync and upload return typed
 * payloads.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.BestData
import com.garvefen.mobirowinglite.data.request.CompetitionStart
import com.garvefen.mobirowinglite.data.request.CompetitionUpload
import com.garvefen.mobirowinglite.data.request.InvitePlayer
import com.garvefen.mobirowinglite.data.request.RoomCreate
import com.garvefen.mobirowinglite.data.request.RoomJoin
import com.garvefen.mobirowinglite.data.request.RoomLeave
import com.garvefen.mobirowinglite.data.request.RoomList
import com.garvefen.mobirowinglite.data.request.RoomSync
import com.garvefen.mobirowinglite.data.response.BestDataResponse
import com.garvefen.mobirowinglite.data.response.CompetitionUploadResponse
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.Room
import com.garvefen.mobirowinglite.data.response.RoomCreateResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CompetitionService {

    @POST("competition_room_list")
    fun roomList(@Body param: RoomList): Observable<Response<List<Room>>>

    @POST("competition_best_data")
    fun bestData(@Body param: BestData): Observable<Response<List<BestDataResponse>>>

    @POST("competition_room_create")
    fun roomCreate(@Body param: RoomCreate): Observable<Response<RoomCreateResponse>>

    @POST("competition_invite_player")
    fun invitePlayer(@Body param: InvitePlayer): Observable<Response<Boolean>>

    @POST("competition_room_join")
    fun roomJoin(@Body param: RoomJoin): Observable<Response<Boolean>>

    @POST("competition_room_leave")
    fun roomLeave(@Body param: RoomLeave): Observable<Response<Boolean>>

    /**
     * The request and response types share the simple name RoomSync, so the response is written
     * with its full package.
     */
    @POST("competition_room_sync")
    fun roomSync(@Body param: RoomSync): Observable<Response<com.garvefen.mobirowinglite.data.response.RoomSync>>

    @POST("competition_start")
    fun start(@Body param: CompetitionStart): Observable<Response<Boolean>>

    @POST("competition_upload")
    fun upload(@Body param: CompetitionUpload): Observable<Response<CompetitionUploadResponse>>

}
