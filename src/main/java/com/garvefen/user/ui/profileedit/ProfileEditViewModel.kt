/*
 * Backs profile and personal-centre screens. Each public method starts one network request and
 * publishes its result into an observable field or a LiveData. The LiveData results are written
 * through private MutableLiveData with postValue inside launch, and read through read-only
 * LiveData. The location, city, head-image and user-update calls are RxJava chains bound to this
 * ViewModel with AutoDispose. publishResource is the only multi-step flow: per resource it names
 * the file, fetches an upload token, uploads the bytes with the Qiniu UploadManager, and submits
 * the device with the collected URLs only if every upload succeeded.
 */
package com.garvefen.user.ui.profileedit

import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toJson
import com.garvefen.base.helper.extens.ObservableItemField
import com.garvefen.base.spi.ICrashReport
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.NewUserUpdate
import com.garvefen.fitnessbase.data.request.TaskCompleteRequest
import com.garvefen.fitnessbase.data.response.IntegalRecordItemBean
import com.garvefen.fitnessbase.data.response.TaskCenterResponse
import com.garvefen.fitnessbase.data.response.UpHeadImgSucessbean
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.net.globalHandleError
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.dealResult
import com.garvefen.user.UserModel
import com.garvefen.user.data.request.DeleteDeviceRequest
import com.garvefen.user.data.request.IntegalRecordRequest
import com.garvefen.user.data.request.IntegralHeadRequest
import com.garvefen.user.data.request.LocationRequest
import com.garvefen.user.data.request.MedalDetailRequest
import com.garvefen.user.data.request.MyCampaignRequest
import com.garvefen.user.data.request.QiniuRequest
import com.garvefen.user.data.request.SeriesTaskRequest
import com.garvefen.user.data.request.UnlockTaskRequest
import com.garvefen.user.data.request.UploadDeviceRequest
import com.garvefen.user.data.request.UserMsgRequest
import com.garvefen.user.data.response.CityListBean
import com.garvefen.user.data.response.DeviceModel
import com.garvefen.user.data.response.DeviceResourceBean
import com.garvefen.user.data.response.IntegralHeadScoreBean
import com.garvefen.user.data.response.MedalDetailResponse
import com.garvefen.user.data.response.MedalListResponse
import com.garvefen.user.data.response.MyCampaignListResponse
import com.garvefen.user.data.response.ProvinceBean
import com.garvefen.user.data.response.QiniuResponse
import com.garvefen.user.data.response.SeriesTaskBean
import com.garvefen.user.data.response.UnlockTaskResponse
import com.garvefen.user.data.service.MineService
import com.garvefen.user.data.service.NewProfileService
import com.garvefen.user.data.service.NewUserService
import com.garvefen.user.data.service.PersonalCenterService
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.uber.autodispose.AutoDispose
import timber.log.Timber
import java.io.File
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The ViewModel itself is passed as the scope to AutoDispose.autoDisposable in the Rx methods, so
 * those subscriptions are bound to it.
 */
