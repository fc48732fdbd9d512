/*
 * Declares Retrofit POST calls for the profile area. They cover profile and sport data, quests and
 * medals, devices, campaigns, following, upload tokens, season info, the notification count and
 * the store. Calls ending in Async return Deferred, and the rest are suspend functions that throw
 * HttpException on a non-2xx status. Every result is wrapped in the net.bean Response, and list
 * endpoints nest a BaseList around a List.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.request.TaskCompleteRequest
import com.garvefen.fitnessbase.data.response.CampaignBannerResponse
import com.garvefen.fitnessbase.data.response.NotificationNumResponse
import com.garvefen.fitnessbase.data.response.TaskCenterResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.user.data.request.AddFollowingRequest
import com.garvefen.user.data.request.DeleteDeviceRequest
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.data.request.MedalDetailRequest
import com.garvefen.user.data.request.MobiUserRequest
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.data.request.ProfileRequest
import com.garvefen.user.data.request.QiniuRequest
import com.garvefen.user.data.request.SeasonDetailReq
import com.garvefen.user.data.request.SeriesTaskRequest
import com.garvefen.user.data.request.UnlockTaskRequest
import com.garvefen.user.data.request.UploadDeviceRequest
import com.garvefen.user.data.response.DeviceModel
import com.garvefen.user.data.response.FansFollowResponse
import com.garvefen.user.data.response.MedalCountResponse
import com.garvefen.user.data.response.MedalDetailResponse
import com.garvefen.user.data.response.MedalListResponse
import com.garvefen.user.data.response.MobiUserResponse
import com.garvefen.user.data.response.MyCampaignListResponse
import com.garvefen.user.data.response.MyStoreResponse
import com.garvefen.user.data.response.ProfileResponse
import com.garvefen.user.data.response.QiniuResponse
import com.garvefen.user.data.response.SeasonDetailRes
import com.garvefen.user.data.response.SeriesTaskBean
import com.garvefen.user.data.response.SportDataResponse
import com.garvefen.user.data.response.UnlockTaskResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

interface NewProfileService {
    /**
     * Async calls hand back a Deferred, and callers await() it to get the wrapped result or the
     * thrown error.
     */
    @POST("nyx/user/profile/")
    fun getProfileAsync(@Body request: ProfileRequest): Deferred<Response<ProfileResponse>>

    /**
     * Shares ProfileRequest with getProfileAsync and myStore, so one request object can drive all
     * three.
     */
    @POST("nyx/user/sport_data/")
    fun sportDataAsync(@Body request: ProfileRequest): Deferred<Response<SportDataResponse>>

    @POST("themis/common/mobi_user/")
    fun mobiUserAsync(@Body request: MobiUserRequest): Deferred<Response<MobiUserResponse>>

    /**
     * Takes the net.bean Request, not the fitnessbase Request used by MineService, and sends only
     * the fields that type holds.
     */
    @POST("hermes/quest/get_list/")
    suspend fun getTaskList(@Body request: Request): Response<TaskCenterResponse>

    @POST("hermes/quest/update_record/")
    suspend fun updateTask(@Body request: TaskCompleteRequest): Response<BooleanBean>

    /**
     * The unlock outcome comes back inside the wrapper as UnlockTaskResponse's single
     * unlock_result flag.
     */
    @POST("hermes/quest/unlock/")
    suspend fun unLockTask(@Body request: UnlockTaskRequest): Response<UnlockTaskResponse>

    @POST("eros/device/upload/")
    suspend fun uploadDevice(@Body request: UploadDeviceRequest):Response<BooleanBean>

    /**
     * With no parameters, Retrofit posts an empty body here. getMedalList, getMedalCount,
     * campaignBanner and getNotificationNum do the same.
     */
    @POST("eros/device/list/")
    suspend fun deviceList():Response<BaseList<List<DeviceModel>>>

    @POST("eros/device/delete/")
    suspend fun deleteDevice(@Body request: DeleteDeviceRequest):Response<BooleanBean>

    @POST("hermes/medal/get_list/")
    suspend fun getMedalList(): Response<MedalListResponse>

    @POST("hermes/medal/details/")
    suspend fun getMedalDetail(@Body request: MedalDetailRequest): Response<MedalDetailResponse>


    @POST("hermes/medal/count/")
    suspend fun getMedalCount(): Response<MedalCountResponse>


    @POST("helios/activity/campaign_join_list/")
    suspend fun campaignList(@Body request: MyCampaignRequest):Response<BaseList<List<MyCampaignListResponse>>>

    @POST("helios/activity/campaign_banner/")
    suspend fun campaignBanner():Response<BaseList<List<CampaignBannerResponse>>>

    /**
     * Returns a SeriesTaskBean directly rather than a BaseList, unlike campaignList.
     */
    @POST("hermes/quest/get_special_list/")
    suspend fun getSeriesTaskList(@Body request: SeriesTaskRequest): Response<SeriesTaskBean>

    /**
     * Concern list, add following and remove following all return Deferred. Add and remove share
     * the AddFollowingRequest body type, so one object can follow a user and later unfollow them.
     */
    @POST("themis/user/concern_list/")
    fun concernListAsync(@Body request: FansFollowRequest): Deferred<Response<FansFollowResponse>>

    @POST("themis/user/add_following/")
    fun addFollowingAsync(@Body request: AddFollowingRequest): Deferred<Response<BooleanBean>>

    @POST("themis/user/remove_following/")
    fun removeFollowingAsync(@Body request: AddFollowingRequest): Deferred<Response<BooleanBean>>

    @POST("api/3.2/thirdservice/qiniu_token/")
    suspend fun qiniuToken(@Body request: QiniuRequest):Response<QiniuResponse>

    /**
     * This is the only path in this interface with a leading slash, so Retrofit resolves it from
     * the host root and drops any path in the base URL.
     */
    @POST("/ares/competition/current_season_intro/")
    suspend fun seasonDetail(@Body request: SeasonDetailReq):Response<SeasonDetailRes>

    @POST("nyx/message/inform/")
    suspend fun getNotificationNum():Response<NotificationNumResponse>

    @POST("nyx/user/store/")
    suspend fun myStore(@Body request: ProfileRequest): Response<MyStoreResponse>
}
