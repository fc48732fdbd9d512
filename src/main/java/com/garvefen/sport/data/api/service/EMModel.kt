/*
 * Wraps an EMService and forwards every interface call to it unchanged. It also adds overloads
 * that build each request object from plain values. Data flows from the caller's primitives into a
 * request bean, then through emService, and back out as that service's Observable. The only
 * outside state read is the device type from preferences, which invite reads on each call.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.fitnessbase.ext.getPreferences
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
 * Implements EMService purely by delegation. Holding an EMModel therefore gives the same
 * Observables as calling emService directly.
 */
class EMModel(val emService: EMService): EMService {
    /**
     * The annotations mirror EMService's paths. The body is passed to emService untouched, and
     * that object carries out the request.
     */
    @POST("easemodim/competition_create/")
    override fun create(@Body competitionCreate: CompetitionCreate): Observable<Response<Competition>> {
        return emService.create(competitionCreate)
    }

    @POST("easemodim/competition_finish/")
    override fun finish(@Body withGroupID: WithGroupID): Observable<Response<Any>> {
        return emService.finish(withGroupID)
    }

    @POST("easemodim/easemod_im_token/")
    override fun imToken(@Body request: Request): Observable<Response<ImToken>> {
        return emService.imToken(request)
    }

    @POST("easemodim/competition_info/")
    override fun info(@Body withGroupID: WithGroupID): Observable<Response<EMCompetitionInfo>> {
        return emService.info(withGroupID)
    }

    @POST("easemodim/competition_invite_player/")
    override fun invite(@Body invite: EMInvitePlayer): Observable<Response<InviteResp>> {
        return emService.invite(invite)
    }

    @POST("easemodim/message_list/")
    override fun messageList(@Body pageNum: PageNum): Observable<Response<BaseList<List<Message>>>> {
        return emService.messageList(pageNum)
    }

    @POST("easemodim/competition_random_player/")
    override fun random(@Body randomPlayer: RandomPlayer): Observable<Response<RandomPlayerResp>> {
        return emService.random(randomPlayer)
    }

    @POST("easemodim/competition_room_list/")
    override fun roomList(@Body competitionRoomList: CompetitionRoomList): Observable<Response<BaseList<List<NewRoom>>>> {
        return emService.roomList(competitionRoomList)
    }

    @POST("easemodim/competition_update/")
    override fun update(@Body withGroupID: WithGroupID): Observable<Response<Any>> {
        return emService.update(withGroupID)
    }

    /**
     * From here down, each overload fills only the named or positional fields shown. Any other
     * fields of the request bean keep their constructor defaults.
     */
    fun create(type: Int): Observable<Response<Competition>> {
        return emService.create(CompetitionCreate(competition_type = type))
    }

    /**
     * Only group_id is set, so ext keeps its default. update below is the overload that supplies
     * ext.
     */
    fun info(groupId: String): Observable<Response<EMCompetitionInfo>> {
        return emService.info(WithGroupID(group_id = groupId))
    }

    /**
     * device_type is fetched from preferences at call time, so a change there affects the next
     * invite. userId is sent as mobi_id.
     */
    fun invite(type: Int, userId: Int): Observable<Response<InviteResp>> {
        return emService.invite(EMInvitePlayer(competition_type=type, device_type= getPreferences().deviceType,mobi_id=userId))
    }

    /**
     * type is passed positionally, so it fills the first constructor parameter of RandomPlayer.
     */
    fun random(type: Int): Observable<Response<RandomPlayerResp>> {
        return emService.random(RandomPlayer(type))
    }

    /**
     * type is passed positionally as the first constructor parameter of CompetitionRoomList.
     */
    fun roomList(type: Int): Observable<Response<BaseList<List<NewRoom>>>> {
        return emService.roomList(CompetitionRoomList(type))
    }

    /**
     * groupId and ext are both passed as given, with no checks on empty values.
     */
    fun update(groupId: String, ext: String): Observable<Response<Any>> {
        return emService.update(WithGroupID(group_id = groupId, ext = ext))
    }
}
