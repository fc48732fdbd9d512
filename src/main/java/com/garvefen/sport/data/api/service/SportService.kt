/*
 * Retrofit interface for the broader sport endpoints: settings, radar chart, bike songs, game and
 * adventure info, competition and game uploads, preferences, quests, unlocks, credits and
 * followed-user lookup. Every method POSTs one body object and returns an Observable. The envelope
 * varies by method: some decode into BaseBean and others into Response, so callers must unwrap
 * according to each signature.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.data.request.AdventureDetailsRequest
import com.garvefen.sport.data.request.AdventureMapRequest
import com.garvefen.sport.data.request.AdventureTypeInfoRequest
import com.garvefen.sport.data.request.AdventureTypeRequest
import com.garvefen.sport.data.request.AdventurelistRequest
import com.garvefen.sport.data.request.Chart
import com.garvefen.sport.data.request.ChooseRoomUserRequest
import com.garvefen.sport.data.request.CompetitionUpload
import com.garvefen.sport.data.request.CreditRequest
import com.garvefen.sport.data.request.GamePlayUpload
import com.garvefen.sport.data.request.QuestComplete
import com.garvefen.sport.data.request.SheetId
import com.garvefen.sport.data.request.SpeakSetRequest
import com.garvefen.sport.data.request.UnloackGameRequest
import com.garvefen.sport.data.response.BikeSong
import com.garvefen.sport.data.response.BikeSongSheet
import com.garvefen.sport.data.response.ChartUpdataBean
import com.garvefen.sport.data.response.ChooseRoomUserResponse
import com.garvefen.sport.data.response.CompetitionUploadResponse
import com.garvefen.sport.data.response.DateListResponse
import com.garvefen.sport.data.response.GameBean
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.data.response.GameRankBean
import com.garvefen.sport.data.response.ScenesListBean
import com.garvefen.sport.data.response.UnlockBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SportService {

    /**
     * The Request body has no default, unlike bikeSongRecentList, so callers must pass one. The
     * result comes back in BaseBean, not Response.
     */
    @POST("user/common_settings/")
    fun commonSettings(@Body request: Request): Observable<BaseBean<ScenesListBean>>

    /**
     * Posts a Chart body to radar_chart/ and returns ChartUpdataBean inside BaseBean.
     */
    @POST("radar_chart/")
    fun chartUpdate(@Body chart: Chart): Observable<BaseBean<ChartUpdataBean>>

    /**
     * The body defaults to Request(). The response is a single BikeSongSheet rather than a list.
     */
    @POST("bike_song_recent_info/")
    fun bikeSongRecentList(@Body request: Request = Request()): Observable<Response<BikeSongSheet>>

    /**
     * The SheetId body selects which sheet's songs are listed. Songs arrive nested in BaseList
     * inside Response.
     */
    @POST("bike_song_list/")
    fun bikeSongList(@Body sheetId: SheetId): Observable<Response<BaseList<List<BikeSong>>>>

    /**
     * Games come back in DateListResponse typed to GameBean, not in BaseList like the other list
     * calls.
     */
    @POST("game_list/")
    fun gameList(@Body adventurelistRequest: AdventurelistRequest): Observable<Response<DateListResponse<GameBean>>>

    /**
     * Returns AdventureTypeInfo for the type named in the request. getAdventureDetails below does
     * the same at map level.
     */
    @POST("adventure_type_info/")
    fun getAdventureInfo(@Body adventureTypeInfoRequest: AdventureTypeInfoRequest): Observable<Response<AdventureTypeInfo>>

    @POST("adventure_map_info/")
    fun getAdventureDetails(@Body adventureDetailsRequest: AdventureDetailsRequest): Observable<Response<AdventureMapInfo>>

    /**
     * Same path and types as NewCompetitionService.upload.
     */
    @POST("competition_upload/")
    fun upload(@Body competitionUpload: CompetitionUpload): Observable<Response<CompetitionUploadResponse>>

    /**
     * Sends SpeakSetRequest to the general set_pref/ path and gets a BooleanBean inside Response.
     */
    @POST("set_pref/")
    fun setCommonPref(@Body speakSetRequest: SpeakSetRequest): Observable<Response<BooleanBean>>

    /**
     * The payload is typed Any, so only the Response wrapper is meaningful to callers.
     */
    @POST("quest_complete/")
    fun questComplete(@Body questComplete: QuestComplete): Observable<Response<Any>>

    /**
     * These paths lack the nyx/game/ prefix used by GameService, and this method returns an
     * Observable of BaseBean rather than a suspend Response.
     */
    @POST("game_type_info/")
    fun gameTypeInfo(@Body adventureTypeRequest: AdventureTypeRequest): Observable<BaseBean<BaseList<List<GameItemBean>>>>

    /**
     * Rank entries come back in BaseList inside BaseBean, not inside Response.
     */
    @POST("game_map_info/")
    fun getGameMapInfo(@Body adventureMapRequest: AdventureMapRequest): Observable<BaseBean<BaseList<List<GameRankBean>>>>

    /**
     * CourseService.gameUpload uses the same game_upload/ path, but with a GameUpload body and a
     * Response<Boolean> result. Here the body is GamePlayUpload and the result is BaseBean of
     * BooleanBean.
     */
    @POST("game_upload/")
    fun gameUpload(@Body gamePlayUpload: GamePlayUpload):Observable<BaseBean<BooleanBean>>

    /**
     * The UnloackGameRequest body names the game to unlock, and the result is an UnlockBean inside
     * Response.
     */
    @POST("unlock_game/")
    fun unLockGame(@Body unloackGameRequest: UnloackGameRequest): Observable<Response<UnlockBean>>

    /**
     * The credit result is a BooleanBean inside BaseBean, so it is unwrapped differently from
     * unLockGame.
     */
    @POST("game_credit_add/")
    fun gameCreditAdd(@Body creditRequest: CreditRequest): Observable<BaseBean<BooleanBean>>

    /**
     * Calls concern_user_info/, whose path differs from the method name, and returns user entries
     * in BaseList inside Response.
     */
    @POST("concern_user_info/")
    fun chooseRoomUser(@Body chooseRoomUserRequest: ChooseRoomUserRequest): Observable<Response<BaseList<List<ChooseRoomUserResponse>>>>
}
