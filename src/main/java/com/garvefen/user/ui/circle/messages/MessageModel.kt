/*
 * A view model that wraps MessageService and CircleService calls. Each public method runs one call
 * through the launch helper, then posts part of the response into a private MutableLiveData. The
 * UI observes that data through a matching read-only LiveData. postValue is used because the calls
 * finish inside coroutines, which need not be on the main thread. Only commentUpload gives launch
 * an onError handler; the other methods pass none.
 */
package com.garvefen.user.ui.circle.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.user.data.request.CallRequest
import com.garvefen.user.data.request.CommentRequest
import com.garvefen.user.data.request.FollowPersonRequest
import com.garvefen.user.data.request.FollowRequest
import com.garvefen.user.data.request.MessageCommentRequest
import com.garvefen.user.data.request.NotificationRequest
import com.garvefen.user.data.request.Online
import com.garvefen.user.data.request.PraiseRequest
import com.garvefen.user.data.request.UnFollowRequest
import com.garvefen.user.data.response.CallResponse
import com.garvefen.user.data.response.CommentResponse
import com.garvefen.user.data.response.FollowListResponse
import com.garvefen.user.data.response.MessageCommentResponse
import com.garvefen.user.data.response.NotificationResponse
import com.garvefen.user.data.response.PraiseResponse
import com.garvefen.user.data.service.CircleService
import com.garvefen.user.data.service.MessageService

class MessageModel(private val messageService: MessageService, private val circleService: CircleService) : ViewModel() {

    private val _followList = MutableLiveData<List<FollowListResponse>>()
    private val _onlineList = MutableLiveData<HashMap<String, Boolean>>()
    private val _follow = MutableLiveData<Boolean>()
    private val _unFollow = MutableLiveData<Boolean>()
    private val _notificationList = MutableLiveData<List<NotificationResponse>>()
    private val _praiseList = MutableLiveData<List<PraiseResponse>>()
    private val _callList = MutableLiveData<List<CallResponse>>()
    private val _commentList = MutableLiveData<List<CommentResponse>>()
    private val _commentUpload = MutableLiveData<MessageCommentResponse>()

    /**
     * On error, a fallback MessageCommentResponse(0, false) is posted, so observers of
     * commentUpload still receive a value when the upload fails.
     */
    fun commentUpload(request: MessageCommentRequest) = launch(onError = {
        _commentUpload.postValue(MessageCommentResponse(0,false))
    }) {
        val res = messageService.commentUpload(request)
        _commentUpload.postValue(res.data)
    }
    fun fetchCallList(request: CallRequest) = launch {
        val res = messageService.fetchCallList(request)
        // Only the list inside the response data is posted, not the whole data object; the other
        // fetch-list methods do the same.
        _callList.postValue(res.data.list)
    }
    fun fetchCommentList(request: CommentRequest) = launch {
        val res = messageService.commentList(request)
        _commentList.postValue(res.data.list)
    }
    fun fetchFollow(request: FollowPersonRequest) = launch {
        val res = messageService.followUser(request)
        // Only the success flag of the follow response reaches observers; unFollow below does the
        // same with its own LiveData.
        _follow.postValue(res.data.success)
    }
    fun fetchFollowList(request: FollowRequest) = launch {
        val res = messageService.followFriends(request)
        _followList.postValue(res.data.list)
    }
    fun fetchNotification(request: NotificationRequest) = launch {
        val res = messageService.notificationList(request)
        _notificationList.postValue(res.data.list)
    }
    fun fetchOnline(request: Online) = launch {
        // This is the only call that goes to circleService. Its data, a map from String keys to
        // Boolean, is posted unchanged.
        val res = circleService.isOnlineList(request)
        _onlineList.postValue(res.data)
    }
    fun fetchPraiseList(request: PraiseRequest) = launch {
        val res = messageService.fetchPraiseList(request)
        _praiseList.postValue(res.data.list)
    }
    fun fetchUnFollow(request: UnFollowRequest) = launch {
        val res = messageService.unFollowUser(request)
        _unFollow.postValue(res.data.success)
    }

    /**
     * These public properties are set in declaration order, after the private fields above. Moving
     * them above those fields would leave them holding null.
     */
    val followList: LiveData<List<FollowListResponse>> = _followList
    val onlineList: LiveData<HashMap<String, Boolean>> = _onlineList
    val follow: LiveData<Boolean> = _follow
    val unFollow: LiveData<Boolean> = _unFollow
    val notificationList: LiveData<List<NotificationResponse>> = _notificationList
    val praiseList: LiveData<List<PraiseResponse>> = _praiseList
    val callList: LiveData<List<CallResponse>> = _callList
    val commentList: LiveData<List<CommentResponse>> = _commentList
    val commentUpload: LiveData<MessageCommentResponse> = _commentUpload
}
