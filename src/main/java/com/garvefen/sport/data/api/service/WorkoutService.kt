/*
 * Declares the Retrofit POST endpoints for workouts, adventure types, video courses, banners and
 * quests, each sending its request object as the body. Several paths come in pairs: an RxJava
 * Observable method that makes the call only when subscribed, and a suspend twin ending in 1 that
 * returns the decoded body directly. Response here is the app's own wrapper, not Retrofit's, so a
 * non-2xx status reaches suspend callers as a thrown exception and Observable subscribers as
 * onError.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.data.request.Id
import com.garvefen.sport.data.request.QuestComplete
import com.garvefen.sport.data.request.WorkoutAdd
import com.garvefen.sport.data.request.WorkoutDelete
import com.garvefen.sport.data.request.WorkoutEdit
import com.garvefen.sport.data.request.WorkoutInfoRequest
import com.garvefen.sport.data.request.WorkoutList
import com.garvefen.sport.data.request.WorkoutStore
import com.garvefen.sport.data.response.AdventureItemBean
import com.garvefen.sport.data.response.PraticeItemBannerBean
import com.garvefen.sport.data.response.VideoCourseInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface WorkoutService {
    @POST("adventure_type_list/")
    fun getAdventureTypeList(@Body request: Request): Observable<Response<BaseList<List<AdventureItemBean>>>>

    @POST("workout_info/")
    fun info(@Body workoutInfoRequest: WorkoutInfoRequest): Observable<Response<WorkoutInfo>>

    /**
     * Same endpoint and body as info, for callers running in coroutines.
     */
    @POST("workout_info/")
    suspend fun info1(@Body workoutInfoRequest: WorkoutInfoRequest): Response<WorkoutInfo>

    @POST("video_course_info/")
    fun videoCourseInfo(@Body id: Id): Observable<Response<VideoCourseInfo>>

    /**
     * Unlike its neighbours, this wraps the page in BaseBean instead of Response, so callers
     * unwrap a different type; getWorkOutBanner does the same.
     */
    @POST("workout_list/")
    fun workList(@Body workoutList: WorkoutList): Observable<BaseBean<BaseList<List<WorkoutInfo>>>>

    @POST("workout_add/")
    suspend fun add(@Body workoutAdd: WorkoutAdd): Response<BooleanBean>

    @POST("workout_edit/")
    suspend fun edit(@Body workoutEdit: WorkoutEdit): Response<BooleanBean>

    @POST("workout_delete/")
    fun delete(@Body workoutDelete: WorkoutDelete): Observable<Response<BooleanBean>>

    @POST("workout_delete/")
    suspend fun delete1(@Body workoutDelete: WorkoutDelete): Response<BooleanBean>

    @POST("workout_store/")
    fun store(@Body workoutStore: WorkoutStore): Observable<Response<BooleanBean>>

    @POST("workout_store/")
    suspend fun store1(@Body workoutStore: WorkoutStore): Response<BooleanBean>

    /**
     * Takes the same WorkoutStore body as store; only the path differs.
     */
    @POST("workout_unstore/")
    fun unstore(@Body workoutStore: WorkoutStore): Observable<Response<BooleanBean>>

    @POST("workout_unstore/")
    suspend fun unstore1(@Body workoutStore: WorkoutStore): Response<BooleanBean>

    @POST("workout_banner/")
    fun getWorkOutBanner(@Body request: Request): Observable<BaseBean<BaseList<List<PraticeItemBannerBean>>>>

    /**
     * Exists only as a suspend call, with no Observable form.
     */
    @POST("workout_recent/")
    suspend fun recentWorkList(@Body request: Request): Response<BaseList<List<WorkoutInfo>>>

    @POST("quest_complete/")
    fun questComplete(@Body questComplete: QuestComplete): Observable<Response<BooleanBean>>

    @POST("quest_complete/")
    suspend fun questComplete1(@Body questComplete: QuestComplete): Response<BooleanBean>
}
