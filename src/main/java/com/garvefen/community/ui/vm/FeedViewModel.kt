/*
 * Holds the community feed screens' state. Each action method starts a coroutine through launch,
 * calls the matching FeedService endpoint and posts the returned bean to its own LiveData, and the
 * onError lambda posts a failure bean instead. Public getters expose read-only views of private or
 * internal mutable fields. Some requests are handed to helper lambdas that receive the view model
 * itself. Publishing media runs the resources through a flow that uploads each one with the shared
 * UploadManager, collects the results and signals the outcome on cloudTask.
 */
package com.garvefen.community.ui.vm

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.toast
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.CommentUploadRequest
import com.garvefen.community.data.request.FeedCommentRequest
import com.garvefen.community.data.request.FeedDetailRequest
import com.garvefen.community.data.request.FeedFollowRequest
import com.garvefen.community.data.request.FeedListRequest2
import com.garvefen.community.data.request.FeedMarkRequest
import com.garvefen.community.data.request.FeedReportRequest
import com.garvefen.community.data.request.FeedUploadRequest
import com.garvefen.community.data.request.FollowUserRequest
import com.garvefen.community.data.request.TopicCategoryRequest
import com.garvefen.community.data.request.TopicListRequest
import com.garvefen.community.data.response.CommentUploadResponse
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.data.response.FeedLikeListResponse
import com.garvefen.community.data.response.FeedListResponse
import com.garvefen.community.data.response.FollowUserResponse
import com.garvefen.community.data.response.RecommendListResponse
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.data.response.TopicListResponse
import com.garvefen.community.data.response.TopicTypeListResponse
import com.garvefen.community.service.FeedService
import com.garvefen.core.bus.sendEvent
import com.garvefen.fitnessbase.event.DynamicLikeEvent
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.BooleanBean
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * feedService and some backing fields are internal so the helper lambdas that receive this view
 * model can reach them.
 */
class FeedViewModel(internal val feedService: FeedService) : ViewModel() {

    private val _cloudTask = MutableLiveData<Boolean>()
    /**
     * The getter returns the MutableLiveData itself, so observers can also set this flag.
     */
    val cloudTask: MutableLiveData<Boolean> get() = _cloudTask

    private val _cloudFileList = ArrayList<DynamicResourceBean>()
    /**
     * The getter hands out the same ArrayList, not a copy, so callers see and can change the list
     * that publishResource clears.
     */
    val cloudFileList: MutableList<DynamicResourceBean> get() = _cloudFileList

    /**
     * The object store's host that serves the uploads; the environment switcher's environment.host
     * (e.g. a backend on this machine), when set, serves them instead, as it does the API (NetManager).
     */
    internal val cloudUrl get() = (System.getProperty("environment.host") ?: "https://feed-resource.example") + "/"
    /**
     * A single manager per view model, always over HTTPS, with AutoZone letting the SDK pick the
     * storage region instead of a fixed one.
     */
    private val uploadManager = UploadManager(
        Configuration.Builder()
            .useHttps(true)
            .zone(AutoZone())
            .build()
    )

