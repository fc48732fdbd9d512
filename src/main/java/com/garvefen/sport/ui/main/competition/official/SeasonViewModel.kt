/*
 * Bridges SeasonService calls to observable state: each public method starts a coroutine through
 * launch, waits for one service call and posts that response's data into one holder. Holders come
 * in pairs, a mutable one with a leading underscore and a read-only LiveData getter that returns
 * the same object. List endpoints arrive wrapped in BaseList and are unwrapped to their list
 * before posting. Calls are independent and need no order, but four of them write the same
 * seasonDetail holder, so observers see whichever posted last.
 */
package com.garvefen.sport.ui.main.competition.official

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.net.bean.BaseList
import com.garvefen.sport.data.request.CreateSeasonRequest
import com.garvefen.sport.data.request.KeepAliveRequest
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.request.MedalDetailRequest
import com.garvefen.sport.data.request.MedalRequest
import com.garvefen.sport.data.request.QuitSeasonRequest
import com.garvefen.sport.data.request.SeasonDetailRequest
import com.garvefen.sport.data.request.SeasonHistoryRequest
import com.garvefen.sport.data.request.SeasonIdRequest
import com.garvefen.sport.data.request.SeasonRecordRequest
import com.garvefen.sport.data.response.ArenaResponse
import com.garvefen.sport.data.response.CreateSeasonResponse
import com.garvefen.sport.data.response.HistoryDataBean
import com.garvefen.sport.data.response.KeepAliveResponse
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.data.response.MedalConfirmResponse
import com.garvefen.sport.data.response.MedalDetailResponse
import com.garvefen.sport.data.response.QuitSeasonResponse
import com.garvefen.sport.data.response.SeasonDetailResponse
import com.garvefen.sport.data.response.SeasonMessageResponse
import com.garvefen.sport.data.response.SeasonRecordResponse
import com.garvefen.sport.data.response.SeasonUserResponse
import com.garvefen.sport.data.response.StarExchangeResponse
import com.garvefen.sport.ui.main.competition.service.SeasonService

/**
 * Keeps no state beyond the LiveData holders; every request object is handed to seasonService
 * unchanged.
 */
class SeasonViewModel(private val seasonService: SeasonService) : ViewModel() {
    /**
     * The getter only narrows the exposed type to LiveData while returning this same instance.
     */
    val _historyList = StateLiveData<List<HistoryDataBean>>()
    val historyList: LiveData<List<HistoryDataBean>>
        get() = _historyList
    val _levelBean = StateLiveData<LevelRankResponse>()
    val levelBean: LiveData<LevelRankResponse>
        get() = _levelBean
    val _arenaBean = StateLiveData<ArenaResponse>()
    val arenaBean: LiveData<ArenaResponse>
        get() = _arenaBean
    /**
     * Unlike the other holders this is a plain MutableLiveData filled with postValue, so
     * starExchange sets only the value and not the extra state the StateLiveData holders get
     * through postValueAndSuccess.
     */
    val _exchangeBean = MutableLiveData<StarExchangeResponse>()
    val exchangeBean: LiveData<StarExchangeResponse>
        get() = _exchangeBean

    val _seasonRecord = StateLiveData<List<SeasonRecordResponse>>()
    val seasonRecord: LiveData<List<SeasonRecordResponse>>
        get() = _seasonRecord
    val _seasonLevelList = StateLiveData<List<SeasonDetailResponse>>()
    val seasonLevelList: LiveData<List<SeasonDetailResponse>>
        get() = _seasonLevelList
    /**
     * Shared target of seasonDetail, seasonUpdate, seasonFinish and seasonLevelRecord. LiveData
     * keeps only its latest value, so an observer cannot tell which of the four calls produced it,
     * and values posted before the main thread runs collapse to the last one.
     */
    val _seasonDetail = StateLiveData<SeasonDetailResponse>()
    val seasonDetail: LiveData<SeasonDetailResponse>
        get() = _seasonDetail
    val _seasonUserData = StateLiveData<SeasonUserResponse>()
    val seasonUserData: LiveData<SeasonUserResponse>
        get() = _seasonUserData
    val _randomUserList = StateLiveData<List<SeasonUserResponse>>()
    val randomUserList: LiveData<List<SeasonUserResponse>>
        get() = _randomUserList
    val _seasonChatMessage = StateLiveData<SeasonMessageResponse>()
    val seasonChatMessage: LiveData<SeasonMessageResponse>
        get() = _seasonChatMessage
    val _createSeason = StateLiveData<CreateSeasonResponse>()
    val createSeason: LiveData<CreateSeasonResponse>
        get() = _createSeason
    val _quitSeason = StateLiveData<QuitSeasonResponse>()
    val quitSeason: LiveData<QuitSeasonResponse>
        get() = _quitSeason
    val _aliveBean = StateLiveData<KeepAliveResponse>()
    val aliveBean: LiveData<KeepAliveResponse>
        get() = _aliveBean
    val _medalBean = StateLiveData<MedalDetailResponse>()
    val medalBean: LiveData<MedalDetailResponse>
        get() = _medalBean
    val _confirmBean = StateLiveData<MedalConfirmResponse>()
    val confirmBean: LiveData<MedalConfirmResponse>
        get() = _confirmBean



