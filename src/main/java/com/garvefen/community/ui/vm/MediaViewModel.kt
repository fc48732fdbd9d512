/*
 * Loads media-page content from GrandstandService and exposes each result through its own
 * read-only LiveData. Each public method starts a coroutine through launch, awaits one service
 * call and posts the unwrapped payload into the matching private MutableLiveData. Screens observe
 * the public properties and trigger loads by calling the methods, in any order. The seven streams
 * share no state with one another, and a repeated call posts a newer value to the same holder.
 */
package com.garvefen.community.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.garvefen.community.service.GrandstandService
import com.garvefen.fitnessbase.ext.launch

class MediaViewModel(
    private val apiService: GrandstandService
) : ViewModel() {
    /**
     * Each private holder is written only by its own load method below and read through the public
     * property of the same name, so observers cannot post values themselves.
     */
    private val _bannerList = MutableLiveData<List<MediaBannerResponse>>()
    private val _dailyCard = MutableLiveData<List<MediaDailyCardResponse>>()
    private val _guestList = MutableLiveData<List<MediaGuestResponse>>()
    private val _infieldList = MutableLiveData<List<MediaInfieldResponse>>()
    private val _articleList = MutableLiveData<List<Article>>()
    /**
     * Guest and infield details share a response type but live in separate holders, so loading one
     * detail never overwrites the other.
     */
    private val _guestDetail = MutableLiveData<GrandStandDetailResponse>()
    private val _infieldDetail = MutableLiveData<GrandStandDetailResponse>()

    val bannerList: LiveData<List<MediaBannerResponse>> = _bannerList
    val dailyCard: LiveData<List<MediaDailyCardResponse>> = _dailyCard
    val guestList: LiveData<List<MediaGuestResponse>> = _guestList
    val infieldList: LiveData<List<MediaInfieldResponse>> = _infieldList
    val articleList: LiveData<List<Article>> = _articleList
    val guestDetail: LiveData<GrandStandDetailResponse> = _guestDetail
    val infieldDetail: LiveData<GrandStandDetailResponse> = _infieldDetail

    // 获取轮播列表
    fun mediaBannerList(
        request: MediaBannerListRequest
    ) {
        launch {
            val response = apiService.bannerList(request)
            // postValue hands the value to the main thread, and if two loads finish before it
            // runs, observers see only the later one; the !! calls make a missing data or list
            // field throw instead of posting anything.
            _bannerList.postValue(response.data!!.list!!)
        }
    }

    fun getArticleList(request: ArticleListRequest) {
        launch {
            val response = apiService.articleList(request)
            _articleList.postValue(response.data!!.list!!)
        }
    }

    fun loadDailyCard() {
        launch {
            val response = apiService.dailyCard()
            _dailyCard.postValue(response.data!!.list!!)
        }
    }

    fun getGuestDetail(request: GuestDetailRequest) {
        launch {
            val response = apiService.guestDetail(request)
            // Unlike the list loaders, data is posted as it is, so a missing body reaches
            // observers as null rather than throwing.
            _guestDetail.postValue(response.data)
        }
    }

    fun getGuestList(request: GuestListRequest) {
        launch {
            val response = apiService.guestList(request)
            _guestList.postValue(response.data!!.list!!)
        }
    }

    /**
     * Takes the same request type as getGuestDetail but calls the infield endpoint and fills
     * infieldDetail.
     */
    fun getInfieldDetail(request: GuestDetailRequest) {
        launch {
            val response = apiService.infieldDetail(request)
            _infieldDetail.postValue(response.data)
        }
    }

    /**
     * Takes the same request type as getGuestList but fills infieldList.
     */
    fun getInfieldList(request: GuestListRequest) {
        launch {
            val response = apiService.infieldList(request)
            _infieldList.postValue(response.data!!.list!!)
        }
    }
}
