/*
 * Declares Retrofit endpoints for live classes, coaches, quizzes, follow actions, free training
 * plan templates and science articles, each sent as a POST with a request object as its body. Most
 * methods return an RxJava Observable that wraps the payload in either BaseBean or Response,
 * depending on the endpoint. The two article methods are suspend functions that return the
 * envelope directly. Every path here is relative, so Retrofit appends it to the base URL's path
 * instead of replacing it, and the base URL used to create this interface decides the full
 * address.
 */
package com.garvefen.course.data.service

import com.garvefen.course.data.request.AnswerQuesRequest
import com.garvefen.course.data.request.BannerDetailsRequest
import com.garvefen.course.data.request.CommonSettingRequest
import com.garvefen.course.data.request.CourseConcernRequest
import com.garvefen.course.data.request.FreeCustomRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.RecordChatRequest
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.data.request.ScienceArticleRequest
import com.garvefen.course.data.request.ScienceTopicRequest
import com.garvefen.course.data.request.UnConcernRequest
import com.garvefen.course.data.response.Article
import com.garvefen.course.data.response.CoachItemBean
import com.garvefen.course.data.response.FreeCustomPlanBean
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.course.data.response.RecordChatBean
import com.garvefen.course.data.response.RecordUserBean
import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.data.response.MineMessageBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getRoomToken, liveEpisodeRank and getPaper all take the same RoomTokenRequest, so one request
 * object built for a room can be reused for the token, ranking and quiz calls. The returned
 * Observables are cold: nothing is sent until subscription, and each new subscription issues
 * another request. The list method defaults its body to a freshly built Request, so callers may
 * omit it.
 */
interface CourseNewLiveCourseService {

    /**
     *  获取课程房间号和token
     */
    @POST("live_episode_play_info/")
    fun getRoomToken(@Body model: RoomTokenRequest): Observable<BaseBean<LiveRoomBean>>

    /**
     * 上传直播播放心跳数据
     */
    @POST("live_episode_record/")
    fun liveRecord(@Body model: PushLiveDataRequest): Observable<BaseBean<BooleanBean>>

    /**
     * 直播加入
     */
    @POST("live_episode_join/")
    fun liveJoin(@Body model: LiveJoinRequest): Observable<BaseBean<BooleanBean>>

    /**
     * 获取聊天消息
     */
    @POST("live_episode_chat/")
    fun liveEpisodeChat(@Body model: RecordChatRequest): Observable<BaseBean<RecordChatBean>>

    /**
     * 获取排行榜数据
     */
    @POST("live_episode_rank/")
    fun liveEpisodeRank(@Body model: RoomTokenRequest): Observable<BaseBean<RecordUserBean>>

    /**
     * 获取个人中心数据
     */
    @POST("recent_profile/")
    fun getPersonCenterData(@Body model: PersonCenterRequest): Observable<Response<MineMessageBean>>

    /**
     * 获取直播/点播的课程详情
     * live_episode_info   直播
     * live_episode_info_full 直播和点播
     */
    @POST("live_episode_info/")
    fun getLiveEpisodeInfo(@Body model: BannerDetailsRequest): Observable<Response<BaseList<List<LiveEpisondeInfoBean>>>>

    /**
     * Takes the same BannerDetailsRequest and yields the same list type as getLiveEpisodeInfo, and
     * only the path differs, so callers can switch between the live-only and the combined listing
     * without changing how the request is built or how the result is parsed.
     */
    @POST("live_episode_info_full/")
    fun getLiveEpisodeInfoFull(@Body model: BannerDetailsRequest): Observable<Response<BaseList<List<LiveEpisondeInfoBean>>>>

    /**
     * 获取教练列表
     */
    @POST("live_coach_list/")
    fun getLiveCoachList(@Body model: Request): Observable<Response<BaseList<List<CoachItemBean>>>>

    /**
     * 设置通用配置
     */
    @POST("set_pref")
    fun setCommonPref(@Body model: CommonSettingRequest): Observable<Response<BooleanBean>>

    /**
     * 获取题目
     */
    @POST("vote/get_paper/")
    fun getPaper(@Body model: RoomTokenRequest): Observable<BaseBean<LiveQuestionBean>>

    /**
     * 提交答案
     */
    @POST("vote/answer_question/")
    fun getPaperAnswer(@Body model: AnswerQuesRequest): Observable<BaseBean<BooleanBean>>

    /**
     * 关注教练老师
     */
    @POST("concern/")
    fun concernUser(@Body model: CourseConcernRequest): Observable<Response<BooleanBean>>

    /**
     * 取消关注教练老师
     */
    @POST("unconcern/")
    fun unConcernUser(@Body model: UnConcernRequest): Observable<Response<BooleanBean>>

    /**
     * 获取自由训练计划列表
     */
    @POST("training_plan_template_list/")
    fun list(@Body model: Request = Request()): Observable<Response<DataList<FreeCustomPlanBean>>>

    /**
     * 自由训练计划添加
     */
    @POST("training_plan_template_add/")
    fun add(@Body model: FreeCustomRequest): Observable<Response<DataList<Any>>>

    /**
     * 自由训练计划编辑
     */
    @POST("training_plan_template_edit/")
    fun edit(@Body model: FreeCustomRequest): Observable<Response<DataList<Any>>>


    /**
     * As a suspend function this returns the parsed body only on HTTP success. A non-2xx status
     * surfaces as a thrown HttpException and a network failure as a thrown exception, so callers
     * need try/catch rather than an onError handler.
     */
    @POST("media/topic_list/")
    suspend fun topicList(@Body model: ScienceTopicRequest): BaseBean<BaseList<List<Article>>>

    /**
     * Shares topicList's BaseBean envelope and Article list type, so both feeds can be handled by
     * the same code; only the request type and the path differ.
     */
    @POST("media/home_article/")
    suspend fun articleList(@Body model: ScienceArticleRequest): BaseBean<BaseList<List<Article>>>

}