class ProfileEditViewModel(
    private val service: PersonalCenterService,
    private val userService: NewUserService,
    private val mineService: MineService,
    private val userModel: UserModel,
    private val profileService: NewProfileService
) : AutoDisposeViewModel() {

    /**
     * Set from the result of the login call that follows a user update in getUserMessage, not from
     * the update response itself.
     */
    val updateSuccess = ObservableItemField<Boolean>()

    val cityList = ObservableItemField<List<String>>()

    val uploadHeadImg = ObservableItemField<UpHeadImgSucessbean>()

    /**
     * Filled by getLocation with the province field of the ProvinceBean response.
     */
    val resultProvince = ObservableItemField<String>()

    private val _uploadDevice = MutableLiveData<Boolean>()
    private val _taskList = MutableLiveData<TaskCenterResponse>()
    private val _seriesTaskList = MutableLiveData<SeriesTaskBean>()
    private val _updateTask = MutableLiveData<Boolean>()

    private val _unLockTask = MutableLiveData<UnlockTaskResponse>()

    private val _medalList = MutableLiveData<MedalListResponse>()

    private val _medalDetail = MutableLiveData<MedalDetailResponse>()

    val uploadDevice: LiveData<Boolean> = _uploadDevice
    val taskList: LiveData<TaskCenterResponse> = _taskList
    val seriesTaskList: LiveData<SeriesTaskBean> = _seriesTaskList
    /**
     * A getter is used because _deleteDevice is declared below; an initializer here would read the
     * field before it is assigned and capture null, while the getter reads it at access time.
     */
    val deleteDevice: LiveData<Boolean> get() = _deleteDevice

    private val _deleteDevice = MutableLiveData<Boolean>()

    private val _campaignLists = MutableLiveData<List<MyCampaignListResponse>>()
    private val _deviceLists = MutableLiveData<List<DeviceModel>>()
    private val _integralHeadCode = MutableLiveData<IntegralHeadScoreBean>()
    private val _integralList = MutableLiveData<List<IntegalRecordItemBean>>()

    val campaignList: LiveData<List<MyCampaignListResponse>> get() = _campaignLists
    val deviceLists: LiveData<List<DeviceModel>> get() = _deviceLists
    val integralHeadCode: LiveData<IntegralHeadScoreBean> get() = _integralHeadCode
    val integralList: LiveData<List<IntegalRecordItemBean>> get() = _integralList
    val medalDetail: LiveData<MedalDetailResponse> get() = _medalDetail
    val medalList: LiveData<MedalListResponse> get() = _medalList
    val updateTask: LiveData<Boolean> get() = _updateTask
    val unLockTask: LiveData<UnlockTaskResponse> get() = _unLockTask


    /**
     * Resources that reached collect in publishResource, in emission order; onCompletion compares
     * its size with the input list to tell whether every item got through.
     */
    private val resourceList = mutableListOf<DeviceResourceBean>()
    /**
     * Public file URLs in the same order as resourceList, sent as image_list in the device
     * request.
     */
    private val urlList = mutableListOf<String>()
    /**
     * Built once per ViewModel and reused for every upload; uploads go over HTTPS and AutoZone
     * leaves region selection to the SDK.
     */
    private val uploadManager: UploadManager =
        UploadManager(Configuration.Builder().apply {
            useHttps(true)
            zone(AutoZone())
        }.build())
    /**
     * Posted false when the flow fails or any upload reports a non-200 status, and true only after
     * the device request has returned.
     */
    val upFileTask = MutableLiveData<Boolean>()

    fun deleteDevice(request: DeleteDeviceRequest) {
        launch {
            val result = profileService.deleteDevice(request)
            // Only the success flag of the response is published, not the response object.
            _deleteDevice.postValue((result.data as BooleanBean).success)
        }
    }

    fun fetchCampaignList(request: MyCampaignRequest) {
        launch {
            val result = profileService.campaignList(request)
            _campaignLists.postValue((result.data as BaseList<List<MyCampaignListResponse>>).list!!)
        }
    }

    fun getDeviceList() {
        launch {
            val result = profileService.deviceList()
            // When the list is absent, a custom log is added to the crash reporter if one is
            // registered; the next line still asserts the list non-null.
            if ((result.data as BaseList<List<DeviceModel>>?)?.list == null) {
                getAuto(ICrashReport::class)?.addCustomLog("mProfileEditViewModel.deviceLists it==null")
            }
            _deviceLists.postValue((result.data as BaseList<List<DeviceModel>>).list!!)
        }
    }

    fun getIntegralHeadData(request: IntegralHeadRequest) {
        launch {
            val result = mineService.getIntegralHeadData(request)
            _integralHeadCode.postValue(result.data!!)
        }
    }

    fun getIntegralListData(request: IntegalRecordRequest) {
        launch {
            val result = mineService.getCreditRecord(request)
            _integralList.postValue((result.data as BaseList<List<IntegalRecordItemBean>>).list!!)
        }
    }

    fun getLocation(locationRequest: LocationRequest) {
        // Only the province string is kept; the rest of the response is dropped before reaching
        // observers.
        service.getLocation(locationRequest).async().doOnSuccess {
            resultProvince.set((it.data as ProvinceBean).province)
        }.`as`(AutoDispose.autoDisposable(this))
            .dealResult()
    }

    fun getUserHeadImg(filename: RequestBody, part: MultipartBody.Part) {
        // The file name and the multipart body are passed through unchanged, and the returned data
        // is placed in uploadHeadImg as it comes.
        userService.upHeadImg(
                filename,
                part
            ).async()
            .doOnNext {
                uploadHeadImg.set(it.data)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .dealResult()
    }

    fun getUserMessage(userMsgRequest: UserMsgRequest) {
        // Builds the update from the request: gender 1 becomes true in Physiological and every
        // other value false, and mobi_id comes from Mobi.id rather than from the request.
        userService.userUpdate(
                NewUserUpdate(
                    mobi_id = Mobi.id,
                    nickname = userMsgRequest.nickname,
                    portrait = userMsgRequest.head_img_path,
                    geographic_data = NewUserUpdate.Geographic(userMsgRequest.province),
                    physiological_data = NewUserUpdate.Physiological(userMsgRequest.gender == 1, userMsgRequest.dob, userMsgRequest.height, userMsgRequest.weight),
                    info_state = userMsgRequest.info_state
                )
            ).async().compose(globalHandleError())
            .doOnNext {
                // Runs only after the update emits past globalHandleError; the user is logged in
                // again with the same id and updateSuccess carries whether that login succeeded.
                userModel.login(
                    Mobi.id,
                    onResult = {
                        updateSuccess.set(it.isSuccess)
                    }
                )
            }
            .`as`(AutoDispose.autoDisposable(this))
            .dealResult()
    }

    /**
     * Wraps the callback-based put into a suspend call that resumes once, from the completion
     * handler, with true only for HTTP status 200.
     */
    private suspend fun uploadResourceFile(resource: DeviceResourceBean): Boolean =
        suspendCancellableCoroutine { cot ->
            val option = UploadOptions(
                null,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(resource.ext),
                false,
                { key, percent ->
                    Timber.d("key:${key}-percent:${percent}")
                },
                null
            )
            // The whole file is read into memory before the upload; the MIME type comes from the
            // extension and is null if the extension is unknown.
            uploadManager.put(
                File(resource.resource_url).readBytes(),
                resource.key,
                resource.token,
                { _, info, _ ->
                    Timber.d("Up-info:${toJson(info)}")
                    cot.resume(info.statusCode == 200)
                },
                option
            )
        }

    /**
     * Uploads each resource in turn, then submits the device once all of them are uploaded;
     * progress is reported only through upFileTask and uploadDevice.
     */
    fun publishResource(
        resList: List<DeviceResourceBean>,
        deviceType: Int,
        brandType: Int,
        deviceInfo: String
    ) {
        // Both shared lists are reset so the size and status checks in onCompletion see only this
        // call's resources.
        urlList.clear()
        this.resourceList.clear()
        launch({
            upFileTask.postValue(false)
        }) {
            // flowOn puts the onEach work on Dispatchers.IO, while catch, onCompletion and collect
            // run in the coroutine started by launch.
            resList.asFlow()
                .onEach {
                    // Without an explicit ext, the extension is taken from the local path; that
                    // also becomes the value used for the MIME lookup.
                    val ext: String? =
                        if (it.ext == null) {
                            MimeTypeMap.getFileExtensionFromUrl(it.resource_url)
                        } else it.ext
                    // The mask keeps the low 17 bits of the quotient, so random falls between 0
                    // and 131071; for example, a quotient of 131073 gives 1.
                    val random =
                        (System.currentTimeMillis() / Random(100).nextInt(100) and 0x1ffffL).toInt()
                    // Yields id_millis_random.ext; if ext is still null, the template writes the
                    // text null as the extension.
                    val name = String.format("${Mobi.id}_${System.currentTimeMillis()}_${random}.${ext}")
                    it.name = name
                    it.ext = ext
                    // The token is requested for the generated name, and the key used for the
                    // upload is the filename the server returns, which need not match it.
                    val qiniu =
                        profileService.qiniuToken(
                            QiniuRequest(
                                filename = name
                            )
                        ).data as QiniuResponse
                    it.token = qiniu.token
                    it.key = qiniu.filename
                    // A failed upload does not stop the flow; it only marks the item, and
                    // onCompletion rejects the batch afterwards.
                    it.upFileStatus = uploadResourceFile(it)
                    // The public URL is built from the server-provided key, not from the local
                    // name.
                    it.qiniu_url = "https://product-info.example/${it.key}"
                }.flowOn(Dispatchers.IO)
                .catch {
                    // Any exception from the token request or upload ends the flow here;
                    // resourceList is then shorter than resList, so onCompletion returns without
                    // posting again.
                    upFileTask.postValue(false)
                }.onCompletion {
                    // The device is only submitted when every resource file was uploaded
                    if (resourceList.size != resList.size) return@onCompletion
                    // Every item must have uploaded successfully; one false status posts false and
                    // skips the device request.
                    resourceList.forEach {
                        if (!it.upFileStatus) {
                            upFileTask.postValue(false)
                            return@onCompletion
                        }
                    }
                    // Sent with urlList as filled in collect, so the image order follows the input
                    // order.
                    val result = profileService.uploadDevice(
                        UploadDeviceRequest(
                            device_type = deviceType,
                            image_list = urlList,
                            brand_type = brandType,
                            description = deviceInfo
                        )
                    )
                    _uploadDevice.postValue((result.data as BooleanBean).success)
                    // uploadDevice is posted before upFileTask turns true, so observers of
                    // upFileTask can expect the device result to be already posted.
                    upFileTask.postValue(true)
                }.collect {
                    // Items reach collect only after onEach has finished with them, so each entry
                    // already has its URL and upload status.
                    urlList.add(it.qiniu_url)
                    resourceList.add(it)
                }
        }
    }

    fun unLockTask(unlockLevel: Int) {
        launch {
            // unlockLevel is sent as given in an UnlockTaskRequest, with no range check here.
            val result = profileService.unLockTask(UnlockTaskRequest(unlock_level = unlockLevel))
            _unLockTask.postValue(result.data!!)
        }
    }

    fun updateTask(taskId: Int) {
        launch {
            // The task id goes out as quest_id, and only the success flag of the reply is
            // published.
            val result = profileService.updateTask(TaskCompleteRequest(quest_id = taskId))
            _updateTask.postValue((result.data as BooleanBean).success)
        }
    }

    fun fetchCityList() {
        service.getCityList().async().doOnSuccess {
            // The city names are taken from the response's list field and replace whatever
            // cityList held before.
            cityList.set((it.data as CityListBean).list)
        }.`as`(AutoDispose.autoDisposable(this))
            .dealResult()
    }

    fun getMedalDetail(seriesId: Int) {
        launch {
            // The series id is sent as medal_series_id, and the whole response data is published.
            val result = profileService.getMedalDetail(
                MedalDetailRequest(medal_series_id = seriesId)
            )
            _medalDetail.postValue(result.data!!)
        }
    }

    fun fetchMedalList() {
        launch {
            val result = profileService.getMedalList()
            _medalList.postValue(result.data!!)
        }
    }

    fun getSeriesTaskList(series: Int) {

        launch {
            // The series number is wrapped in a SeriesTaskRequest, and the response data is posted
            // without unwrapping.
            val result = profileService.getSeriesTaskList(
                SeriesTaskRequest(series = series)
            )
            _seriesTaskList.postValue(result.data!!)
        }
    }

    fun fetchTaskList() {
        launch {
            // A Request with no arguments is sent, so the caller supplies no parameters for the
            // task list.
            val result = profileService.getTaskList(Request())
            _taskList.postValue(result.data!!)
        }
    }
}
