/*
 * Declares two suspending Retrofit POST calls. Each sends a JSON body and returns a Response that
 * wraps a BaseList of campaign items.
 */
package com.garvefen.community.service

import com.garvefen.community.data.request.CampaignBannerRequest
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.response.CampaignBannerResponse
import com.garvefen.community.data.response.CampaignListResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CampaignService {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path.
     */
    @POST("helios/activity/campaign_banner/")
    suspend fun campaignBannerList(@Body request: CampaignBannerRequest): Response<BaseList<List<CampaignBannerResponse>>>

    @POST("helios/activity/campaign_list/")
    suspend fun campaignList(@Body request: CampaignListRequest): Response<BaseList<List<CampaignListResponse>>>

}
