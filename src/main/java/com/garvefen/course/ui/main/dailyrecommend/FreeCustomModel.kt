/*
 * Implements CourseNewLiveCourseService by forwarding each overridden method unchanged to the
 * service given to the constructor and returning that service's Observable, BaseBean or suspend
 * result as is. The @POST and @Body annotations repeat endpoint paths but do nothing here, because
 * each body is a plain Kotlin call on trainService. Two extra add and edit overloads take a bare
 * list of FreeCustomPlanBean and wrap it in a FreeCustomRequest before forwarding, so callers need
 * not build the request themselves.
 */
package com.garvefen.course.ui.main.dailyrecommend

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
import com.garvefen.course.data.service.CourseNewLiveCourseService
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
 * trainService does all the work. This class adds no caching, retry or threading, so results,
 * errors and scheduling come from whatever trainService returns.
 */
class FreeCustomModel constructor(private val trainService: CourseNewLiveCourseService) :
    CourseNewLiveCourseService {
    /**
     * 获取自由定制列表
     */
    @POST("training_plan_template_list/")
    override fun list(@Body request: Request): Observable<Response<DataList<FreeCustomPlanBean>>> {
        // Returns the Observable from trainService directly; the request only goes out if the
        // caller subscribes.
        return trainService.list(request)
    }

    /**
     * 提交自由定制列表
     */
    @POST("training_plan_template_add/")
    override fun add(@Body trainingPlanTemplates: FreeCustomRequest): Observable<Response<DataList<Any>>> {
        // The overload taking a plain list further down builds this same request type and ends up
        // here on trainService.
        return trainService.add(trainingPlanTemplates)
    }

    /**
     * 提交自由定制列表
     */
    @POST("training_plan_template_edit/")
    override fun edit(@Body trainingPlanTemplates: FreeCustomRequest): Observable<Response<DataList<Any>>> {
        // Takes the same FreeCustomRequest as add; only the trainService method differs.
        return trainService.edit(trainingPlanTemplates)
    }

    /**
     * 获取课程的RoomToken
     */
    @POST("live_episode_play_info/")
    override fun getRoomToken(@Body request: RoomTokenRequest): Observable<BaseBean<LiveRoomBean>> {
        // Returns a BaseBean wrapper rather than Response, so callers unwrap this result
        // differently from the template calls above.
        return trainService.getRoomToken(request)
    }

    @POST("live_episode_rank/")
    override fun liveEpisodeRank(@Body request: RoomTokenRequest): Observable<BaseBean<RecordUserBean>> {
        // Uses the same RoomTokenRequest as getRoomToken, so one request object can serve both
        // calls.
        return trainService.liveEpisodeRank(request)
    }

    @POST("live_episode_info/")
    override fun getLiveEpisodeInfo(@Body request: BannerDetailsRequest): Observable<Response<BaseList<List<LiveEpisondeInfoBean>>>> {
        // Shares its request and result types with getLiveEpisodeInfoFull; which trainService
        // method is called is the only difference.
        return trainService.getLiveEpisodeInfo(request)
    }

    /**
     * 获取直播课程列表
     */
    @POST("live_episode_info_full/")
    override fun getLiveEpisodeInfoFull(@Body request: BannerDetailsRequest): Observable<Response<BaseList<List<LiveEpisondeInfoBean>>>> {
        return trainService.getLiveEpisodeInfoFull(request)
    }

    /**
     * 获取教练列表
     */
    @POST("live_coach_list/")
    override fun getLiveCoachList(@Body request: Request): Observable<Response<BaseList<List<CoachItemBean>>>> {
        // Accepts the plain Request type that list also takes.
        return trainService.getLiveCoachList(request)
    }

    /**
     * 获取个人页面数据
     */
    @POST("recent_profile/")
    override fun getPersonCenterData(@Body request: PersonCenterRequest): Observable<Response<MineMessageBean>> {
        return trainService.getPersonCenterData(request)
    }

    /**
     * 关注用户
     */
    @POST("concern/")
    override fun concernUser(@Body request: CourseConcernRequest): Observable<Response<BooleanBean>> {
        // concernUser and unConcernUser take different request types but both yield a BooleanBean.
        return trainService.concernUser(request)
    }

    /**
     * 取关用户
     */
    @POST("unconcern/")
    override fun unConcernUser(@Body request: UnConcernRequest): Observable<Response<BooleanBean>> {
        return trainService.unConcernUser(request)
    }


    /**
     * live_episode_join
     */
    @POST("live_episode_join/")
    override fun liveJoin(@Body request: LiveJoinRequest): Observable<BaseBean<BooleanBean>> {
        // The Boolean result comes wrapped in BaseBean, not Response.
        return trainService.liveJoin(request)
    }

    /**
     * @description 上传直播记录
     */
    @POST("live_episode_record/")
    override fun liveRecord(@Body request: PushLiveDataRequest): Observable<BaseBean<BooleanBean>> {
        // Passes the PushLiveDataRequest to trainService as is.
        return trainService.liveRecord(request)
    }

    /**
     * @description 获取直播间的聊天内容
     */
    @POST("live_episode_chat/")
    override fun liveEpisodeChat(@Body request: RecordChatRequest): Observable<BaseBean<RecordChatBean>> {
        return trainService.liveEpisodeChat(request)
    }

    /**
     * 获取问题列表
     */
    @POST("vote/get_paper/")
    override fun getPaper(@Body request: RoomTokenRequest): Observable<BaseBean<LiveQuestionBean>> {
        // getPaper and getPaperAnswer both forward to trainService; their results come back in
        // BaseBean.
        return trainService.getPaper(request)
    }

    /**
     * 获取回答反馈
     */
    @POST("vote/answer_question/")
    override fun getPaperAnswer(@Body request: AnswerQuesRequest): Observable<BaseBean<BooleanBean>> {
        return trainService.getPaperAnswer(request)
    }

    @POST("set_pref")
    override fun setCommonPref(@Body request: CommonSettingRequest): Observable<Response<BooleanBean>> {
        // The only override with no trailing slash in its annotated path; the call still forwards
        // unchanged.
        return trainService.setCommonPref(request)
    }

    @POST("media/home_article/")
    override suspend fun articleList(@Body request: ScienceArticleRequest): BaseBean<BaseList<List<Article>>> {
        // A suspend function, unlike the Observable methods: it suspends the caller until
        // trainService returns and rethrows any exception from it.
        return trainService.articleList(request)
    }

    @POST("media/topic_list/")
    override suspend fun topicList(@Body request: ScienceTopicRequest): BaseBean<BaseList<List<Article>>> {
        // Shares its result type with articleList.
        return trainService.topicList(request)
    }

    /**
     * Not an override: wraps the list in a new FreeCustomRequest and forwards it to
     * trainService.add.
     */
    fun add(list: List<FreeCustomPlanBean>): Observable<Response<DataList<Any>>> {
        return trainService.add(FreeCustomRequest(list))
    }

    /**
     * Same wrapping as the add overload, forwarded to trainService.edit.
     */
    fun edit(list: List<FreeCustomPlanBean>): Observable<Response<DataList<Any>>> {
        return trainService.edit(FreeCustomRequest(list))
    }
}
