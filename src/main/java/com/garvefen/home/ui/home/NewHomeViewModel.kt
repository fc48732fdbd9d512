/*
 * Runs home-screen repository calls inside launch blocks and hands the results to the UI through
 * LiveData. Each private MutableLiveData is written here and exposed as a read-only LiveData.
 * Fetch methods write with postValue, which can be called from any thread and delivers the value
 * to observers on the main thread. getPreference copies server settings into the shared
 * preferences store, parsing numbers and falling back to defaults. Store, unstore and location
 * calls ignore what the repository returns, and no method needs another to run first.
 */
package com.garvefen.home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.data.bean.TTSType
import com.garvefen.fitnessbase.data.response.NotificationNumResponse
import com.garvefen.fitnessbase.data.response.TaskCenterResponse
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.home.R
import com.garvefen.home.data.request.UploadLocationRequest
import com.garvefen.home.data.response.AnswerAdviseResponse
import com.garvefen.home.data.response.Banner
import com.garvefen.home.data.response.PreferenceResponse
import com.garvefen.result.ext.extractionOfNumbers

import com.chad.library.adapter.base.entity.MultiItemEntity

class NewHomeViewModel(private val repository: HomeRepository) : AutoDisposeViewModel() {
    /**
     * Only this class can write these holders; observers see them through the matching public
     * LiveData properties declared alongside.
     */
    private val _banner = MutableLiveData<MutableList<Banner>>()
    private val _homeData = MutableLiveData<List<MultiItemEntity>>()
    private val _taskList = MutableLiveData<TaskCenterResponse>()
    private val _updateTask = MutableLiveData<Boolean>()
    private val _validateIp = MutableLiveData<Boolean>()
    private val _answerAdvise = MutableLiveData<AnswerAdviseResponse>()
    val banner: LiveData<MutableList<Banner>> = _banner
    val taskList: LiveData<TaskCenterResponse> = _taskList
    val updateTask: LiveData<Boolean> = _updateTask
    private val _notificationBean = MutableLiveData<NotificationNumResponse>()
    val notificationBean: LiveData<NotificationNumResponse> = _notificationBean
    val validateIp: LiveData<Boolean> = _validateIp
    val answerAdvise: LiveData<AnswerAdviseResponse> = _answerAdvise

    val homeData: LiveData<List<MultiItemEntity>> = _homeData

    fun checkIP() {
        launch {
            // Only the is_valid flag of the response is published, not the whole response.
            _validateIp.postValue(repository.validateIp()!!.is_valid)
        }
    }

    fun fetchNotificationNum() {
        launch {
            // The whole response object is posted unchanged, so observers read the counts from it
            // themselves.
            _notificationBean.postValue(repository.notificationNum())
        }
    }

