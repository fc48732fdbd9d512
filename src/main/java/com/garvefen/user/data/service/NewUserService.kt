/*
 * Declares Retrofit endpoints for login, WeChat and Huawei binding, profile updates, head-image
 * upload and campaign listing. Some methods return RxJava Observables and others are suspend
 * functions that return the parsed body directly. Every Observable method here wraps its result in
 * the fitnessbase Response, while campaignList uses ResponseList from the net module.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.request.NewUserUpdate
import com.garvefen.fitnessbase.data.response.DataList
import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.fitnessbase.data.response.UpHeadImgSucessbean
import com.garvefen.net.bean.ResponseList
import com.garvefen.user.data.request.HuaweiLoginRequest
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.data.request.NewLogin
import com.garvefen.user.data.request.Unionid
import com.garvefen.user.data.response.HuaweiLoginResponse
import com.garvefen.user.data.response.MyCampaignListResponse
import com.garvefen.user.data.response.NewLoginResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface NewUserService {

    @POST("user/login/")
    fun login(
        @Body request: NewLogin
    ): Observable<Response<NewLoginResponse>>

    @POST("user/wechat_unbind/")
    fun unbind(
        @Body request: Unionid
    ): Observable<Response<DataList<Any>>>

    @Multipart
    @POST("https://api.service.example/api/3.2/user/upload_headimg/")
    fun upHeadImg(
        @Part("mobi_id") mobi_id: RequestBody,
        @Part image: MultipartBody.Part
    ): Observable<Response<UpHeadImgSucessbean>>

    @POST("huawei_login/")
    suspend fun huaweiLogin(@Body request: HuaweiLoginRequest): Response<HuaweiLoginResponse>

    @POST("huawei_unbind/")
    suspend fun huaweiUnbind(@Body request: HuaweiLoginRequest): Response<HuaweiLoginResponse>

    @POST("user/user_update/")
    fun userUpdate(
        @Body request: NewUserUpdate
    ): Observable<Response<NewLoginResponse>>

    @POST("campaign_list/")
    suspend fun campaignList(@Body request: MyCampaignRequest): ResponseList<MyCampaignListResponse>
}
