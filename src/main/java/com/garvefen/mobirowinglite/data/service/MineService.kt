/*
 * Declares Retrofit endpoints, each of which POSTs a JSON body and returns an RxJava Observable of
 * the server's Response envelope. Retrofit builds the implementation, and no request is sent until
 * the Observable is subscribed to. Some paths also appear in UserService (personal_history_data/
 * and concern/), so a change on the server affects both.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.AdvenRequest
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.CompleteTaskRequest
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.request.GameRankRequest
import com.garvefen.mobirowinglite.data.request.IntegalRecordRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.request.IntegralTaskListRequest
import com.garvefen.mobirowinglite.data.request.PersonCenterRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.SettingRequest
import com.garvefen.mobirowinglite.data.request.SportDataRequest
import com.garvefen.mobirowinglite.data.request.UnConcernRequest
import com.garvefen.mobirowinglite.data.request.UnbindWeiChatRequest
import com.garvefen.mobirowinglite.data.request.UserBottomBean
import com.garvefen.mobirowinglite.data.request.UserBottomRectRequest
import com.garvefen.mobirowinglite.data.request.UserMsgRequest
import com.garvefen.mobirowinglite.data.response.AdvenItemBean
import com.garvefen.mobirowinglite.data.response.AdventureItemBean
import com.garvefen.mobirowinglite.data.response.HelpVideoItemBean
import com.garvefen.mobirowinglite.data.response.IntegalRecordItemBean
import com.garvefen.mobirowinglite.data.response.IntegralHeadScoreBean
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.PreMessageBean
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.SportDataListBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The older "mine" pages' calls: profile and its summaries, follows, settings, points, ranks,
 * adventures, help videos and the sport records.
 */
interface MineService {
    /**
     * Both this method and getMineMessageData post to recent_profile/ and yield MineMessageBean.
     * This one takes a PersonCenterRequest body, the other the base Request.
     */
    @POST("recent_profile/")
    fun getPersonCenterData(@Body request: PersonCenterRequest): Observable<Response<MineMessageBean>>

    @POST("recent_profile/")
    fun getMineMessageData(@Body request: Request): Observable<Response<MineMessageBean>>

    /**
     * Same path as UserService.personalHistoryData, but sent with a UserBottomRectRequest body
     * instead of the base Request.
     */
    @POST("personal_history_data/")
    fun userBottomRectData(@Body request: UserBottomRectRequest): Observable<Response<PersonalHistoryData>>

    @POST("user_bottom_data/")
    fun userBootomData(@Body request: Request): Observable<Response<UserBottomBean>>

    /**
     * Posts to user/update_info/ and gets back only a Boolean. UserService.update uses
     * user/update/ instead and returns a LoginResponse.
     */
    @POST("user/update_info/")
    fun upHUserMsg(@Body request: UserMsgRequest): Observable<Response<Boolean>>

    @POST("concern/")
    fun concernUser(@Body request: ConcernRequest): Observable<Response<Boolean>>

    /**
     * Unfollowing has its own path and body type rather than being a flag on concern/.
     */
    @POST("unconcern/")
    fun unConcernUser(@Body request: UnConcernRequest): Observable<Response<Boolean>>

    @POST("user/wechat_unbind/")
    fun unBindWeiChat(@Body request: UnbindWeiChatRequest): Observable<Response<Boolean>>

    /**
     * The default Request() lets Kotlin callers leave out the body. A fresh Request is built on
     * each call, so it carries whatever Request's constructor fills in at that moment.
     */
    @POST("get_pref/")
    fun getPref(@Body request: Request = Request()): Observable<Response<MutableList<PreMessageBean>>>

    @POST("set_pref/")
    fun setPref(@Body request: SettingRequest): Observable<Response<Boolean>>

    @POST("set_common_pref/")
    fun setCommonPref(@Body request: CommonSettingRequest): Observable<Response<Boolean>>

    /**
     * The points calls are split across paths: credit_info/ for the head summary, credit_record/
     * for the history, credit_task_list/ for tasks, and credit_task_complete/ to mark one task
     * done.
     */
    @POST("credit_info/")
    fun getIntegralHeadData(@Body request: IntegralHeadRequest): Observable<Response<IntegralHeadScoreBean>>

    @POST("credit_record/")
    fun getCreditRecord(@Body request: IntegalRecordRequest): Observable<Response<MutableList<IntegalRecordItemBean>>>

    @POST("credit_task_list/")
    fun getIntegralTaskListData(@Body request: IntegralTaskListRequest): Observable<Response<MutableList<IntegralTaskItemBean>>>

    @POST("credit_task_complete/")
    fun completeSingleTask(@Body request: CompleteTaskRequest): Observable<Response<Boolean>>

    @POST("rank/")
    fun getRank(@Body request: RankRequest): Observable<Response<RankListBean>>

    /**
     * rank/ and game_rank/ both yield RankListBean, so one list screen can show either. They
     * differ only in path and request type.
     */
    @POST("game_rank/")
    fun getGameRank(@Body request: GameRankRequest): Observable<Response<RankListBean>>

    @POST("adventure_type_list/")
    fun getAdventureTypeList(@Body request: Request): Observable<Response<MutableList<AdventureItemBean>>>

    @POST("adventure_type_info/")
    fun getAdventureTypeInfo(@Body request: AdvenRequest): Observable<Response<AdvenItemBean>>

    /**
     * Takes the base Request, so the help video list depends only on the signed-in user.
     */
    @POST("get_ins_video_url/")
    fun getHelpVideoListData(@Body request: Request): Observable<Response<MutableList<HelpVideoItemBean>>>

    /**
     * Sent with a SportDataRequest body. The answer is a mutable list, which a screen can add to
     * in place when it loads further records.
     */
    @POST("record_list/")
    fun getSportListData(@Body request: SportDataRequest): Observable<Response<MutableList<SportDataListBean>>>
}
