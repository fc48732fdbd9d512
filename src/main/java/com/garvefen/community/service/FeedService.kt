/*
 * Declares the feed, topic, comment and following endpoints, plus the Qiniu token and file-info
 * calls. No path has a leading slash, so each one resolves under the Retrofit base URL. lapetus
 * paths serve feeds and topics, hyperion paths serve comments, and themis serves the following
 * filter. Every call except qiniuFileInfo returns the shared Response wrapper.
 */
package com.garvefen.community.service

import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.CommentUploadRequest
import com.garvefen.community.data.request.FeedCommentRequest
import com.garvefen.community.data.request.FeedDetailRequest
import com.garvefen.community.data.request.FeedFollowRequest
import com.garvefen.community.data.request.FeedListRequest
import com.garvefen.community.data.request.FeedListRequest2
import com.garvefen.community.data.request.FeedMarkRequest
import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.community.data.request.FeedUploadRequest
import com.garvefen.community.data.request.FollowUserRequest
import com.garvefen.community.data.request.QiniuRequest
import com.garvefen.community.data.request.TopicCategoryRequest
import com.garvefen.community.data.request.TopicListRequest
import com.garvefen.community.data.response.CommentUploadResponse
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.data.response.FeedLikeListResponse
import com.garvefen.community.data.response.FeedListResponse
import com.garvefen.community.data.response.FollowUserResponse
import com.garvefen.community.data.response.QiniuFileInfo
import com.garvefen.community.data.response.QiniuResponse
import com.garvefen.community.data.response.RecommendListResponse
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.data.response.TopicListResponse
import com.garvefen.community.data.response.TopicTypeListResponse
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedService {

    //标记删除Feed
    @POST("lapetus/feed_delete/")
    suspend fun feedDelete(@Body request: BaseID): Response<BooleanBean>

    //不想看
    @POST("lapetus/feed_sink/")
    suspend fun feedSink(@Body request: BaseID): Response<BooleanBean>

    //举报Feed
    @POST("lapetus/feed_report/")
    suspend fun feedReport(@Body request: FeedReportRequest): Response<BooleanBean>

    //收藏
    @POST("lapetus/feed_mark/")
    suspend fun feedMark(@Body request: FeedMarkRequest): Response<BooleanBean>

    //喜欢接口
    @POST("lapetus/feed_like/")
    suspend fun feedLike(@Body request: BaseLikeRequest): Response<BooleanBean>

    //点赞列表
    @POST("lapetus/like_list/")
    suspend fun feedLikeList(@Body request: BaseID): Response<FeedLikeListResponse>

    //分享上报
    @POST("lapetus/feed_shared/")
    suspend fun feedShare(@Body request: BaseID): Response<BooleanBean>

    //api (3.2) 获取七牛token接口
    @POST("api/3.2/thirdservice/qiniu_token/")
    suspend fun qiniuToken(@Body request: QiniuRequest): Response<QiniuResponse>

    //获取七牛文件信息
    @GET
    suspend fun qiniuFileInfo(@Url url: String): QiniuFileInfo

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("lapetus/topic/recommend_list/")
    suspend fun recommendList(): Response<RecommendListResponse>

    //话题分类列表
    @POST("lapetus/topic_category/list/")
    suspend fun topicCategoryList(@Body request: TopicCategoryRequest): Response<TopicTypeListResponse>

    //话题列表 list
    @POST("lapetus/topic/list/")
    suspend fun topicList(@Body request: TopicListRequest): Response<TopicListResponse>

    //话题信息
    @POST("lapetus/topic/")
    suspend fun topicInfo(@Body request: BaseID): Response<TopicInfoBean>

    //上传评论
    @POST("hyperion/feed_comment_upload/")
    suspend fun commentUpload(@Body request: CommentUploadRequest): Response<CommentUploadResponse>

    //评论列表
    @POST("hyperion/feed_comment/")
    suspend fun feedComment(@Body request: FeedCommentRequest): Response<FeedCommentResponse>

    //评论点赞
    @POST("hyperion/comment_like/")
    suspend fun commentLike(@Body request: BaseLikeRequest): Response<BooleanBean>

    //上传Feed
    @POST("lapetus/feed_upload/")
    suspend fun feedUpload(@Body request: FeedUploadRequest): Response<BooleanBean>

    //关注用户
    @POST("themis/user/following/filter/")
    suspend fun followUser(@Body request: FollowUserRequest): Response<FollowUserResponse>

    //关注动作
    @POST("lapetus/feed_follow/")
    suspend fun feedFollow(@Body request: FeedFollowRequest): Response<BooleanBean>

    //删除评论
    @POST("hyperion/comment_delete/")
    suspend fun commentDelete(@Body request: BaseID): Response<BooleanBean>

    /**
     * feedList, feedListSelf, feedListStored and feedListTopic send the same FeedListRequest. The
     * path picks which list comes back, and it is always a FeedListResponse.
     */
    @POST("lapetus/feed_list/")
    suspend fun feedList(@Body request: FeedListRequest): Response<FeedListResponse>

    /**
     * The v2 path takes a FeedListRequest2 but parses the reply into the same FeedListResponse as
     * feedList.
     */
    @POST("lapetus/feed_list/v2/")
    suspend fun feedList2(@Body request: FeedListRequest2): Response<FeedListResponse>


    @POST("lapetus/feed_list_by_user_id/")
    suspend fun feedListSelf(@Body request: FeedListRequest): Response<FeedListResponse>

    @POST("lapetus/stored_feed_list_by_user_id/")
    suspend fun feedListStored(@Body request: FeedListRequest): Response<FeedListResponse>

    @POST("lapetus/feed_list_by_topic_id/")
    suspend fun feedListTopic(@Body request: FeedListRequest): Response<FeedListResponse>

    /**
     * Returns a single FeedInfoBean inside a Response.
     */
    @POST("lapetus/feed_detail/")
    suspend fun feedDetail(@Body request: FeedDetailRequest): Response<FeedInfoBean>
}
