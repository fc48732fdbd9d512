/*
 * Declares two Retrofit POST calls, one for a token and one for user info, each returned as an
 * RxJava Observable.
 */
package com.garvefen.user.data.service

import com.garvefen.net.bean.Response
import com.garvefen.user.data.request.GetTokenRequest
import com.garvefen.user.data.response.TokenResponse
import com.garvefen.user.data.response.UserInfoResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root rather than the
     * base URL's path.
     */
    @POST("/o/token/")
    fun getToken(@Body request: GetTokenRequest): Observable<Response<TokenResponse>>

    @POST("/themis/user/info/")
    fun  getUserId()  :Observable<Response<UserInfoResponse>>

}
