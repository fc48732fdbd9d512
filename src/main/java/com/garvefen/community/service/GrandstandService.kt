/*
 * Declares the media grandstand calls; AppModule.grandstandService builds this service from a
 * Retrofit the caller supplies. All paths are relative, so they resolve under that Retrofit's base
 * URL. Every list call returns a Response wrapping a BaseList.
 */
package com.garvefen.community.service

import com.garvefen.community.data.request.ArticleListRequest
import com.garvefen.community.data.request.GuestDetailRequest
import com.garvefen.community.data.request.GuestListRequest
import com.garvefen.community.data.request.MediaBannerListRequest
import com.garvefen.community.data.response.Article
import com.garvefen.community.data.response.GrandStandDetailResponse
import com.garvefen.community.data.response.MediaBannerResponse
import com.garvefen.community.data.response.MediaDailyCardResponse
import com.garvefen.community.data.response.MediaGuestResponse
import com.garvefen.community.data.response.MediaInfieldResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GrandstandService {

    @POST("media/home_article/")
    suspend fun articleList(@Body request: ArticleListRequest): Response<BaseList<List<Article>>>

    /**
     * Has no body parameter, so the POST body is sent empty.
     */
    @POST("media/daily_card/")
    suspend fun dailyCard(): Response<BaseList<List<MediaDailyCardResponse>>>

    /**
     * infieldDetail and guestDetail send the same GuestDetailRequest and both return a
     * GrandStandDetailResponse; only topic_detail versus author_detail differs.
     */
    @POST("media/topic_detail/")
    suspend fun infieldDetail(@Body request: GuestDetailRequest): Response<GrandStandDetailResponse>

    @POST("media/author_detail/")
    suspend fun guestDetail(@Body request: GuestDetailRequest): Response<GrandStandDetailResponse>

    /**
     * infieldList and guestList share GuestListRequest but return different item types.
     */
    @POST("media/topic_list/")
    suspend fun infieldList(@Body request: GuestListRequest): Response<BaseList<List<MediaInfieldResponse>>>

    @POST("media/author_list/")
    suspend fun guestList(@Body request: GuestListRequest): Response<BaseList<List<MediaGuestResponse>>>

    /**
     * The only path here outside the media/ prefix.
     */
    @POST("home_page_slide/")
    suspend fun bannerList(@Body request: MediaBannerListRequest): Response<BaseList<List<MediaBannerResponse>>>

}
