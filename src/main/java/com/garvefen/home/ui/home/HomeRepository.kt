/*
 * Builds the home screen's data from network services and also wraps single-call actions such as
 * storing a workout, fetching preferences and updating tasks. getHomeData first starts the forest,
 * article and commodity requests, then fetches the server's layout list. It walks that list in
 * order and turns each entry into a MultiItemEntity, either by re-parsing the entry's content or
 * by awaiting one of the early requests. The whole build runs under a ten-second timeout.
 */
package com.garvefen.home.ui.home

import com.garvefen.base.ext.toJson
import com.garvefen.base.util.LOG
import com.garvefen.course.data.response.ClassScheduleResponse
import com.garvefen.course.data.service.CourseService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.TaskCompleteRequest
import com.garvefen.fitnessbase.data.response.NotificationNumResponse
import com.garvefen.fitnessbase.ext.HomeLayoutType
import com.garvefen.home.data.request.HomeArticle
import com.garvefen.home.data.request.Type
import com.garvefen.home.data.request.UploadLocationRequest
import com.garvefen.home.data.request.ValidateResponse
import com.garvefen.home.data.response.ActivityBean
import com.garvefen.home.data.response.AnswerAdviseResponse
import com.garvefen.home.data.response.Banner
import com.garvefen.home.data.response.BooleanBean
import com.garvefen.home.data.response.DataList
import com.garvefen.home.data.response.NewActivityScore
import com.garvefen.home.data.response.PreferenceResponse
import com.garvefen.home.data.response.SportDataResponse
import com.garvefen.home.data.response.SubBannerResponse
import com.garvefen.home.data.response.TaskCenterResponse
import com.garvefen.home.data.service.HomeSortService
import com.garvefen.home.data.service.NewHomeService
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.Request
import com.garvefen.sport.data.request.WorkoutInfoRequest
import com.garvefen.sport.data.request.WorkoutStore
import com.garvefen.user.data.service.NewProfileService
import com.google.gson.Gson
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.withTimeout
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HomeRepository(
    private val homeSortService: HomeSortService,
    private val homeService: NewHomeService,
    private val courseServer: CourseService,
    private val profileService: NewProfileService
) {
    /**
     * Each of these wrappers awaits its service call and returns only the response's data field,
     * which may be null.
     */
    suspend fun store(id: Int) = homeService.storeAsync(WorkoutStore(id)).await().data
    suspend fun unStore(id: Int) = homeService.unStoreAsync(WorkoutStore(id)).await().data
    suspend fun notificationNum() = courseServer.getNotificationNum().await().data
    suspend fun getPref() = homeService.getPrefAsync().await().data
    suspend fun getLocation(request: UploadLocationRequest) = homeService.getLocationAsync(request).await().data
    suspend fun answerAdvise() = homeService.answerAdviseAsync().await().data

    suspend fun validateIp() = homeService.validateIpAsync().await().data

    suspend fun homePageSlide(type: Int) = homeService.homePageSlideAsync(Type(type)).await().data

    /**
     * The profile service call is a suspend function, so its result is read directly rather than
     * through await.
     */
    suspend fun getTaskList() = profileService.getTaskList(Request()).data

    /**
     * The !! makes a response with null data throw NullPointerException instead of returning a
     * value.
     */
    suspend fun updateTask(type: Int) = profileService.updateTask(TaskCompleteRequest(type)).data!!.success

    /**
     * withTimeout takes milliseconds, so 10 * 1000 is ten seconds. If the build is not finished by
     * then, it throws TimeoutCancellationException and no partial list is returned.
     */
    suspend fun getHomeData() = withTimeout(10 * 1000) {
        val datas: MutableList<MultiItemEntity> = mutableListOf()
        // These three requests start before the layout is fetched. Each one is awaited only when a
        // layout entry of its type appears, so it can run while the layout loads. Awaiting the
        // same Deferred again returns the same result.
        val forestHome = homeService.forestHomeAsync()
        //文章列表
        val articleRequest = HomeArticle(1)
        val article = homeService.articleAsync(articleRequest)
        //商品列表
        val commodity = homeService.commodityAsync()
        //首页布局
        val homePageLayout = homeSortService.homePageAsync().await()
        // The !! makes a layout response with null data throw NullPointerException. The order of
        // datas follows this list, and entries whose type matches no branch are skipped.
        val list = homePageLayout.data!!.list
        for (homeItem in list) {
            LOG.I("123", "homeItem $homeItem")
            if (homeItem.type == HomeLayoutType.TASK_CENTER.value) {
                // The untyped content is serialized back to JSON and parsed into the concrete
                // response class. The same step is used for the other inline types below.
                datas.add(Gson().fromJson(toJson(homeItem.content), TaskCenterResponse::class.java))
            }
            if (homeItem.type == HomeLayoutType.ACTIVITY.value) {
                val newActivity = Gson().fromJson(toJson(homeItem.content), NewActivityScore::class.java)
                // The forest result is awaited here and paired with the activity score from the
                // layout entry.
                datas.add(ActivityBean(newActivity, forestHome.await().data))
            }
            if (homeItem.type == HomeLayoutType.SPORT_DATA.value) {
                datas.add(Gson().fromJson(toJson(homeItem.content), SportDataResponse::class.java))
            }
            if (homeItem.type == HomeLayoutType.WORK_OUT.value) {
                val workoutInfoRequest = Gson().fromJson(toJson(homeItem.content), WorkoutInfoRequest::class.java)
                // Only the id is taken from the layout content. A fresh request fetches the full
                // workout info, and null data throws.
                datas.add(homeService.workoutInfoAsync(WorkoutInfoRequest(workoutInfoRequest.id)).await().data!!)
            }
            if (homeItem.type == HomeLayoutType.COURSE.value) {
                val classScheduleResponse = Gson().fromJson(toJson(homeItem.content), ClassScheduleResponse::class.java)
                val episodeList = classScheduleResponse.episode_list
                // A course entry whose episode_list is null or empty is left out of the result.
                if (!episodeList.isNullOrEmpty()) {
                    datas.add(classScheduleResponse)
                }
            }
            if (homeItem.type == HomeLayoutType.SUB_BANNER.value) {
                datas.add(Gson().fromJson(toJson(homeItem.content), SubBannerResponse::class.java))
            }
            if (homeItem.type == HomeLayoutType.COMMODITY.value) {
                // Null commodity data throws. Otherwise the whole data object is added.
                val data = commodity.await().data!!
                if (data.items != null && data.items!!.size > 3) {
                    val items = data.items!!.subList(0, 3)
                }
                datas.add(data)
            }
            if (homeItem.type == HomeLayoutType.ARTICLE.value) {
                val data = article.await().data!!
                // One entry is chosen at random on each build. If the list is empty, random()
                // throws NoSuchElementException.
                if(data.success && data.list != null){
                    datas.add(data.list!!.random())
                }
            }
        }
        return@withTimeout datas
    }

    /**
     * Builds a JSON body from the current device type, a fixed context of 1 and the device id. No
     * media type is passed to toRequestBody.
     */
    private fun getCourseRequest(): RequestBody {
        val map = mutableMapOf<String, Any>()
        map["device_type"] = Mobi.currentDeviceTypeValue
        map["context"] = 1
        map["mobi_id"] = Mobi.id
        val json = JSONObject(map).toString()
        return json.toRequestBody()
    }


}
