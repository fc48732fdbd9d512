/*
 * Declares the Retrofit calls for login, profile update, preferences and WeChat unbinding. Each
 * returns an RxJava Observable rather than suspending, so callers must subscribe to start the
 * request. The relative paths resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
package com.garvefen.credit.data.service

import com.garvefen.credit.data.request.CommonSettingRequest
import com.garvefen.credit.data.request.NewLogin
import com.garvefen.credit.data.request.NewUserUpdate
import com.garvefen.credit.data.request.UnbindWeiChatRequest
import com.garvefen.credit.data.response.BooleanBean
import com.garvefen.credit.data.response.NewLoginResponse
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingService {

    @POST("user/login/")
    fun login(@Body newLogin: NewLogin): Observable<Response<NewLoginResponse>>

    @POST("user/user_update/")
    fun userUpdate(@Body request: NewUserUpdate): Observable<Response<NewLoginResponse>>

    /**
     * A call without arguments sends a default-constructed Request as the body.
     */
    @POST("get_pref/")
    fun getPref(@Body request: Request = Request()): Observable<Response<BaseList<List<PreferenceResponse>>>>

    @POST("user/wechat_unbind/")
    fun unbind(@Body unbindWeiChatRequest: UnbindWeiChatRequest): Observable<Response<BaseList<Any>>>

    @POST("set_pref/")
    fun setCommonPref(
        @Body request: CommonSettingRequest
    ): Observable<Response<BooleanBean>>
}
