/*
 * Loads result entries for a sport mode and an optional episode through SecondService inside
 * launch, and publishes the response's list in seconds, which SecondFragment observes.
 */
package com.garvefen.result.ui.second

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.result.data.request.SecondRequest
import com.garvefen.result.data.response.SecondResponse
import com.garvefen.result.service.SecondService

class SecondViewModel(private val secondService: SecondService) : ViewModel() {
    val seconds = MutableLiveData<List<SecondResponse>>()
    fun second(episodeID: Int?, sportMode: Int) {
        launch {
            // postValue lets the result be set from whatever thread launch runs on.
            seconds.postValue(
                secondService.second(
                    SecondRequest(
                        sportMode,
                        episodeID
                    )
                ).data!!.list
            )
        }
    }
}