    private fun setDefaultSettings() {
        // Rowing machines get the per-500m pace unit and every other device type gets km/h, each
        // as a localized string resource.
        getPreferences().speedUnit = if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            BaseApplication.instance().getString(R.string.home_play_unit_p500m)
        } else {
            BaseApplication.instance().getString(R.string.home_play_unit_kmph)
        }
        getPreferences().readyTime = 3 //单位秒
        // These two values are the same ones getPreference falls back to when the server sends 0
        // for auto pause or auto stop.
        getPreferences().autoPauseTime = 60 //单位秒 1分钟
        getPreferences().autoStopTime = 600 //单位秒 10分钟
    }

    fun getLocation(request: UploadLocationRequest) {
        launch {
            // Fire-and-forget: the result is dropped and no LiveData is updated.
            repository.getLocation(request)
        }
    }

    fun getPreference() {
        launch {
            // A null list leaves every preference untouched, and setting types not matched below
            // are ignored. Settings are applied in list order, so a later entry of the same type
            // overwrites an earlier one.
            repository.getPref().list?.let { settings ->
                for (setting: PreferenceResponse in settings) {
                    when (setting.type) {
                        SettingType.SPEED_UNIT.value -> {
                            getPreferences().speedUnit = setting.content
                        }

                        SettingType.ORIENTATION.value -> {
                            // On tablets the server value is ignored and the index is forced to 0.
                            if (isTabletDevice)
                                getPreferences().orientationTypeIndex = 0
                            else
                                getPreferences().orientationTypeIndex = setting.content.extractionOfNumbers().toIntOrNull() ?: 0
                        }

                        SettingType.RECORD_THRESHOLD.value -> {
                            getPreferences().keepDistance = setting.content.extractionOfNumbers().toIntOrNull() ?: 0
                        }

                        SettingType.PREPARE_TIME.value -> {
                            getPreferences().readyTime = setting.content.extractionOfNumbers().toIntOrNull() ?: 0
                        }

                        SettingType.AUTO_PAUSE_FINISH.value -> {
                            // Content is "pause/stop" in seconds, for example "60/600". Content
                            // without "/" leaves both times as they were.
                            if (setting.content.contains("/")) {
                                // For "60/600", auto[0] is "60" and auto[1] is "600", giving a 60
                                // second pause and a 600 second stop.
                                val auto = setting.content.split("/")
                                LOG.I("123", "SettingType.AUTO_PAUSE_FINISH   content=${setting.content}")
                                getPreferences().autoPauseTime = auto[0].extractionOfNumbers().toIntOrNull() ?: 0
                                getPreferences().autoStopTime = auto[1].extractionOfNumbers().toIntOrNull() ?: 0
                                // A part that parses to 0 or does not parse is replaced. For
                                // "0/600", the pause time becomes 60 and the stop time stays 600.
                                if (getPreferences().autoPauseTime==0){
                                    getPreferences().autoPauseTime =60
                                }
                                if (getPreferences().autoStopTime ==0){
                                    getPreferences().autoStopTime =600
                                }
                            }
                        }

                        SettingType.TTS.value -> {
                            // Each TTS entry is matched by its own type; unknown types are
                            // skipped. Its content is converted with toInt, unlike the toIntOrNull
                            // calls above.
                            setting.content_list?.let { ttsList ->
                                for (tts in ttsList) {
                                    when (tts.type) {
                                        TTSType.EASE_TTS.value -> {//遛娃
                                            getPreferences().easeTTS = tts.content.toInt()
                                        }

                                        TTSType.COMPETITION_TTS.value -> {//PK进阶
                                            getPreferences().competitionTTS = tts.content.toInt()
                                        }

                                        TTSType.CUSTOM_WORKOUT_TTS.value -> {//自定义课程
                                            getPreferences().customWorkoutTTS = tts.content.toInt()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun goStore(workoutId: Int) {
        launch {
            // The store result is not published, so the UI learns nothing from this call.
            repository.store(workoutId)
        }
    }

    fun goUnStore(workoutId: Int) {
        launch {
            // Like goStore, any result is discarded.
            repository.unStore(workoutId)
        }
    }

    fun fetchAnswerAdvise() {
        launch {
            // Only the first advice entry is checked. An empty or null list, or blank content,
            // posts nothing, so observers keep the previous value.
            repository.answerAdvise().list?.firstOrNull()?.let {
                if (it.content.isNotEmpty()) {
                    _answerAdvise.postValue(it)
                }
            }
        }
    }

    fun fetchBanner() {
        launch {
            repository.homePageSlide(0).let {
                // The slide list is copied into a new mutable list before it is posted, matching
                // the MutableList type of the banner LiveData.
                _banner.postValue(it.list!!.toMutableList())
            }
        }
    }

    fun fetchHomeData() {
        launch {
            // The repository's list is posted as is, with no filtering or ordering applied here.
            _homeData.postValue(repository.getHomeData())
        }
    }

    fun fetchTaskList() {
        launch {
            // The whole task-center response is posted unchanged.
            _taskList.postValue(repository.getTaskList())
        }
    }
}