    fun fetchHistoryList(request: SeasonHistoryRequest) {
        launch {
            val seasonHistoryList = seasonService.seasonHistoryList(request)
            // The data field is cast to BaseList and its list taken. The element type is erased at
            // runtime, so only the BaseList class is checked here. Data of another class, or null
            // data, makes the cast throw inside the coroutine.
            _historyList.postValueAndSuccess((seasonHistoryList.data as BaseList<List<HistoryDataBean>>).list)
        }
    }

    fun fetchLevelList(request: LevelRankRequest) {
        launch {
            val seasonLevelBean = seasonService.seasonLevelBean(request)
            _levelBean.postValueAndSuccess(seasonLevelBean.data)
        }

    }

    fun fetchArenaBean(request: SeasonIdRequest) {
        launch {
            val seasonArenaBean = seasonService.seasonArenaBean(request)
            _arenaBean.postValueAndSuccess(seasonArenaBean.data)
        }
    }

    fun starExchange() {
        launch {
            val starExchange = seasonService.starExchange()
            _exchangeBean.postValue(starExchange.data)
        }
    }

    /**
     * Unwraps the BaseList in the same way as fetchHistoryList, with the same failure on data of
     * another shape.
     */
    fun seasonRecord(request: SeasonRecordRequest) {
        launch {
            val recordResponse = seasonService.seasonRecord(request)
            _seasonRecord.postValueAndSuccess((recordResponse.data as BaseList<List<SeasonRecordResponse>>).list)
        }
    }

    /**
     * Posts the list form of season details to seasonLevelList. seasonDetail below takes the same
     * request type but posts a single object.
     */
    fun seasonAllLevel(request: SeasonDetailRequest) {
        launch {
            val recordResponse = seasonService.seasonAllLevel(request)
            _seasonLevelList.postValueAndSuccess((recordResponse.data as BaseList<List<SeasonDetailResponse>>).list)
        }
    }

    fun seasonDetail(request: SeasonDetailRequest) {
        launch {
            val recordResponse = seasonService.seasonDetail(request)
            _seasonDetail.postValueAndSuccess(recordResponse.data)
        }
    }

    /**
     * Writes into _seasonDetail, replacing whatever seasonDetail or the other shared callers last
     * delivered.
     */
    fun seasonUpdate(request: SeasonDetailRequest) {
        launch {
            val recordResponse = seasonService.seasonUpdate(request)
            _seasonDetail.postValueAndSuccess(recordResponse.data)
        }
    }

    /**
     * Writes into _seasonDetail as well, so a finish result replaces any detail shown before.
     */
    fun seasonFinish(request: SeasonDetailRequest) {
        launch {
            val recordResponse = seasonService.seasonFinish(request)
            _seasonDetail.postValueAndSuccess(recordResponse.data)
        }
    }

    /**
     * Also writes _seasonDetail, not a holder of its own.
     */
    fun seasonLevelRecord(request: SeasonDetailRequest) {
        launch {
            val recordResponse = seasonService.seasonLevelRecord(request)
            _seasonDetail.postValueAndSuccess(recordResponse.data)
        }
    }

    fun seasonUserData(request: SeasonIdRequest) {
        launch {
            val recordResponse = seasonService.seasonUserData(request)
            _seasonUserData.postValueAndSuccess(recordResponse.data)
        }
    }

    /**
     * Posts an unwrapped list of users. For the same SeasonIdRequest type, seasonUserData posts
     * one user object.
     */
    fun randomUserList(request: SeasonIdRequest) {
        launch {
            val recordResponse = seasonService.randomUserList(request)
            _randomUserList.postValueAndSuccess((recordResponse.data as BaseList<List<SeasonUserResponse>>).list)
        }
    }

    /**
     * Takes no request; the whole response data goes to seasonChatMessage without unwrapping.
     */
    fun seasonChatList() {
        launch {
            val recordResponse = seasonService.chatMessageList()
            _seasonChatMessage.postValueAndSuccess(recordResponse.data)
        }
    }

    fun createSeason(request: CreateSeasonRequest) {
        launch {
            val recordResponse = seasonService.createSeason(request)
            _createSeason.postValueAndSuccess(recordResponse.data)
        }
    }

    /**
     * Each call posts again to _quitSeason, and observers keep only the newest value.
     */
    fun quitSeasonRom(request: QuitSeasonRequest) {
        launch {
            val quitResponse = seasonService.quitSeasonRoom(request)
            _quitSeason.postValueAndSuccess(quitResponse.data)
        }
    }

    /**
     * Sends one request per call and sets up no repetition of its own. Each delivered response
     * notifies aliveBean observers once.
     */
    fun keepAlive(request: KeepAliveRequest) {
        launch {
            val aliveResponse = seasonService.keepAlive(request)
            _aliveBean.postValueAndSuccess(aliveResponse.data)
        }
    }

    /**
     * Fills medalBean from confirmInfo. medalConfirm below posts to a separate holder, so the two
     * results never overwrite each other.
     */
    fun medalConfirmInfo(request: MedalDetailRequest) {
        launch {
            val recordResponse = seasonService.confirmInfo(request)
            _medalBean.postValueAndSuccess(recordResponse.data)
        }
    }

    fun medalConfirm(request: MedalRequest) {
        launch {
            val recordResponse = seasonService.confirm(request)
            _confirmBean.postValueAndSuccess(recordResponse.data)
        }
    }
}
