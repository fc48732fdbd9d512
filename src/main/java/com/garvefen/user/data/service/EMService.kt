/*
 * Declares Retrofit POST calls under easemodim/ for competitions. They invite or randomly pick
 * players, create a competition, list rooms, read competition info, and update or finish a
 * competition. Every call returns an RxJava Observable of the fitnessbase Response wrapper.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.user.data.event.CompetitionRoomList
import com.garvefen.user.data.request.CompetitionCreate
import com.garvefen.user.data.request.EMInvitePlayer
import com.garvefen.user.data.request.RandomPlayer
import com.garvefen.user.data.request.WithGroupID
import com.garvefen.user.data.response.Competition
import com.garvefen.user.data.response.EMCompetitionInfo
import com.garvefen.user.data.response.InviteResp
import com.garvefen.user.data.response.NewRoom
import com.garvefen.user.data.response.RandomPlayerResp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface EMService {

    @POST("easemodim/competition_invite_player/")
    fun invite(@Body request: EMInvitePlayer): Observable<Response<InviteResp>>

    @POST("easemodim/competition_random_player/")
    fun random(@Body request: RandomPlayer): Observable<Response<RandomPlayerResp>>

    @POST("easemodim/competition_create/")
    fun create(@Body request: CompetitionCreate): Observable<Response<Competition>>

    @POST("easemodim/competition_room_list/")
    fun roomList(@Body request: CompetitionRoomList): Observable<Response<DataList<NewRoom>>>

    /**
     * info, update and finish share the WithGroupID body type, so one built request can be passed
     * to all three.
     */
    @POST("easemodim/competition_info/")
    fun info(@Body request: WithGroupID): Observable<Response<EMCompetitionInfo>>

    /**
     * Response<Any> leaves the payload untyped, as it also does for finish, so callers can only
     * cast the payload or ignore it.
     */
    @POST("easemodim/competition_update/")
    fun update(@Body request: WithGroupID): Observable<Response<Any>>

    @POST("easemodim/competition_finish/")
    fun finish(@Body request: WithGroupID): Observable<Response<Any>>
}