    /**
     * Bridges the callback-based put into a suspend call: the completion handler resumes the
     * coroutine with info.isOK, so the caller gets false for a failed upload rather than an
     * exception. The whole file is read into memory with readBytes before the upload starts. The
     * MIME type comes from resource.ext and may be null for an unknown extension. The progress
     * callback is empty.
     */
    internal suspend fun uploadResourceFile(resource: DynamicResourceBean) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            val opt = UploadOptions(
                null,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(resource.ext),
                false,
                { _, _ -> },
                null
            )
            // resumes with whether the upload succeeded
            uploadManager.put(
                File(resource.local_url).readBytes(),
                resource.key,
                resource.token,
                { _, info, _ -> continuation.resume(info.isOK) },
                opt
            )
        }
    private val _feedUpload = MutableLiveData<BooleanBean>()
    val feedUpload: LiveData<BooleanBean> get() = _feedUpload
    /**
     * Posts the response's data as it comes; a null data is posted as null, not as a failure bean.
     */
    fun feedUpload(request: FeedUploadRequest) = launch(
        onError = { _feedUpload.postValue(BooleanBean(false)) }
    ) {
        _feedUpload.postValue(feedService.feedUpload(request).data)
    }

    /**
     * Internal so FeedListLambda can post into it. feedList and feedList2 both write here, so
     * observers cannot tell which call produced a value.
     */
    internal val _feedList = MutableLiveData<FeedListResponse>()
    val feedList: LiveData<FeedListResponse> get() = _feedList
    /**
     * The whole request is delegated to FeedListLambda; topic_id defaults to 0 when not given.
     */
    fun feedList(mode: Int, page: Int, page_size: Int, user_id: String?, topic_id: Int = 0) = launch(
        onError = { _feedList.postValue(FeedListResponse(success = false)) },
        block = { FeedListLambda(mode, this@FeedViewModel, page, page_size, user_id, topic_id)() }
    )

    fun feedList2(mode: Int, page: Int, pageSize: Int, userId: String, exerciseId: Int = 0) = launch(
        onError = { _feedList.postValue(FeedListResponse(success = false)) }
    ) {
        // The blacklist is stored as one comma-separated string of feed ids.
        val dynamicBlackList = preferences.dynamicBlackList
        // When no blacklist is stored, split is null, split?.contains gives null, and null != true
        // keeps every feed. With "12,34", feeds 12 and 34 are dropped and feed 123 stays, because
        // ids are matched as whole strings.
        val split = dynamicBlackList?.split(",")
        feedService.feedList2(request = FeedListRequest2(page, pageSize, mode, userId)).let {
            // The !! throws when the response has no data, so nothing is posted from this block.
            val feedListResponse = it.data!!
            // drop feeds whose id is on the blacklist
            val filter = feedListResponse.data_list.filter { bean -> split?.contains(bean.id.toString()) != true }
            // Replaces the list in the response object itself before posting it.
            feedListResponse.data_list = filter
            _feedList.postValue(feedListResponse)
        }
    }

    private val _feedDetail = MutableLiveData<FeedInfoBean>()
    val feedDetail: LiveData<FeedInfoBean> get() = _feedDetail
    fun feedDetail(request: FeedDetailRequest) = launch(
        onError = { _feedDetail.postValue(FeedInfoBean(success = false)) }
    ) {
        _feedDetail.postValue(feedService.feedDetail(request).data)
    }

    private val _feedLike = MutableLiveData<BooleanBean>()
    val feedLike: LiveData<BooleanBean> get() = _feedLike
    fun feedLike(request: BaseLikeRequest) = launch(
        onError = { _feedLike.postValue(BooleanBean(false)) }
    ) {
        _feedLike.postValue(feedService.feedLike(request).data)
    }

    private val _feedLikeList = MutableLiveData<FeedLikeListResponse>()
    val feedLikeList: LiveData<FeedLikeListResponse> get() = _feedLikeList
    fun feedLikeList(request: BaseID) = launch(
        onError = { _feedLikeList.postValue(FeedLikeListResponse(success = false)) }
    ) {
        _feedLikeList.postValue(feedService.feedLikeList(request).data)
    }

    private val _feedDelete = MutableLiveData<BooleanBean>()
    val feedDelete: LiveData<BooleanBean> get() = _feedDelete
    fun feedDelete(request: BaseID) = launch(
        onError = { _feedDelete.postValue(BooleanBean(false)) }
    ) {
        _feedDelete.postValue(feedService.feedDelete(request).data)
    }

    /**
     * Internal because FeedReportLambda posts the result itself.
     */
    internal val _feedReport = MutableLiveData<BooleanBean>()
    val feedReport: LiveData<BooleanBean> get() = _feedReport
    fun feedReport(request: FeedReportRequest) = launch(
        onError = { _feedReport.postValue(BooleanBean(false)) },
        block = { FeedReportLambda(request, this@FeedViewModel)() }
    )

    private val _feedFollow = MutableLiveData<BooleanBean>()
    val feedFollow: LiveData<BooleanBean> get() = _feedFollow
    fun feedFollow(request: FeedFollowRequest) = launch(
        onError = { _feedFollow.postValue(BooleanBean(false)) }
    ) {
        _feedFollow.postValue(feedService.feedFollow(request).data)
    }

    private val _feedMark = MutableLiveData<BooleanBean>()
    val feedMark: LiveData<BooleanBean> get() = _feedMark
    fun feedMark(request: FeedMarkRequest) = launch(
        onError = { _feedMark.postValue(BooleanBean(false)) }
    ) {
        // The bean is posted first. DynamicLikeEvent, carrying the request's id and marked flag,
        // is sent only when the server reports success, so other screens change their mark state
        // only for confirmed changes.
        feedService.feedMark(request).run {
            _feedMark.postValue(data)
            if (data!!.success) sendEvent(DynamicLikeEvent(request.id, request.marked))
        }
    }

    private val _feedComment = MutableLiveData<FeedCommentResponse>()
    val feedComment: LiveData<FeedCommentResponse> get() = _feedComment
    fun feedComment(request: FeedCommentRequest) = launch(
        onError = { _feedComment.postValue(FeedCommentResponse(success = false)) }
    ) {
        _feedComment.postValue(feedService.feedComment(request).data)
    }

    private val _commentUpload = MutableLiveData<CommentUploadResponse>()
    val commentUpload: LiveData<CommentUploadResponse> get() = _commentUpload
    fun commentUpload(request: CommentUploadRequest) = launch(
        onError = { _commentUpload.postValue(CommentUploadResponse(success = false)) }
    ) {
        _commentUpload.postValue(feedService.commentUpload(request).data)
    }

    private val _commentLike = MutableLiveData<BooleanBean>()
    val commentLike: LiveData<BooleanBean> get() = _commentLike
    fun commentLike(request: BaseLikeRequest) = launch(
        onError = { _commentLike.postValue(BooleanBean(false)) }
    ) {
        _commentLike.postValue(feedService.commentLike(request).data)
    }

    private val _commentDelete = MutableLiveData<BooleanBean>()
    val commentDelete: LiveData<BooleanBean> get() = _commentDelete
    fun commentDelete(request: BaseID) = launch(
        onError = { _commentDelete.postValue(BooleanBean(false)) }
    ) {
        _commentDelete.postValue(feedService.commentDelete(request).data)
    }

    private val _feedShare = MutableLiveData<BooleanBean>()
    val feedShare: LiveData<BooleanBean> get() = _feedShare
    fun feedShare(request: BaseID) = launch(
        onError = { _feedShare.postValue(BooleanBean(false)) }
    ) {
        // Unlike most setters here, a null data throws at the !! instead of posting null.
        _feedShare.postValue(feedService.feedShare(request).data!!)
    }

    /**
     * No onError and no LiveData: the call's result is ignored, and the fixed toast shows only
     * after feedSink returns without throwing.
     */
    fun feedSink(request: BaseID) = launch(
        block = {
            feedService.feedSink(request)
            toast("降热成功")
        }
    )

    private val _topicInfo = MutableLiveData<TopicInfoBean>()
    val topicInfo: LiveData<TopicInfoBean> get() = _topicInfo
    fun topicInfo(request: BaseID) = launch(
        onError = { _topicInfo.postValue(TopicInfoBean(success = false)) }
    ) {
        // A null data throws here rather than posting null.
        _topicInfo.postValue(feedService.topicInfo(request).data!!)
    }

    private val _topicRecommendList = MutableLiveData<RecommendListResponse>()
    val topicRecommendList: LiveData<RecommendListResponse> get() = _topicRecommendList
    fun topicRecommendList() = launch(
        onError = { _topicRecommendList.postValue(RecommendListResponse(success = false)) }
    ) {
        // A null data posts nothing, so observers get no update at all in that case.
        feedService.recommendList().data?.let { _topicRecommendList.postValue(it) }
    }

    private val _topicList = MutableLiveData<TopicListResponse>()
    val topicList: LiveData<TopicListResponse> get() = _topicList
    fun topicList(request: TopicListRequest) = launch(
        onError = { _topicList.postValue(TopicListResponse(success = false)) },
    ) {
        // As with the recommend list, a null data leaves topicList unchanged.
        feedService.topicList(request).data?.let { _topicList.postValue(it) }
    }

    private val _topicCategoryList = MutableLiveData<TopicTypeListResponse>()
    val topicCategoryList: LiveData<TopicTypeListResponse> get() = _topicCategoryList
    /**
     * With no argument, a default TopicCategoryRequest is sent.
     */
    fun topicCategoryList(request: TopicCategoryRequest = TopicCategoryRequest()) = launch(
        onError = { _topicCategoryList.postValue(TopicTypeListResponse(success = false)) }
    ) {
        _topicCategoryList.postValue(feedService.topicCategoryList(request).data)
    }

    private val _followUserList = MutableLiveData<FollowUserResponse>()
    val followUserList: LiveData<FollowUserResponse> get() = _followUserList
    fun followUserList(request: FollowUserRequest) = launch(
        onError = { _followUserList.postValue(FollowUserResponse(success = false)) }
    ) {
        _followUserList.postValue(feedService.followUser(request).data)
    }

    /**
     * Runs the whole batch in one coroutine, so the resources are handled one after another rather
     * than in parallel.
     */
    fun publishResource(resList: List<DynamicResourceBean>) {
        // Cleared before each batch so results from an earlier publish do not mix with the new
        // ones. This happens on the calling thread, before the coroutine starts.
        _cloudFileList.clear()
        // The onError lambda posts false to cloudTask as the failure signal.
        launch(onError = { _cloudTask.postValue(false) }) {
            // Each resource gets its token and key, is uploaded and collected in turn; the
            // completion step posts the result to cloudTask.
            resList.asFlow()
                .onEach { PublishResourceLambda(this@FeedViewModel)(it) }
                .flowOn(Dispatchers.IO)
                .onCompletion { PublishResourceCompletionLambda(this@FeedViewModel)(this, it) }
                .catch { PublishResourceErrorHandler(this@FeedViewModel)(this, it) }
                .collect(CloudFileCollector(this@FeedViewModel))
        }
    }
}
