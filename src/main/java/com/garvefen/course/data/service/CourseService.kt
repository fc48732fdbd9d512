/*
 * Declares course, coach, favorite, reservation and filter endpoints as Retrofit POST calls, most
 * returning a kotlinx Deferred and a few as suspend functions. Several paths are declared twice,
 * once as a Deferred method and once as a suspend method, so the same server call is available to
 * both styles of caller. Paths that start with a slash replace the base URL's path, while the one
 * relative path is appended to it.
 */
package com.garvefen.course.data.service

import com.garvefen.course.data.request.CollectionDetailRequest
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.CourseDetailRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.ClassScheduleResponse
import com.garvefen.course.data.response.CoachListResponse
import com.garvefen.course.data.response.CourseInfoResponse
import com.garvefen.course.data.response.EpisodeCollectionListResponse
import com.garvefen.course.data.response.FilterConditionLiStResponse
import com.garvefen.course.data.response.SeriesOfCourseResponse
import com.garvefen.fitnessbase.data.response.NotificationNumResponse
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseService {
    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller serializes the filter conditions and sets
     * the media type itself. getCourseList hits the same path with a typed request instead.
     */
    @POST("/achilles/episode/get_list/")
    fun getCourseListByConditionAsync(@Body body: RequestBody): Deferred<Response<ClassScheduleResponse>>

    /**
     * Sends the same PushLiveDataRequest as CourseNewLiveCourseService.liveRecord, but to a path
     * under /achilles, and returns the BaseBean envelope rather than Response.
     */
    @POST("/achilles/episode/add_participate_record/")
    fun liveRecordAsync(@Body body: PushLiveDataRequest): Deferred<BaseBean<BooleanBean>>

    @POST("/achilles/episode/join/")
    fun liveJoinAsync(@Body body: LiveJoinRequest): Deferred<BaseBean<BooleanBean>>

    @POST("/achilles/coach/get_list/")
    fun getCoachListAsync(@Body body: RequestBody): Deferred<Response<CoachListResponse>>

    @POST("/achilles/episode/add_to_favorite/")
    fun favoriteAsync(@Body favoriteCourseRequest: FavoriteCourseRequest): Deferred<Response<BooleanBean>>

    @POST("/achilles/episode/get_history_by_date/")
    fun getCourseListByDateAsync(@Body courseByDateListRequest: CourseByDateListRequest): Deferred<Response<ClassScheduleResponse>>

    @POST("/achilles/episode/get_history_by_date/")
    suspend fun getCourseListByDate(@Body courseByDateListRequest: CourseByDateListRequest): Response<ClassScheduleResponse>

    @POST("/achilles/episode/get_list/")
    suspend fun getCourseList(@Body courseByConditionLiseRequest: CourseByConditionLiseRequest): Response<ClassScheduleResponse>

    @POST("/achilles/episode/get_collection_list/")
    fun getCollectionListAsync(@Body seriesOfCourseRequest: SeriesOfCourseRequest): Deferred<Response<EpisodeCollectionListResponse>>

    @POST("/achilles/episode/get_collection_list/")
    suspend fun getSeriesCourseList(@Body seriesOfCourseRequest: SeriesOfCourseRequest): Response<EpisodeCollectionListResponse>

    @POST("/achilles/episode/get_collection_detail/")
    fun getCollectionDetailAsync(@Body collectionDetailRequest: CollectionDetailRequest): Deferred<Response<SeriesOfCourseResponse>>

    @POST("/achilles/episode/get_filter_content/")
    fun getFilterConditionAsync(@Body body: RequestBody): Deferred<Response<FilterConditionLiStResponse>>

    @POST("nyx/message/inform/")
    fun getNotificationNum(): Deferred<Response<NotificationNumResponse>>

    @POST("/achilles/episode/get_detail/")
    fun getCourseDetailsAsync(@Body courseDetailRequest: CourseDetailRequest): Deferred<Response<CourseInfoResponse>>

    @POST("/achilles/episode/reserve/")
    fun reserveAsync(@Body reserveRequest: ReserveCourseRequest): Deferred<Response<BooleanBean>>

    /**
     * Suspend twin of reserveAsync on the same path. It throws on HTTP or network failure instead
     * of completing a Deferred exceptionally.
     */
    @POST("/achilles/episode/reserve/")
    suspend fun reserve(@Body reserveRequest: ReserveCourseRequest): Response<BooleanBean>
}
