/*
 * Retrofit endpoints for phone verification and share data. Each call posts its argument as the
 * request body to a path under the base URL. It returns an Observable that sends nothing until
 * something subscribes to it.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.PhoneVerify
import com.garvefen.mobirowinglite.data.request.PhoneVerifyGet
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.ShareConfigInfo
import com.garvefen.mobirowinglite.data.response.ShareInfo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AdditionalService {

    @POST("phone_verify_get")
    fun phoneVerifyGet(@Body param: PhoneVerifyGet): Observable<Response<Boolean>>

    @POST("phone_verify")
    fun phoneVerify(@Body param: PhoneVerify): Observable<Response<Boolean>>

    /**
     * Calling this from Kotlin without an argument sends a freshly built Request(), and
     * shareConfigInfo below does the same.
     */
    @POST("share_info")
    fun shareInfo(@Body param: Request = Request()): Observable<Response<ShareInfo>>

    @POST("share_config_info")
    fun shareConfigInfo(@Body param: Request = Request()): Observable<Response<ShareConfigInfo>>
}
