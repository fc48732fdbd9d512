/*
 * Wraps an EMService and implements the same interface by forwarding every call to it unchanged,
 * so the model can stand wherever the service is expected. Extra overloads take plain values,
 * build the request body and forward to the same service method. Each method hands back the
 * service's Observable as is.
 */
package com.garvefen.user.ui.message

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
import com.garvefen.user.data.service.EMService
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

class EMModel(val emService: EMService) : EMService {

    @POST("easemodim/competition_create/")
    override fun create(@Body competitionCreate: CompetitionCreate): Observable<Response<Competition>> =
        emService.create(competitionCreate)

    /**
     * Builds a CompetitionCreate from the type alone and calls the same service create as the
     * body-taking form.
     */
    fun create(type: Int): Observable<Response<Competition>> = emService.create(CompetitionCreate(type))

    @POST("easemodim/competition_finish/")
    override fun finish(@Body withGroupID: WithGroupID): Observable<Response<Any>> = emService.finish(withGroupID)

    @POST("easemodim/competition_info/")
    override fun info(@Body withGroupID: WithGroupID): Observable<Response<EMCompetitionInfo>> = emService.info(withGroupID)

    /**
     * Wraps groupId in a WithGroupID, the same body type that finish and update take, before
     * calling info.
     */
    fun info(groupId: String): Observable<Response<EMCompetitionInfo>> = emService.info(WithGroupID(groupId))

    @POST("easemodim/competition_invite_player/")
    override fun invite(@Body invite: EMInvitePlayer): Observable<Response<InviteResp>> = emService.invite(invite)

    @POST("easemodim/competition_random_player/")
    override fun random(@Body randomPlayer: RandomPlayer): Observable<Response<RandomPlayerResp>> = emService.random(randomPlayer)

    /**
     * Shortcut for random with a RandomPlayer built from type.
     */
    fun random(type: Int): Observable<Response<RandomPlayerResp>> = emService.random(RandomPlayer(type))

    @POST("easemodim/competition_room_list/")
    override fun roomList(@Body competitionRoomList: CompetitionRoomList): Observable<Response<DataList<NewRoom>>> = emService.roomList(competitionRoomList)

    @POST("easemodim/competition_update/")
    override fun update(@Body withGroupID: WithGroupID): Observable<Response<Any>> = emService.update(withGroupID)

    /**
     * Sends groupId and ext together in one WithGroupID, unlike info(groupId), which builds it
     * from groupId only.
     */
    fun update(groupId: String, ext: String): Observable<Response<Any>> = emService.update(WithGroupID(groupId, ext))
}
