/*
 * Declares Retrofit POST calls on relative paths for finding users by mobile, following, deleting
 * messages, checking online state and listing friends. Most return RxJava Observables of the
 * fitnessbase Response wrapper, and one is a suspend call.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.user.data.request.Concern
import com.garvefen.user.data.request.Friends
import com.garvefen.user.data.request.GetUserByMobile
import com.garvefen.user.data.request.MessageDelete
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.response.DataList
import com.garvefen.user.data.response.FriendsBean
import com.garvefen.user.data.response.GetUserByMobilebean

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface CircleService {

    @POST("get_user_by_mobile/")
    fun getUserByMobile(@Body request: GetUserByMobile): Observable<Response<DataList<GetUserByMobilebean>>>

    @POST("concern/")
    fun concern(@Body request: Concern): Observable<Response<Boolean>>

    @POST("message_delete/")
    fun messageDelete(@Body request: MessageDelete): Observable<Response<Boolean>>

    /**
     * Posts to the same online_check/ endpoint as isOnline below. Use this one from coroutines and
     * isOnline inside RxJava chains.
     */
    @POST("online_check/")
    suspend fun isOnlineList(@Body request: Online): Response<HashMap<String, Boolean>>

    @POST("online_check/")
    fun isOnline(@Body request: Online): Observable<Response<HashMap<String, Boolean>>>

    @POST("friends/")
    fun friends(@Body request: Friends): Observable<Response<DataList<FriendsBean>>>
}
