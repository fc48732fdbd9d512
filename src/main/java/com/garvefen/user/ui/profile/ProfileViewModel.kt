/*
 * Holds the data for a profile screen and loads it from several services, publishing each result
 * through LiveData that the screen observes. Single-value endpoints run inside `launch` and post
 * their unwrapped data, while rank, charts, sport days and the personal-center message use RxJava
 * streams observed on the main thread and disposed with the model. `init()` is the main entry
 * point: it loads the shared summaries and then, depending on device type and on whether `mobiId`
 * is the signed-in user, the rank, sport days and chart data. `suggestion` merges the two chart
 * results with the recent-sport-day count into one value once all three have arrived.
 */
package com.garvefen.user.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.asLiveData
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.ym
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.WeChatInfo
import com.garvefen.fitnessbase.data.request.PersonCenterRequest
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.data.response.CampaignBannerResponse
import com.garvefen.fitnessbase.data.response.DeviceSerialNumberInfo
import com.garvefen.fitnessbase.data.response.NotificationNumResponse
import com.garvefen.fitnessbase.data.service.MineMessageBean
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.ApiException
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.user.data.UserBaseViewModel
import com.garvefen.user.data.model.ProfileModel
import com.garvefen.user.data.model.RadarModel
import com.garvefen.user.data.request.IntegralHeadRequest
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.data.request.ProfileRequest
import com.garvefen.user.data.request.RankType
import com.garvefen.user.data.request.SeasonDetailReq
import com.garvefen.user.data.response.AllUser
import com.garvefen.user.data.response.CalorieData
import com.garvefen.user.data.response.ChartResponse
import com.garvefen.user.data.response.DataList
import com.garvefen.user.data.response.DeviceModel
import com.garvefen.user.data.response.IntegralHeadScoreBean
import com.garvefen.user.data.response.MedalCountResponse
import com.garvefen.user.data.response.MyCampaignListResponse
import com.garvefen.user.data.response.MyStoreResponse
import com.garvefen.user.data.response.PersonPinnacle
import com.garvefen.user.data.response.ProfileResponse
import com.garvefen.user.data.response.Ranks
import com.garvefen.user.data.response.SeasonDetailRes
import com.garvefen.user.data.response.ShareInfoData
import com.garvefen.user.data.response.SportDataResponse
import com.garvefen.user.data.response.SportMonth
import com.garvefen.user.data.response.SportsSummarySelect
import com.garvefen.user.data.response.UserRecentSportDay
import com.garvefen.user.data.service.MineService
import com.garvefen.user.data.service.NewProfileService
import com.garvefen.user.data.service.ProfileService
import com.garvefen.user.data.service.RankService
import com.garvefen.user.data.service.ShareService
import com.garvefen.user.data.service.WeChatService
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Receives its services and models through the constructor and keeps them as public properties.
 */
