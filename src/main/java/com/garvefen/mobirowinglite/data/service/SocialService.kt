/*
 * Declares one Retrofit call whose Observable yields a list of Friend inside the Response
 * envelope.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.Friend
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/** The friends a competition room can invite. */
interface SocialService {
    /**
     * Same friends/ path as UserService.friends, but with the base Request body and Friend instead
     * of FriendsBean.
     */
    @POST("friends/")
    fun friends(@Body request: Request = Request()): Observable<Response<List<Friend>>>
}
