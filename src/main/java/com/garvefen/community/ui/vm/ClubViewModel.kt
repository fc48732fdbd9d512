/*
 * Holds the club screens' state. Each public loader method sends one request through the club
 * service inside a coroutine started by launch, then posts the reply to a private MutableLiveData
 * that the UI observes through a matching read-only LiveData. Action calls mostly post the
 * response's success flag, and list calls mostly post the returned data_list. publishResource runs
 * a batch of local files through a sequential flow: for each file it builds an object name, gets
 * an upload token from the feed service, uploads the bytes with the Qiniu UploadManager and
 * derives a public URL. It then reports the whole batch once through upFileTask and leaves the
 * URLs in urlList.
 */
package com.garvefen.community.ui.vm

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.community.data.request.AddCustomEmblemRequest
import com.garvefen.community.data.request.ApplyActionRequest
import com.garvefen.community.data.request.ApplyListRequest
import com.garvefen.community.data.request.ClubDetailRequest
import com.garvefen.community.data.request.ClubListRequest
import com.garvefen.community.data.request.ClubMemberListRequest
import com.garvefen.community.data.request.CompleteMemberRequest
import com.garvefen.community.data.request.CreateChallengeRequest
import com.garvefen.community.data.request.CreateClubRequest
import com.garvefen.community.data.request.DeleteCustomEmblemRequest
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.data.request.QiniuRequest
import com.garvefen.community.data.request.RemoveUserRequest
import com.garvefen.community.data.request.SearchClubRequest
import com.garvefen.community.data.request.UpdateClubRequest
import com.garvefen.community.data.response.AddCustomEmblemResponse
import com.garvefen.community.data.response.ApplyListResponse
import com.garvefen.community.data.response.ChallengeDetailResponse
import com.garvefen.credit.data.response.ClubBeanResponse
import com.garvefen.community.data.response.ClubDetailResponse
import com.garvefen.community.data.response.ClubMemberListResponse
import com.garvefen.community.data.response.CompleteMemberListResponse
import com.garvefen.community.data.response.CreditRecordResponse
import com.garvefen.community.data.response.EmblemResponse
import com.garvefen.community.service.ClubService
import com.garvefen.community.service.FeedService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.sharingcenter.data.response.DynamicResourceBean
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import timber.log.Timber
import java.io.File
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * apiService carries every club call; feedService is used only to fetch upload tokens in
 * publishResource.
 */
