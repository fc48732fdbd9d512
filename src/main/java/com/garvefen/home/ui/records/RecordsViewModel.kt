/*
 * Fetches a sports summary through profileService for the given parameters and publishes the
 * response's data to the summary LiveData.
 */
package com.garvefen.home.ui.records

import androidx.lifecycle.MutableLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.user.data.UserBaseViewModel
import com.garvefen.user.data.request.SportsSummaryRequest
import com.garvefen.user.data.response.SportsSummary
import com.garvefen.user.data.service.ProfileService

class RecordsViewModel(val profileService: ProfileService) : UserBaseViewModel() {

    val summary = MutableLiveData<SportsSummary>()

    fun summary(what: Int, monthDay: String, deviceType: Int) {
        launch {
            // postValue can be called from any thread; if several posts arrive before dispatch,
            // observers get only the latest.
            summary.postValue(profileService.sportsSummary(SportsSummaryRequest(what, monthDay,deviceType)).data)
        }
    }
}
