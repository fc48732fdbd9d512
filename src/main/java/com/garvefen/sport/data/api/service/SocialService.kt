/*
 * Retrofit interface with a single friends call. Its body defaults to Friends(), and it returns
 * friends nested in BaseList inside Response.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.response.Friend
import com.garvefen.sport.data.response.Friends
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SocialService {

    @POST("friends/")
    fun friends(@Body friends: Friends = Friends()): Observable<Response<BaseList<List<Friend>>>>

}
