/*
 * Declares Retrofit POST endpoints for settlement charts, sport records, history data, coach
 * rating, workout upload, room finish and profile data. Their results come back as RxJava
 * Observables, a Deferred or suspend returns, so each caller uses the style its method declares.
 * Most paths have no leading slash and resolve relative to the base URL's path.
 */
package com.garvefen.result.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.EvaluateRequest
import com.garvefen.result.data.request.LookUpEvaluateRequest
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.request.SportDataRequest
import com.garvefen.result.data.request.UserBottomRectRequest
import com.garvefen.result.data.request.WorkoutUploadRequest
import com.garvefen.result.data.response.EvaluateDesBean
import com.garvefen.result.data.response.GroupIdRequest
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.data.response.PersonalHistoryData
import com.garvefen.result.data.response.SportDataListBean
import io.reactivex.Observable
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface ResultNewLiveCourseService {

    /**
     * 直播/课程结算页
     */
    @POST("radar_chart_info/")
    fun chartInfo(@Body request: Request): Observable<BaseBean<ChartInfoBean?>>

    /**
     * Same path and signature as ResultSportRecordService.getSportListData; the list inside
     * BaseList is nullable, so callers must check it.
     */
    @POST("record_list/")
    fun getSportListData(@Body request: SportDataRequest?): Observable<Response<BaseList<MutableList<SportDataListBean>?>>>

    @POST("personal_history_data/")
    fun userBottomRectData(@Body request: UserBottomRectRequest): Observable<Response<PersonalHistoryData>>

    @POST("live_episode_rate/")
    fun getEvaluateCoach(@Body request: EvaluateRequest?): Observable<Response<BooleanBean>>

    @POST("live_episode_view/")
    fun getEvaluateCoachResult(@Body request: LookUpEvaluateRequest?): Observable<Response<BaseList<MutableList<EvaluateDesBean>?>>>

    /**
     * 直播/课程结算页
     *
     * 异步请求，处理课程&直播结算页的课程&直播上传的方案
     */
    @POST("workout_upload")
    fun workoutUploadAsync(@Body request: WorkoutUploadRequest): Deferred<Response<BooleanBean>>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL. The body type is left open as Any.
     */
    @POST("/nyx/competition/competition_finish/")
    suspend fun finishRoom(@Body request: GroupIdRequest): Response<Any>

    @POST("recent_profile/")
    fun getPersonCenterData(@Body request: PersonCenterRequest?): Observable<Response<MineMessageBean>>
}