class ProfileViewModel(
    val shareService: ShareService,
    val rankService: RankService,
    val profileService: ProfileService,
    val profileModel: ProfileModel,
    val radarModel: RadarModel,
    val mineService: MineService,
    val weChatService: WeChatService,
    val newProfileService: NewProfileService
) : UserBaseViewModel() {

    val shareInfoData = MutableLiveData<ShareInfoData>()
    val calorieData = MutableLiveData<CalorieData>()
    val personPinnacle = MutableLiveData<PersonPinnacle>()
    val sportsSummarySelect = MutableLiveData<SportsSummarySelect>()
    val mineMessage = MutableLiveData<MineMessageBean>()
    val rank = MutableLiveData<Int>()
    val sportMonths = MutableLiveData<List<SportMonth>>()
    val averageChart = MutableLiveData<ChartResponse>()
    val userChart = MutableLiveData<ChartResponse>()
    val realChart = MutableLiveData<ChartResponse>()
    val userRecentSportDay = MutableLiveData<Int>()
    /**
     * Emits (average chart, user chart, recent sport days) once all three sources hold a value, or
     * an all-null triple for the signed-in user on devices other than the rowing machine.
     */
    val suggestion = MediatorLiveData<Triple<ChartResponse?, ChartResponse?, Int?>>()

    /**
     * Each source waits until the other two are non-null, so the first Triple appears only after
     * the last of the three arrives. After that, any new value from one source re-emits with the
     * current values of the other two.
     */
    init {
        suggestion.addSource(averageChart) {
            if (userChart.value != null && userRecentSportDay.value != null) {
                suggestion.postValue(Triple(it, userChart.value, userRecentSportDay.value))
            }
        }

        suggestion.addSource(userChart) {
            if (averageChart.value != null && userRecentSportDay.value != null) {
                suggestion.postValue(Triple(averageChart.value!!, it, userRecentSportDay.value!!))
            }
        }

        suggestion.addSource(userRecentSportDay) {
            if (averageChart.value != null && userChart.value != null) {
                suggestion.postValue(Triple(averageChart.value, userChart.value, it))
            }
        }
    }

    /**
     * Backing fields stay private and are exposed below as read-only `LiveData`, so only this
     * model can post to them.
     */
    private val _profile = MutableLiveData<ProfileResponse>()
    private val _sportData = MutableLiveData<SportDataResponse>()
    private val _myStore = MutableLiveData<MyStoreResponse>()
    private val _medalCount = MutableLiveData<MedalCountResponse>()
    private val _campaignBanner = MutableLiveData<List<CampaignBannerResponse>>()
    private val _notificationBean = MutableLiveData<NotificationNumResponse>()
    private val _seasonDetail = MutableLiveData<SeasonDetailRes>()
    private val _serialNumberCheck = MutableLiveData<DeviceSerialNumberInfo>()
    private val _campaignLists = MutableLiveData<List<MyCampaignListResponse>>()
    private val _integralHeadCode = MutableLiveData<IntegralHeadScoreBean>()
    private val _deviceLists = MutableLiveData<List<DeviceModel>>()


    val serialNumberCheck: LiveData<DeviceSerialNumberInfo> get() = _serialNumberCheck

    val seasonDetail: LiveData<SeasonDetailRes> get() = _seasonDetail.asLiveData()

    val notificationBean: LiveData<NotificationNumResponse> get() = _notificationBean

    val profile: LiveData<ProfileResponse> get() = _profile

    val campaignList: LiveData<List<MyCampaignListResponse>> get() = _campaignLists

    val deviceLists: LiveData<List<DeviceModel>> get() = _deviceLists

    val integralHeadCode: LiveData<IntegralHeadScoreBean> get() = _integralHeadCode

    /**
     * Starts as the signed-in user's id and may be changed to view someone else. Comparisons with
     * `Mobi.id` below decide whether the profile being shown is the user's own.
     */
    var mobiId: Int = Mobi.id

    var userId: String = Mobi.userId

    var deviceType: Int = preferences.deviceType

    /**
     * Built again on every read, so it always uses the current `mobiId` and `deviceType`.
     */
    val mReq: Request get() = Request(this.mobiId, this.deviceType)

    val sportData: LiveData<SportDataResponse> get() = _sportData

    val myStore: LiveData<MyStoreResponse> get() = _myStore

    val medalCount: LiveData<MedalCountResponse> get() = _medalCount

    val campaignBanner: LiveData<List<CampaignBannerResponse>> get() = _campaignBanner

    /**
     * Posts the banner list from the response. A response with no data or no list throws before
     * anything is posted.
     */
    fun campaignBanner() {
        launch {
            val bannerRes = newProfileService.campaignBanner()
            _campaignBanner.postValue(bannerRes.data!!.list!!)
        }
    }

    /**
     * Posts the campaign list for the given request. A null data or list throws at the `!!` and
     * nothing is posted.
     */
    fun fetchCampaignList(request: MyCampaignRequest) {
        launch {
            val getDate = newProfileService.campaignList(request)
            _campaignLists.postValue(getDate.data!!.list!!)
        }
    }

    fun fetchMedalCount() {
        launch {
            val medalCount = newProfileService.getMedalCount()
            _medalCount.postValue(medalCount.data!!)
        }
    }

    fun fetchNotificationNum() {
        launch {
            val notificationRes = newProfileService.getNotificationNum()
            _notificationBean.postValue(notificationRes.data!!)
        }
    }

    /**
     * Unlike the neighbouring fetchers, a response without data is skipped silently instead of
     * throwing.
     */
    fun fetchSeasonDetail() {
        launch {
            val detailRes = newProfileService.seasonDetail(SeasonDetailReq())
            detailRes.data?.apply {
                _seasonDetail.postValue(this)
            }
        }
    }

    fun getDeviceList() {
        launch {
            val deviceRes = newProfileService.deviceList()
            _deviceLists.postValue(deviceRes.data!!.list!!)
        }
    }

    /**
     * Waits on the deferred profile request and posts its data. A null `data` throws before
     * posting.
     */
    fun getProfile(userId: String) {
        launch {
            newProfileService.getProfileAsync(ProfileRequest(userId)).await().apply {
                _profile.postValue(this.data!!)
            }
        }
    }

    fun getIntegralHeadData(request: IntegralHeadRequest) {
        launch {
            val scoreRes = mineService.getIntegralHeadData(request)
            _integralHeadCode.postValue(scoreRes.data!!)
        }
    }

    fun getSportData(userId: String) {
        launch {
            newProfileService.sportDataAsync(ProfileRequest(userId)).await().apply {
                _sportData.postValue(this.data!!)
            }
        }
    }

    fun getMyStore(userId: String) {
        launch {
            newProfileService.myStore(ProfileRequest(userId)).apply {
                _myStore.postValue(this.data!!)
            }
        }
    }

    /**
     * Requests inside the coroutine run one after another. Each result is posted only if the
     * response is non-null and reports success, and one failed call does not stop the later ones.
     */
    fun init() {
        launch {
            shareService.shareInfoData(mReq)?.takeIf { it.isSuccess() }
                ?.apply { shareInfoData.postValue(this.data!!) }
            profileService.calorieData(mReq)?.takeIf { it.isSuccess() }
                ?.apply { calorieData.postValue(this.data!!) }
            profileService.sportsSummarySelect(mReq)?.takeIf { it.isSuccess() }
                ?.apply { sportsSummarySelect.postValue(this.data!!) }
            if (deviceType.isNormalDevice()) {
                profileService.personPinnacle(mReq)?.takeIf { it.isSuccess() }
                    ?.apply { personPinnacle.postValue(this.data!!) }
            }
        }
        // Rank needs both the user's rank and the total user count, so `combineLatest` pairs the
        // two responses and emits once both have answered.
        if (deviceType.isNormalDevice()) {
            Observable.combineLatest(
                rankService.rank(
                    RankType(0, 0, 0, 0, mobiId, deviceType)
                ),
                rankService.getAllUser(mReq),
                { rank: com.garvefen.fitnessbase.data.response.Response<Ranks>,
                  allUser: com.garvefen.fitnessbase.data.response.Response<AllUser> ->
                    if (!rank.isSuccess()) {
                        // Throwing inside the combiner turns a failed response into an error on
                        // the stream, which the error handler below shows as a toast.
                        throw ApiException(rank.message)
                    }
                    if (!allUser.isSuccess()) {
                        throw ApiException(allUser.message)
                    }
                    rank.data to allUser.data
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe({
                    // Converts rank to a percentage of users beaten, limited to 0..99 with integer
                    // division. Rank 5 of 200 gives 5*100/200 = 2, then 100-2 = 98. Rank 1 of 1000
                    // gives 0, then 100, which is capped to 99. Rank 300 of 200 gives 150, then
                    // -50, which becomes 0.
                    rank.postValue(maxOf(0, minOf(100 - it.first!!.rank * 100 / it.second!!.user, 99)))
                }, {
                    if (it is ApiException) {
                        // Only API failures are shown to the user. Any error, API or otherwise, is
                        // printed.
                        toast(it.message)
                    }
                    it.printStackTrace()
                })
        }
        // Month-by-month sport days are loaded for every device type and every viewed user.
        this.sportDaysList()
        // Chart data and recent sport days, which feed `suggestion`, are fetched only for the
        // rowing machine and only when the user is viewing their own profile.
        if (deviceType == DeviceType.ROWING_MACHINE.ordinal
            && mobiId == Mobi.id
        ) {
            this.chartAverage()
            this.chartInfo()
            profileModel.userRecentSportDay(mobiId, deviceType)
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe({ response: Response<UserRecentSportDay> ->
                    if (response.isSuccess()) {
                        // num_of_days feeds the third slot of suggestion. Failures only show the
                        // message, and stream errors are only printed.
                        userRecentSportDay.postValue(response.data!!.num_of_days)
                    } else {
                        toast(response.message)
                    }
                }, {
                    it.printStackTrace()
                })
        } else {
            if (mobiId == Mobi.id) {
                // Gives an observer of the user's own profile a definite empty value on other
                // devices. When viewing someone else, nothing is posted and `suggestion` stays
                // unset.
                suggestion.postValue(Triple(null, null, null))
            }
        }

        getMineMessageData()
    }

    /**
     * The request carries both the signed-in id and the viewed `mobiId`, so it works for the
     * user's own page and for other users' pages.
     */
    fun getMineMessageData() {
        mineService.getPersonCenterData(
            PersonCenterRequest(
                Mobi.id,
                mobiId,
                deviceType
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                // When `info_state` is 1 and `wechat_info` arrives as a JSON string, it is parsed.
                // Its nickname and head image replace the profile's own values, and the existing
                // values are kept when the parsed fields are null.
                if (it.data!!.user_info.info_state == 1) {
                    if (it.data!!.user_info.wechat_info is String) {
                        val wechatInfo = Gson().fromJson(
                            it.data!!.user_info.wechat_info as String,
                            WeChatInfo::class.java
                        )
                        it.data!!.user_info.nickname = wechatInfo.nickname ?: it.data!!.user_info.nickname
                        it.data!!.user_info.head_img_path = wechatInfo.headimgurl
                            ?: it.data!!.user_info.head_img_path
                    }
                }
                // The response object was edited in place above, so observers receive the merged
                // nickname and avatar.
                mineMessage.postValue(it.data!!)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Builds a 12-month window ending with the current month. For example, if the current month is
     * March, the keys run from April of the previous year through March. The end passed to the
     * request is the month after the current one.
     */
    fun sportDaysList() {
        val endLocalDate = LocalDate.now()
        val startLocalDate = endLocalDate.minusMonths(11)
        profileModel.sportDaysList(
            startLocalDate.ym(),
            endLocalDate.plusMonths(1).ym(),
            mobiId,
            deviceType
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ response: Response<DataList<String>> ->
                if (!response.isSuccess()) {
                    // An exception thrown in `onNext` is passed to this subscription's error
                    // handler, so a failed response is only printed and `sportMonths` is not
                    // updated.
                    throw ApiException(response.message ?: "")
                }
                val dataList = response.data!!.list
                // A linked map keeps the months in window order, and every month gets a list even
                // when it has no sport days.
                val map = linkedMapOf<LocalDate, MutableList<Int>>()
                for (i in 0..11) {
                    map[startLocalDate.plusMonths(i.toLong())] = mutableListOf()
                }
                // Each entry is expected to be a "yyyy-MM-dd" string. Characters 5..6 give the
                // month, and the text after the last '-' gives the day, so "…-07" adds 7. Matching
                // only the month number is enough because the twelve consecutive months in the
                // window are all different.
                dataList?.forEach {
                    map.forEach { item ->
                        if (item.key.monthValue == it.substring(5, 7).toInt()) {
                            item.value.add(it.substringAfterLast('-', "0").toInt())
                        }
                    }
                }
                val result = mutableListOf<SportMonth>()
                map.forEach {
                    // The list of days for each month is labelled with that month's `ym()` form.
                    result.add(SportMonth(it.key.ym(), it.value))
                }
                sportMonths.postValue(result)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * `startMonth` must parse as a full "yyyy-MM-dd" date. The window holds `planTotalMonth`
     * months starting from it, and a value of zero or less gives an empty window, so an empty list
     * is posted.
     */
    fun sportDaysListWithPlan(startMonth: String, endMonth: String, planTotalMonth: Int) {
        val startLocalDate =
            LocalDate.parse(startMonth, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        profileModel.sportDaysList(startMonth, endMonth, mobiId, deviceType)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({
                if (!it.isSuccess()) {
                    throw ApiException(it.message ?: "")
                }
                val dataList = it.data!!.list
                val map = linkedMapOf<LocalDate, MutableList<Int>>()
                // Builds one key per plan month starting at `startLocalDate`, and the map keeps
                // them in order.
                for (i in 0..planTotalMonth - 1) {
                    map[startLocalDate.plusMonths(i.toLong())] = mutableListOf()
                }
                dataList?.forEach {
                    // Months are matched by year and month number, so each day is added under
                    // only its own month key.
                    map.forEach { item ->
                        if (item.key.year == it.substring(0, 4).toInt()
                            && item.key.monthValue == it.substring(5, 7).toInt()
                        ) {
                            item.value.add(it.substringAfterLast('-', "0").toInt())
                        }
                    }
                }
                val result = mutableListOf<SportMonth>()
                map.forEach {
                    result.add(SportMonth(it.key.ym(), it.value))
                }
                // Posts to the same `sportMonths` as `sportDaysList()`, so whichever of the two
                // finishes last is what observers see.
                sportMonths.postValue(result)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Fetches the average chart, which is the first slot of `suggestion`. A failed response is
     * thrown to the error handler and only printed.
     */
    fun chartAverage() {
        radarModel.chartAverage(mReq)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ response ->
                if (!response.isSuccess()) {
                    throw ApiException(response.message ?: "")
                }
                averageChart.postValue(response.data!!)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Issues two separate, identical `chartInfo` requests. The first result goes to `userChart`,
     * which feeds `suggestion`, and the second goes to `realChart`, which is not part of
     * `suggestion`.
     */
    fun chartInfo() {
        radarModel.chartInfo(mobiId, deviceType)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ response ->
                if (!response.isSuccess()) {
                    throw ApiException(response.message ?: "")
                }
                userChart.postValue(response.data!!)
            }, {
                it.printStackTrace()
            })
        radarModel.chartInfo(mobiId, deviceType)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe({ response ->
                if (!response.isSuccess()) {
                    throw ApiException(response.message ?: "")
                }
                realChart.postValue(response.data!!)
            }, {
                it.printStackTrace()
            })
    }

    fun sportRecordList(month: String) {

    }

    /**
     * Posts the serial-number lookup result for the given request. A response with null data
     * throws before anything is posted.
     */
    fun checkSerialNumber(serialRequest: SerialRequest) {
        launch {
            val response = mineService.getSerialNumber(serialRequest)
            _serialNumberCheck.postValue(response.data!!)
        }
    }

}
