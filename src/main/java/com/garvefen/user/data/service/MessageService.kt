/*
 * Declares Retrofit POST calls for social messages. They follow and unfollow users, read and post
 * comments, list concerns, likes, at records and notifications, and check online state. All but
 * concern are suspend calls, and each list call returns a BaseList wrapping a List inside the
 * fitnessbase Response.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.net.bean.BaseList
import com.garvefen.user.data.request.CallRequest
import com.garvefen.user.data.request.CommentRequest
import com.garvefen.user.data.request.Concern
import com.garvefen.user.data.request.FollowPersonRequest
import com.garvefen.user.data.request.FollowRequest
import com.garvefen.user.data.request.MessageCommentRequest
import com.garvefen.user.data.request.NotificationRequest
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.request.PraiseRequest
import com.garvefen.user.data.request.UnFollowRequest
import com.garvefen.user.data.response.CallResponse
import com.garvefen.user.data.response.CommentResponse
import com.garvefen.user.data.response.FollowListResponse
import com.garvefen.user.data.response.MessageCommentResponse
import com.garvefen.user.data.response.NotificationResponse
import com.garvefen.user.data.response.PraiseResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface MessageService {

    /**
     * Posts to the same concern/ endpoint as followUser. This one returns an Observable of a plain
     * Boolean, while followUser is a suspend call with a FollowPersonRequest body and a
     * BooleanBean result.
     */
    @POST("concern/")
    fun concern(@Body request: Concern): Observable<Response<Boolean>>

    /**
     * Unfollows a user.
     */
    @POST("unconcern/")
    suspend fun unFollowUser(@Body request: UnFollowRequest): Response<BooleanBean>

    /**
     * Follows a user.
     */
    @POST("concern/")
    suspend fun followUser(@Body request: FollowPersonRequest): Response<BooleanBean>

    @POST("hyperion/get_comment_list/")
    suspend fun commentList(@Body request: CommentRequest): Response<BaseList<List<CommentResponse>>>

    @POST("hyperion/feed_comment_upload/")
    suspend fun commentUpload(@Body request: MessageCommentRequest): Response<MessageCommentResponse>

    @POST("themis/user/get_concern_list/")
    suspend fun followFriends(@Body request: FollowRequest): Response<BaseList<List<FollowListResponse>>>

    @POST("lapetus/get_like_list/")
    suspend fun fetchPraiseList(@Body request: PraiseRequest):Response<BaseList<List<PraiseResponse>>>

    @POST("lapetus/at_record/list/")
    suspend fun fetchCallList(@Body request: CallRequest):Response<BaseList<List<CallResponse>>>

    /**
     * CircleService declares the same online_check/ path with an Online body, in both suspend and
     * Observable forms.
     */
    @POST("online_check/")
    suspend fun isOnline(@Body request: Online): Response<HashMap<String, Boolean>>

    /**
     * Reads inform_list/, while NewProfileService.getNotificationNum posts to nyx/message/inform/.
     */
    @POST("nyx/message/inform_list/")
    suspend fun notificationList(@Body request: NotificationRequest): Response<BaseList<List<NotificationResponse>>>
}
