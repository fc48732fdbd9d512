/*
 * Retrofit endpoints for the social circle: friends, user lookup by mobile, posted messages,
 * interactive message lists, sending, marking read, online checks and deletion. Every method POSTs
 * a dedicated request object as the body and returns an Observable wrapped in Response. Send, read
 * and delete yield only a Boolean, as does the online check. Callers therefore get no created ids
 * back and must call the list endpoints again to see any changes.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.AddConcernRequest
import com.garvefen.mobirowinglite.data.request.ChatRequest
import com.garvefen.mobirowinglite.data.request.CircleConcernRequest
import com.garvefen.mobirowinglite.data.request.MessageDeleteRequest
import com.garvefen.mobirowinglite.data.request.MessageListRequest
import com.garvefen.mobirowinglite.data.request.OnlineRequest
import com.garvefen.mobirowinglite.data.request.ReadMsgRequest
import com.garvefen.mobirowinglite.data.request.SendMsgRequest
import com.garvefen.mobirowinglite.data.response.AddConcernItemBean
import com.garvefen.mobirowinglite.data.response.ChatItemBean
import com.garvefen.mobirowinglite.data.response.ConcernItemBean
import com.garvefen.mobirowinglite.data.response.MyMessageItemBean
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getUserByMobile returns a list rather than one user. getMessageListData returns a single
 * MyMessageItemBean rather than a list, unlike the other list endpoints.
 */
interface CircleService {
    //好友列表
    @POST("friends")
    fun concernListData(@Body param: CircleConcernRequest): Observable<Response<List<ConcernItemBean>>>

    //添加好友
    @POST("get_user_by_mobile")
    fun getUserByMobile(@Body param: AddConcernRequest): Observable<Response<List<AddConcernItemBean>>>

    //动态  图文
    @POST("message_list")
    fun getMessageListData(@Body param: MessageListRequest): Observable<Response<MyMessageItemBean>>

    //消息列表  分享
    @POST("message_interactive_list")
    fun getChatListData(@Body param: ChatRequest): Observable<Response<List<ChatItemBean>>>

    //发送动态  图文
    @POST("message_send")
    fun sendMessage(@Body param: SendMsgRequest): Observable<Response<Boolean>>

    //已读消息
    @POST("message_read")
    fun readMessage(@Body param: ReadMsgRequest): Observable<Response<Boolean>>

    //是否在线
    @POST("online_check")
    fun getOnline(@Body param: OnlineRequest): Observable<Response<Boolean>>

    //删除消息
    @POST("message_delete")
    fun messageDelete(@Body param: MessageDeleteRequest): Observable<Response<Boolean>>


}
