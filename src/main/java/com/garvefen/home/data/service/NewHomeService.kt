/*
 * Collects the home screen's data requests as Retrofit calls that return Deferred, which needs a
 * coroutine call adapter registered on the Retrofit that creates this interface. None of the paths
 * starts with a slash, so each resolves beneath the base URL's path. Most replies come in the home
 * Response wrapper, often around a DataList. The exceptions are validateIpAsync, which returns a
 * net-package BaseBean directly, and the location upload, which nests a BaseBean inside Response.
 */
package com.garvefen.home.data.service

import com.garvefen.home.data.request.HomeArticle
import com.garvefen.home.data.request.Type
import com.garvefen.home.data.request.UploadLocationRequest
import com.garvefen.home.data.request.ValidateResponse
import com.garvefen.home.data.response.ActivityScore
import com.garvefen.home.data.response.AnswerAdviseResponse
import com.garvefen.home.data.response.Article
import com.garvefen.home.data.response.Banner
import com.garvefen.home.data.response.BooleanBean
import com.garvefen.home.data.response.CommodityResponse
import com.garvefen.home.data.response.DataList
import com.garvefen.home.data.response.ForestHomeResponse
import com.garvefen.home.data.response.PreferenceResponse
import com.garvefen.home.data.response.Response
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.Request
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.data.request.WorkoutInfoRequest
import com.garvefen.sport.data.request.WorkoutStore

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

interface NewHomeService {
    @POST("home_page_slide/")
    fun homePageSlideAsync(@Body request: Type): Deferred<Response<DataList<Banner>>>

    /**
     * Methods with a default Request() body can be called with no argument; that empty-constructed
     * Request is still serialized and sent as the body.
     */
    @POST("get_pref/")
    fun getPrefAsync(@Body request: Request = Request()): Deferred<Response<DataList<PreferenceResponse>>>

    @POST("home_goods/")
    fun commodityAsync(@Body request: Request = Request()): Deferred<Response<CommodityResponse>>

    @POST("answer_advise/")
    fun answerAdviseAsync(@Body request: Request = Request()): Deferred<Response<DataList<AnswerAdviseResponse>>>

    @POST("validate_ip/")
    fun validateIpAsync(): Deferred<com.garvefen.net.bean.BaseBean<ValidateResponse>>

    @POST("activity_score/")
    fun activityScoreAsync(@Body request: Request = Request()): Deferred<Response<ActivityScore>>

    @POST("workout_info/")
    fun workoutInfoAsync(@Body request: WorkoutInfoRequest): Deferred<Response<WorkoutInfo>>

    /**
     * storeAsync and unStoreAsync take the same WorkoutStore body and differ only in path; each
     * returns a BooleanBean result.
     */
    @POST("workout_store/")
    fun storeAsync(@Body request: WorkoutStore): Deferred<Response<BooleanBean>>

    @POST("workout_unstore/")
    fun unStoreAsync(@Body request: WorkoutStore): Deferred<Response<BooleanBean>>

    @POST("mobiforest/forest_home/")
    fun forestHomeAsync(@Body request: Request = Request()): Deferred<Response<ForestHomeResponse>>

    /**
     * Shares its path with MediaService.homeArticle, which is a suspend function instead of
     * returning a Deferred.
     */
    @POST("media/home_article/")
    fun articleAsync(@Body request: HomeArticle): Deferred<Response<DataList<Article>>>

    /**
     * The reply nests a net-package BaseBean of String inside the home Response wrapper, so
     * callers unwrap two levels.
     */
    @POST("upload_user_location/")
    fun getLocationAsync(@Body request: UploadLocationRequest): Deferred<Response<BaseBean<String>>>
}
