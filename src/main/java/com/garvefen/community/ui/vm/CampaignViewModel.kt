/*
 * Loads campaign banners and the campaign list from CampaignService in coroutines started by
 * launch, and posts each result into private mutable holders that observers read through the
 * read-only LiveData getters. Banners go through StateLiveData's postValueAndSuccess, while the
 * list uses a plain postValue.
 */
package com.garvefen.community.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.community.data.request.CampaignBannerRequest
import com.garvefen.community.data.request.CampaignListRequest
import com.garvefen.community.data.response.CampaignBannerResponse
import com.garvefen.community.data.response.CampaignListResponse
import com.garvefen.community.service.CampaignService
import com.garvefen.fitnessbase.ext.launch

class CampaignViewModel(private val apiService: CampaignService) : ViewModel() {

    private val _bannerLists = StateLiveData<List<CampaignBannerResponse>>()
    private val _campaignLists = MutableLiveData<List<CampaignListResponse>>()

    val bannerLists: LiveData<List<CampaignBannerResponse>> get() = _bannerLists
    val campaignList: LiveData<List<CampaignListResponse>> get() = _campaignLists

    fun fetchBannerList(request: CampaignBannerRequest) {
        launch {
            val response = apiService.campaignBannerList(request)
            // The !! throws if the response has no data; a null list inside data is posted as an
            // empty list instead.
            _bannerLists.postValueAndSuccess(response.data!!.list ?: emptyList<CampaignBannerResponse>().toMutableList())
        }
    }

    /**
     * 获取活动列表
     */
    fun fetchCampaignList(request: CampaignListRequest) {
        launch {
            val response = apiService.campaignList(request)
            // Uses the same null handling as the banner fetch.
            _campaignLists.postValue(response.data!!.list ?: emptyList<CampaignListResponse>().toMutableList())
        }
    }
}
