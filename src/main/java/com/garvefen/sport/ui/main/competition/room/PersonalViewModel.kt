/*
 * Loads a person's center data and sends follow and unfollow requests through the service, each
 * inside its own coroutine started by launch. The results go to three LiveData streams that the UI
 * observes. postValue lets these results be set off the main thread. If several values arrive
 * before dispatch, observers see only the latest one.
 */
package com.garvefen.sport.ui.main.competition.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.sport.data.request.FollowRequest
import com.garvefen.sport.data.request.UnFollowRequest
import com.garvefen.sport.data.response.PersonalBean
import com.garvefen.sport.ui.main.competition.service.PersonalService

class PersonalViewModel(
    private val personalService: PersonalService
) : ViewModel() {
    private val _personInfo = MutableLiveData<PersonalBean>()
    private val _follow = MutableLiveData<Boolean>()
    private val _unFollow = MutableLiveData<Boolean>()

    fun fetchPersonalInfo(request: PersonCenterRequest) {
        launch {
            personalService.getPersonCenterData(request).apply {
                _personInfo.postValue(data)
            }
        }
    }

    fun fetchFollow(request: FollowRequest) {
        launch {
            personalService.followUser(request).apply {
                // Only the response's success flag is published, not the whole response, so
                // observers learn whether following worked and nothing more.
                _follow.postValue(data.success)
            }
        }
    }

    fun fetchUnFollow(request: UnFollowRequest) {
        launch {
            personalService.unFollowUser(request).apply {
                _unFollow.postValue(data.success)
            }
        }
    }

    /**
     * These are read-only views of the private mutable fields, so observers cannot write results
     * back.
     */
    val personInfo: LiveData<PersonalBean> = _personInfo

    val follow: LiveData<Boolean> = _follow

    val unFollow: LiveData<Boolean> = _unFollow

}
