/*
 * Turns user actions into repository calls run inside launch, posting list results to one
 * LiveData. Fans and follow lists share _fansFollowList, so when both load, observers see
 * whichever result is posted last. Follow and unfollow calls post nothing, so a shown list keeps
 * its old is_follow values until it is loaded again.
 */
package com.garvefen.user.ui.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.user.data.request.AddFollowingRequest
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.data.response.FansFollowItem

class FansFollowListViewModel(private val repository: FansFollowListRepository) : BaseViewModel() {
    private val _fansFollowList = MutableLiveData<List<FansFollowItem>>()
    val fansFollowList: LiveData<List<FansFollowItem>> = _fansFollowList
    fun getFansList(request: FansFollowRequest) {
        launch {
            val result = repository.getFansList(request)
            _fansFollowList.postValue(result)
        }
    }

    fun getFollowList(request: FansFollowRequest) {
        launch {
            // Goes through repository.getFansList, so follow items also get the concern_type-based
            // is_follow flagging.
            val result = repository.getFansList(request)
            _fansFollowList.postValue(result)
        }
    }

    fun concernUser(toUserId: String) {
        launch {
            val addFollowingRequest = AddFollowingRequest(id = toUserId)
            repository.concernUser(addFollowingRequest)
        }
    }

    fun unConcernUser(toUserId: String) {
        launch {
            val addFollowingRequest = AddFollowingRequest(id = toUserId)
            repository.unConcernUser(addFollowingRequest)
        }
    }
}
