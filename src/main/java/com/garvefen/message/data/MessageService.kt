/*
 * Declares the Retrofit endpoints for the chat token, friend list, message history and online
 * status; each posts a request body and gets its reply wrapped in Response.
 */
package com.garvefen.message.data

import com.garvefen.message.data.request.FriendsRequest
import com.garvefen.message.data.request.MessageListRequest
import com.garvefen.message.data.request.OnlineCheckRequest
import com.garvefen.message.data.response.DataList
import com.garvefen.message.data.response.FriendResponse
import com.garvefen.message.data.response.ImTokenResponse
import com.garvefen.message.data.response.MessageResponse
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageService {

    /**
     * The default argument lets callers fetch a token without building a body.
     */
    @POST("easemodim/easemod_im_token/")
    suspend fun imToken(
        @Body
        req: Request = Request()
    ): Response<ImTokenResponse>

    /**
     * A full URL here takes the place of the Retrofit base URL, and this is the only call that
     * returns an RxJava Observable instead of suspending.
     */
    @POST("https://api.service.example/friends")
    fun friends(
        @Body
        friendsRequest: FriendsRequest
    ): Observable<Response<List<FriendResponse>>>

    @POST("easemodim/message_list/")
    suspend fun messageList(
        @Body
        request: MessageListRequest
    ): Response<DataList<MessageResponse>>

    /**
     * The reply maps string keys to Boolean flags.
     */
    @POST("online_check")
    suspend fun onlineCheck(
        @Body
        request: OnlineCheckRequest
    ): Response<HashMap<String,Boolean>>

}
