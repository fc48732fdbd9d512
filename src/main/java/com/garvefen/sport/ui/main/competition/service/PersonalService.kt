/*
 * Declares the POST endpoints for reading a user's profile and for following or unfollowing a
 * user, each a suspend call returning a Response envelope.
 */
package com.garvefen.sport.ui.main.competition.service

import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.sport.data.request.FollowRequest
import com.garvefen.sport.data.request.UnFollowRequest
import com.garvefen.sport.data.response.PersonalBean

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * recent_profile/ is also declared in CompetitionService, but decoded there into MineMessageBean.
 */
interface PersonalService {

    // 获取个人信息
    @POST("recent_profile/")
    suspend fun getPersonCenterData(
        @Body request: PersonCenterRequest
    ): Response<PersonalBean>

    // 关注
    @POST("concern/")
    suspend fun followUser(
        @Body request: FollowRequest
    ): Response<BooleanBean>

    // 取关
    @POST("unconcern/")
    suspend fun unFollowUser(
        @Body request: UnFollowRequest
    ): Response<BooleanBean>

}
