/*
 * Declares community endpoints that share names and types with ClubService and CampaignService but
 * use paths without the rhea prefix. Paths that begin with a slash resolve from the host root.
 * club/, club_recommend_list/ and the two campaign paths resolve under the base URL's path. A few
 * of the shared names return different wrappers from those in the other interfaces, so their
 * results cannot be swapped.
 */
package com.garvefen.community.service

import com.garvefen.community.data.request.CampaignBannerRequest
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.ClubListRequest
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.response.CampaignBannerResponse
import com.garvefen.community.data.response.CampaignListResponse
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubDetailResponse
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.net.bean.ResponseList
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityService {

    //活动
    @POST("/challenge_list")
    suspend fun challengeList(@Body request: OnlyIdRequest): ResponseList<ChallengeDetailResponse>

    @POST("/challenge_detail")
    suspend fun challengeDetail(@Body request: OnlyIdRequest): Response<ChallengeDetailResponse>

    @POST("/create_challenge")
    suspend fun createChallenge(@Body request: CreateChallengeRequest): Response<BooleanBean>

    //俱乐部
    @POST("/withdraw_club")
    suspend fun withdrawClub(@Body request: OnlyIdRequest): Response<BooleanBean>

    @POST("club/")
    suspend fun clubDetail(@Body request: ClubDetailRequest): Response<ClubDetailResponse>

    @POST("/club_member")
    suspend fun clubMemberList(@Body request: ClubMemberListRequest): Response<ClubMemberListResponse>

    @POST("/club_list")
    suspend fun clubList(@Body request: ClubListRequest): ResponseList<ClubBeanResponse>

    @POST("/create_club")
    suspend fun createClub(@Body request: CreateClubRequest): Response<BooleanBean>

    /**
     * Returns a Response wrapping a BaseList, where ClubService.clubRecommendList returns a
     * ResponseList.
     */
    @POST("club_recommend_list/")
    suspend fun clubRecommendList(): Response<BaseList<List<ClubBeanResponse>>>

    /**
     * Returns a ResponseList, while CampaignService.campaignBannerList returns a Response wrapping
     * a BaseList for the same request type.
     */
    @POST("campaign_banner/")
    suspend fun campaignBannerList(@Body request: CampaignBannerRequest): ResponseList<CampaignBannerResponse>

    @POST("campaign_list/")
    suspend fun campaignList(@Body request: CampaignListRequest): ResponseList<CampaignListResponse>

    //俱乐部徽章
    @POST("/club_badge")
    suspend fun emblemList(): ResponseList<EmblemResponse>
}
