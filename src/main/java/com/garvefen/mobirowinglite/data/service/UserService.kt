/*
 * Declares Retrofit endpoints, each of which POSTs a JSON body and returns an RxJava Observable of
 * the Response envelope. Nothing is sent until the Observable is subscribed to. Several paths are
 * shared with MineService and SocialService (concern/, friends/, personal_history_data/), so the
 * server's answer for each must fit both declared result types.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.Concern
import com.garvefen.mobirowinglite.data.request.Friends
import com.garvefen.mobirowinglite.data.request.GameHighestScore
import com.garvefen.mobirowinglite.data.request.GetUserByMobile
import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.MessageDelete
import com.garvefen.mobirowinglite.data.request.MessageInteractiveList
import com.garvefen.mobirowinglite.data.request.MessageList
import com.garvefen.mobirowinglite.data.request.MessageRead
import com.garvefen.mobirowinglite.data.request.MessageSend
import com.garvefen.mobirowinglite.data.request.Online
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.QuestList
import com.garvefen.mobirowinglite.data.request.RecentModeUpload
import com.garvefen.mobirowinglite.data.request.Register
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.Upload
import com.garvefen.mobirowinglite.data.request.UserUpdate
import com.garvefen.mobirowinglite.data.response.FriendsBean
import com.garvefen.mobirowinglite.data.response.GetUserByMobilebean
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.MessageItemBean
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.Quest
import com.garvefen.mobirowinglite.data.response.RecentMode
import com.garvefen.mobirowinglite.data.response.RegisterResponse
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.WeekInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The older screens' user calls: sign-in and profile, friends and messages, quests, the workout
 * upload and the summaries of the sport page. Each body carries the signed-in user through
 * Request.
 */
interface UserService {
    /**
     * Login and update both yield a LoginResponse, so a caller can refresh its stored user the
     * same way after either one.
     */
    @POST("user/login/")
    fun login(@Body login: Login): Observable<Response<LoginResponse>>

    @POST("user/register/")
    fun register(@Body register: Register): Observable<Response<RegisterResponse>>

    @POST("user/update/")
    fun update(@Body update: UserUpdate): Observable<Response<LoginResponse>>

    /**
     * Returns a list, so one mobile number can match no user or several. Callers must handle an
     * empty list.
     */
    @POST("get_user_by_mobile/")
    fun getUserByMobile(@Body request: GetUserByMobile): Observable<Response<List<GetUserByMobilebean>>>

    @POST("concern/")
    fun concern(@Body request: Concern): Observable<Response<Boolean>>

    @POST("friends/")
    fun friends(@Body request: Friends): Observable<Response<List<FriendsBean>>>

    /**
     * The answer maps string keys to online flags. For a user the server leaves out, HashMap.get
     * returns null rather than false.
     */
    @POST("online_check/")
    fun isOnline(@Body request: Online): Observable<Response<HashMap<String, Boolean>>>

    /**
     * Unlike messageInteractiveList, this returns a single MessageItemBean rather than a list.
     */
    @POST("message_list/")
    fun getMessageList(@Body request: MessageList): Observable<Response<MessageItemBean>>

    @POST("message_interactive_list/")
    fun messageInteractiveList(@Body request: MessageInteractiveList): Observable<Response<List<InteractiveMsgBean>>>

    @POST("message_send/")
    fun messageSend(@Body request: MessageSend): Observable<Response<Boolean>>

    @POST("message_read/")
    fun messageRead(@Body request: MessageRead): Observable<Response<Boolean>>

    @POST("message_delete/")
    fun messageDelete(@Body request: MessageDelete): Observable<Response<Boolean>>

    @POST("quest_list/")
    fun questList(@Body request: QuestList): Observable<Response<List<Quest>>>

    @POST("quest_complete/")
    fun questComplete(@Body request: QuestComplete): Observable<Response<Boolean>>

    /** The finished workout; the answer is its score. */
    @POST("upload/")
    fun upload(@Body upload: Upload): Observable<Response<Double>>

    /**
     * The default Request() lets callers omit the body. recentModeUpload stores the mode that this
     * call reads back.
     */
    @POST("recent_mode/")
    fun recentMode(@Body request: Request = Request()): Observable<Response<RecentMode>>

    @POST("recent_mode_upload/")
    fun recentModeUpload(@Body request: RecentModeUpload): Observable<Response<Boolean>>

    @POST("week_info/")
    fun weekInfo(@Body request: Request = Request()): Observable<Response<WeekInfo>>

    /**
     * Same path as MineService.userBottomRectData, but sent with the base Request body by default.
     */
    @POST("personal_history_data/")
    fun personalHistoryData(@Body request: Request = Request()): Observable<Response<PersonalHistoryData>>

    /**
     * The best score comes back as an Int in the envelope. Whether the game is chosen comes from
     * the GameHighestScore body.
     */
    @POST("game_highest_score/")
    fun gameHighestScore(@Body request: GameHighestScore): Observable<Response<Int>>
}
