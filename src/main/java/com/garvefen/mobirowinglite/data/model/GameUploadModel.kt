/*
 * A ViewModel that sends game uploads and season-level queries through GameUploadService and posts
 * the results to LiveData for screens to observe. Each call runs in the launch helper. postValue
 * is used so results can be set from any thread. Only seasonAllLevel passes an error handler.
 */
package com.garvefen.mobirowinglite.data.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.data.response.SeasonLevelResponse
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.mobirowinglite.data.request.GameUploadRequest
import com.garvefen.mobirowinglite.data.request.SeasonLevelRequest
import com.garvefen.mobirowinglite.data.service.GameUploadService

class GameUploadModel(private val gameUploadService: GameUploadService) : ViewModel() {
    val upLoad: LiveData<Boolean> get() = _upLoad

    /**
     *
     * 返回是否上传成功
     */
    private val _upLoad = MutableLiveData<Boolean>()
    fun fetchGameUpload(request: GameUploadRequest) {
        launch {
            // Inside apply, success is the data object's field, so upLoad carries the flag the
            // server reported.
            gameUploadService.gameUpload(request).data.apply {
                _upLoad.postValue(success)
            }
        }
    }

    val _error = MutableLiveData<String>()
    val _seasonLevelList = StateLiveData<List<SeasonLevelResponse>>()
    val error: LiveData<String>
        get() = _error

    val seasonLevelList: LiveData<List<SeasonLevelResponse>>
        get() = _seasonLevelList

    fun seasonAllLevel(request: SeasonLevelRequest) {
        // The first lambda handles a failure: it posts the exception message to error, and
        // seasonLevelList keeps its previous value.
        launch({
            _error.postValue(it.message)
        }) {
            gameUploadService.seasonAllLevel(request).data.apply {
                _seasonLevelList.postValueAndSuccess(list)
            }
        }
    }
}
