/*
 * Loads and holds the state of a user's profile screen. Each data method starts a coroutine
 * through launch, awaits one ProfileRepository call and posts the result to a private
 * MutableLiveData, which the UI reads through a read-only LiveData. getProfile also keeps a
 * comma-separated black list in preferences, emptying it once a day and flagging the returned
 * profile when its mobi_id is listed. Black-list state set by doBlackList stays in memory and is
 * read through getBlackList.
 */
package com.garvefen.user.ui.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.asLiveData
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.net.bean.BooleanBean
import com.garvefen.user.data.request.MobiUserRequest
import com.garvefen.user.data.response.MobiUserResponse
import com.garvefen.user.data.response.ProfileResponse
import com.garvefen.user.data.response.SportDataResponse
import com.garvefen.user.ui.profiledetail.ProfileRepository

class NewProfileViewModel(
    private val repository: ProfileRepository
) : BaseViewModel() {

    /**
     * Read from Mobi.id once, when the view model is created; later changes to Mobi.id do not
     * reach this property unless it is reassigned.
     */
    var mobiId = Mobi.id
    var userId: String = ""
    private val _sportData = MutableLiveData<SportDataResponse>()
    private val _profile = MutableLiveData<ProfileResponse>()
    private val _mobiUser = MutableLiveData<MobiUserResponse?>()
    private val _follow = MutableLiveData<BooleanBean>()
    private val _unFollow = MutableLiveData<BooleanBean>()
    private val _blackList = MutableLiveData<Boolean>()
    /**
     * Results are set with postValue, so they may be delivered from the coroutine's thread and
     * reach observers later on the main thread.
     */
    val mobiUser: LiveData<MobiUserResponse?> = _mobiUser
    val sportData: LiveData<SportDataResponse> = _sportData
    val profile: LiveData<ProfileResponse> = _profile
    val follow: LiveData<BooleanBean> = _follow
    val unFollow: LiveData<BooleanBean> = _unFollow

    fun concernUser(toUserId: String) {
        launch {
            _follow.postValue(repository.concernUser(toUserId))
        }
    }

    fun doBlackList(toUserId: String, isAdd: Boolean) {
        // Only isAdd is posted, and observers of getBlackList receive it; no repository call is
        // made.
        _blackList.postValue(isAdd)
    }

    fun getBlackList() = _blackList.asLiveData()
    fun mobiUser(request: MobiUserRequest) {
        launch {
            _mobiUser.postValue(repository.mobiUser(request))
        }
    }

    fun unConcernUser(toUserId: String) {
        launch {
            _unFollow.postValue(repository.unConcernUser(toUserId))
        }
    }

    fun getProfile(userId: String?) {
        launch {
            LOG.I("123", "getProfile $userId")
            val result = repository.getProfile(userId)
            LOG.I("123", "mobid=${result.mobi_id}    userblackList=${preferences.userBlackList}   contains=${preferences.userBlackList?.split(",")?.contains("${result.mobi_id}")}")
            // A gap above 86,400,000 ms since userLastBlackListTime empties the list and restarts
            // the window, so an id saved now is dropped by the first profile load more than a day
            // later.
            val currentTime = System.currentTimeMillis()
            // The cached black list expires after one day
            if (currentTime - preferences.userLastBlackListTime > 24 * 60 * 60 * 1000) {
                preferences.userLastBlackListTime = currentTime
                preferences.userBlackList = ""
            }
            // Matching uses whole tokens. With userBlackList "12,34" and mobi_id 34, the list
            // ["12","34"] contains "34", so isInBackList is set, while "134" would not match. A
            // null preference skips the check.
            preferences.userBlackList?.split(",")?.let { list ->
                if (list.contains("${result.mobi_id}")) {
                    result.isInBackList = true
                }
            }
            // Posted only after the black-list flag is set, so observers never see the unflagged
            // profile.
            _profile.postValue(result)
        }
    }

    fun getSportData(userId: String) {
        launch {
            _sportData.postValue(repository.getSportData(userId))
        }
    }
}
