/*
 * Sends a feedback request through FeedbackService inside launch, then publishes whether the
 * result reports success as a Boolean that FeedbackActivity observes to decide whether to close.
 */
package com.garvefen.credit.ui.setting

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.credit.data.request.FeedBackRequest
import com.garvefen.credit.data.service.FeedbackService
import com.garvefen.fitnessbase.ext.launch

class FeedbackViewModel @ViewModelInject constructor(
    private val apiService: FeedbackService
) : ViewModel() {

    private val _success = StateLiveData<Boolean>()
    val success: LiveData<Boolean> get() = _success

    fun fetchFeedback(request: FeedBackRequest) {
        launch {
            val result = apiService.feedback(request)
            // postValue hands the value to the main thread whichever thread the coroutine runs on.
            _success.postValue(result.isSuccess())
        }
    }
}
