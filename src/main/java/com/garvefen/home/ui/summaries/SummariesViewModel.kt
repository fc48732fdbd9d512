/*
 * Fetches sport summaries for a user and device type from the profile service and publishes the
 * resulting list through the summaries LiveData for observers to render.
 */
package com.garvefen.home.ui.summaries

import androidx.lifecycle.MutableLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.user.data.UserBaseViewModel
import com.garvefen.user.data.request.SportsSummariesRequest
import com.garvefen.user.data.response.Summary
import com.garvefen.user.data.service.ProfileService

class SummariesViewModel(val profileService: ProfileService) : UserBaseViewModel() {

    val summaries = MutableLiveData<List<Summary>>()

    fun summaries(mobiId: Int, deviceType: Int) {
        launch {
            // postValue lets this run off the main thread; the double-bang operators throw, and no
            // value is posted, when the response has no data or no list.
            summaries.postValue(profileService.sportsSummaries(SportsSummariesRequest(mobi_id = mobiId, device_type = deviceType)).data!!.list!!)
        }
    }
}