class ClubViewModel(
    private val apiService: ClubService,
    private val feedService: FeedService
) : ViewModel() {

    /**
     * Each private holder below is written by exactly one method further down and exposed
     * unchanged as a read-only LiveData, so the UI cannot post into it. Because postValue hands
     * the value to the main thread, several posts made before it runs leave observers with only
     * the last one.
     */
    private val _getClubDetail = MutableLiveData<ClubDetailResponse>() //获取社团详情
    private val _getClubRecommendList = MutableLiveData<List<ClubBeanResponse>>() //获取社团推荐列表
    private val _getClubList = MutableLiveData<List<ClubBeanResponse>>() //获取社团列表
    private val _getSearchClub = MutableLiveData<List<ClubBeanResponse>>() //搜索社团列表
    private val _clubMemberList = MutableLiveData<ClubMemberListResponse>() //获取社团成员列表
    private val _challengeList = MutableLiveData<List<ChallengeDetailResponse>>() //获取社团挑战列表
    private val _applyList = MutableLiveData<List<ApplyListResponse>>() //获取社团申请列表
    private val _emblemList = MutableLiveData<List<EmblemResponse>>()  //获取奖杯列表
    private val _addEmblem = MutableLiveData<AddCustomEmblemResponse>()  //新增自定义奖杯
    private val _creditRecord = MutableLiveData<List<CreditRecordResponse>>() //信用分明细
    private val _completeMember = MutableLiveData<List<CompleteMemberListResponse>>() //已完成成员
    private val _createClub = MutableLiveData<Boolean>() //开创社团
    private val _withDrawClub = MutableLiveData<Boolean>() //解散社团
    private val _createChallenge = MutableLiveData<Boolean>() //创建挑战
    private val _updateChallenge = MutableLiveData<Boolean>() //修改挑战
    private val _challengeDetail = MutableLiveData<ChallengeDetailResponse>() //挑战详情
    private val _removeUser = MutableLiveData<Boolean>() //移除社团成员
    private val _withDrawUser = MutableLiveData<Boolean>()//退出社团
    private val _applyJoinClub = MutableLiveData<Boolean>() //加入该社团
    private val _deleteChallenge = MutableLiveData<Boolean>() //删除挑战
    private val _updateClub = MutableLiveData<Boolean>() //编辑社团
    private val _applyAction = MutableLiveData<Boolean>() //同意或拒绝加入社团
    private val _deleteEmblem = MutableLiveData<Boolean>() //删除自定义荣誉称号

    val getClubDetail: LiveData<ClubDetailResponse> = _getClubDetail
    val getClubRecommendList: LiveData<List<ClubBeanResponse>> = _getClubRecommendList
    val getClubList: LiveData<List<ClubBeanResponse>> = _getClubList
    val clubMemberList: LiveData<ClubMemberListResponse> = _clubMemberList
    val challengeList: LiveData<List<ChallengeDetailResponse>> = _challengeList
    val emblemList: LiveData<List<EmblemResponse>> = _emblemList
    val createClub: LiveData<Boolean> = _createClub
    val createChallenge: LiveData<Boolean> = _createChallenge
    val updateChallenge: LiveData<Boolean> = _updateChallenge
    val withDrawClub: LiveData<Boolean> = _withDrawClub
    val challengeDetail: LiveData<ChallengeDetailResponse> = _challengeDetail
    val applyList: LiveData<List<ApplyListResponse>> = _applyList
    val removeUser: LiveData<Boolean> = _removeUser
    val withDrawUser: LiveData<Boolean> = _withDrawUser
    val creditRecord: LiveData<List<CreditRecordResponse>> = _creditRecord
    val applyJoinClub: LiveData<Boolean> = _applyJoinClub
    val getSearchClub: LiveData<List<ClubBeanResponse>> = _getSearchClub
    val deleteChallenge: LiveData<Boolean> = _deleteChallenge
    val updateClub: LiveData<Boolean> = _updateClub
    val applyAction: LiveData<Boolean> = _applyAction
    val completeMember: LiveData<List<CompleteMemberListResponse>> = _completeMember
    val addEmblem: LiveData<AddCustomEmblemResponse> = _addEmblem
    val deleteEmblem: LiveData<Boolean> = _deleteEmblem


    //该用户是否有参与社团
    var existClub = MutableLiveData(true)

    //发布资源列表
    val upFileTask: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Beans of the current publishResource batch, in the order they were collected; onCompletion
     * walks this list to decide the overall upload result.
     */
    private val resourceList = ArrayList<DynamicResourceBean>()
    /**
     * Public URLs of the current batch, filled in the same order as resourceList and cleared at
     * the start of each publishResource call, so callers should read it after upFileTask reports
     * true.
     */
    val urlList: MutableList<String> = ArrayList()
    /**
     * One manager is shared by every upload; it sends over HTTPS and lets AutoZone pick the
     * storage region.
     */
    private val uploadManager: UploadManager = UploadManager(
        Configuration.Builder()
            .useHttps(true)
            .zone(AutoZone())
            .build()
    )

    /**
     * Any error raised while fetching the detail turns existClub, which starts as true, to false.
     * The screen therefore reads a failed lookup as the user having no club.
     */
    fun clubDetail(request: ClubDetailRequest) = launch(
        block = {
            val result = apiService.clubDetail(request)
            _getClubDetail.postValue(result.data)
        },
        onError = {
            existClub.postValue(false)
        },
        onComplete = {})

    fun clubRecommendList() = launch(
        block = {
            val result = apiService.clubRecommendList()
            result.data.data_list?.let {
                // The post happens only when data_list is non-null, so a null list leaves
                // observers on their previous value. The other list loaders post data_list exactly
                // as received.
                _getClubRecommendList.postValue(it)
            }
        }
    )

    fun clubList(request: ClubListRequest) = launch(
        block = {
            val result = apiService.clubList(request)
            _getClubList.postValue(result.data.data_list)
        }
    )

    /**
     * data!! throws when the reply has no data, so the block fails instead of posting null; the
     * same holds for every later data!! call.
     */
    fun clubMemberList(request: ClubMemberListRequest) = launch(
        block = {
            val result = apiService.clubMemberList(request)
            _clubMemberList.postValue(result.data!!)
        }
    )

    fun challengeList(request: OnlyIdRequest) = launch(
        block = {
            val result = apiService.challengeList(request)
            _challengeList.postValue(result.data.data_list)
        }
    )

    fun emblemList() = launch(
        block = {
            val result = apiService.emblemList()
            _emblemList.postValue(result.data.data_list)
        }
    )

    /**
     * This is the only action that passes onError. A failed request therefore still posts false,
     * whereas the other action calls post nothing when they fail.
     */
    fun createClubGroup(request: CreateClubRequest) = launch(
        block = {
            val result = apiService.createClub(request)
            _createClub.postValue(result.data!!.success)
        },
        onError = {
            _createClub.postValue(false)
        }
    )

    fun createChallenge(request: CreateChallengeRequest) = launch(
        block = {
            val result = apiService.createChallenge(request)
            _createChallenge.postValue(result.data!!.success)
        }
    )

    fun updateChallenge(request: CreateChallengeRequest) = launch(
        block = {
            val result = apiService.updateChallenge(request)
            _updateChallenge.postValue(result.data!!.success)
        }
    )

    fun withDrawClub(request: OnlyIdRequest) = launch(
        block = {
            val result = apiService.withdrawClub(request)
            _withDrawClub.postValue(result.data!!.success)
        }
    )

    fun challengeDetail(request: OnlyIdRequest) = launch(
        block = {
            val result = apiService.challengeDetail(request)
            _challengeDetail.postValue(result.data)
        }
    )

    fun applyList(request: ApplyListRequest) = launch(
        block = {
            val result = apiService.applyList(request)
            _applyList.postValue(result.data.data_list)
        }
    )

    fun removeUser(request: RemoveUserRequest) = launch(
        block = {
            val result = apiService.removeUser(request)
            _removeUser.postValue(result.data!!.success)
        }
    )

    fun withDrowUser(request: RemoveUserRequest) = launch(
        block = {
            val result = apiService.withDrowUser(request)
            _withDrawUser.postValue(result.data!!.success)
        }
    )

    fun creditRecord(request: ApplyListRequest) = launch(
        block = {
            val result = apiService.creditRecord(request)
            _creditRecord.postValue(result.data.data_list)
        }
    )

    fun applyJoinClub(request: OnlyIdRequest) = launch(
        block = {
            val result = apiService.applyJoinClub(request)
            _applyJoinClub.postValue(result.data!!.success)
        }
    )

    fun searchClub(request: SearchClubRequest) = launch(
        block = {
            val result = apiService.searchClub(request)
            _getSearchClub.postValue(result.data.data_list)
        }
    )

    fun deleteChallenge(request: OnlyIdRequest) = launch(
        block = {
            val result = apiService.deleteChallenge(request)
            _deleteChallenge.postValue(result.data!!.success)
        }
    )

    fun updateClub(request: UpdateClubRequest) = launch(
        block = {
            val result = apiService.updateClub(request)
            _updateClub.postValue(result.data!!.success)
        }
    )

    fun applyAction(request: ApplyActionRequest) = launch(
        block = {
            val result = apiService.applyAction(request)
            _applyAction.postValue(result.data!!.success)
        }
    )

    fun completeMember(request: CompleteMemberRequest) = launch(
        block = {
            val result = apiService.completeMember(request)
            _completeMember.postValue(result.data.data_list)
        }
    )

    fun addCustomEmblem(request: AddCustomEmblemRequest) = launch(
        block = {
            val result = apiService.addCustomEmblem(request)
            _addEmblem.postValue(result.data)
        }
    )

    fun deleteCustomEmblem(request: DeleteCustomEmblemRequest) = launch(
        block = {
            val result = apiService.deleteCustomEmblem(request)
            _deleteEmblem.postValue(result.data!!.success)
        }
    )

    /**
     * The lists are cleared before the coroutine starts, so they never mix results from an earlier
     * batch with this one.
     */
    fun publishResource(resList: List<DynamicResourceBean>) {
        urlList.clear()
        resourceList.clear()

        launch(
            block = {
                var failed = false
                resList.asFlow() //将列表转换为Flow
                    .onEach { bean ->
                        //获取文件格式，根据格式创建文件路径，调用qiniuToken获取token，上传文件，构建对应的调用url
                        //文件后缀转换
                        val ext = bean.ext ?: MimeTypeMap.getFileExtensionFromUrl(bean.local_url)
                        // This number and the current time both go into the object name built on
                        // the next line.
                        val random =
                            ((System.currentTimeMillis()) / Random(100).nextInt(100) and 131071).toInt()
                        // The name takes the form <Mobi.id>_<millis>_<random>.<ext>, for example
                        // 7_<millis>_<random>.jpg for user 7 with a jpg file.
                        val format = String.format("${Mobi.id}_${System.currentTimeMillis()}_$random.$ext")
                        bean.name = format
                        bean.ext = ext
                        // The token is requested for the generated name. If the reply has no data,
                        // the !! on the next line throws, and catch turns that into a failed
                        // batch.
                        val token = feedService.qiniuToken(QiniuRequest(format))
                        val qiniu = token.data!!

                        bean.token = qiniu.token
                        bean.key = qiniu.filename
                        // Suspends until the upload callback answers. A non-200 status is stored
                        // as false rather than thrown, so the remaining files are still uploaded
                        // and the failure only surfaces in onCompletion.
                        bean.upFileStatus = uploadResourceFile(bean)
                        // The URL joins the host from the environment.host system property, or a
                        // fixed fallback host when that property is unset, with the key returned
                        // by the token service, for example <host>/<key>.
                        bean.resource_url = (System.getProperty("environment.host") ?: "https://feed-resource.example") + "/${bean.key}"
                    }.flowOn(Dispatchers.IO) //子线程上传文件
                    .catch {
                        // An exception in any step above ends the flow here. Beans already
                        // collected stay in resourceList and urlList.
                        failed = true
                        upFileTask.postValue(false)
                    }.onCompletion {
                        // catch sits upstream, so onCompletion sees a normal finish even after a
                        // failure. The flag stops a second upFileTask post following the false
                        // already sent by catch.
                        if (failed) return@onCompletion
                        // All beans have reached collect before this runs, so the loop sees every
                        // upload status. A single false status makes the whole batch fail.
                        val iterator = resourceList.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (!next.upFileStatus) {
                                upFileTask.postValue(false)
                                return@onCompletion
                            }
                        }
                        // Reached only when no exception occurred and every file returned status
                        // 200; an empty resList also lands here and reports true.
                        upFileTask.postValue(true)
                    }.collect { bean ->
                        resourceList.add(bean)
                        // Collection runs on the launch coroutine, while the per-file work above
                        // runs on Dispatchers.IO because of flowOn.
                        urlList.add(bean.resource_url)
                    }
            }, onError = {
                upFileTask.postValue(false)
            }
        )
    }

    /**
     * Bridges the callback-based Qiniu put into a suspending call that returns true only for HTTP
     * status 200.
     */
    private suspend fun uploadResourceFile(bean : DynamicResourceBean) : Boolean{
        val res = suspendCancellableCoroutine<Boolean> { continuation ->
            val extType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(bean.ext)
            // The options carry only the MIME type and a progress handler that logs the key and
            // percentage for each update.
            val upOpt = UploadOptions(
                null,
                extType,
                false,
                UpProgressHandler { key, percent ->
                    Timber.e("key:${key}-percent:${percent}")
                },
                null
            )

            // The whole file is read into memory before the upload starts. A missing or unreadable
            // file throws here, which fails the flow in publishResource.
            uploadManager.put(
                File(bean.local_url).readBytes(),
                bean.key,
                bean.token,
                { _, info, _ ->
                    if (info.statusCode == 200) {
                        // Each callback resumes the continuation exactly once, with either true or
                        // false.
                        continuation.resume(true)
                    } else {
                        continuation.resume(false)
                    }
                }, upOpt
            )

        }
        // A failed upload yields false here rather than an exception.
        return res
    }
}
