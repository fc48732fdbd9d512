/*
 * Loads the course home screen's sections from CourseService and publishes each one through its
 * own LiveData. Every public method starts a coroutine with launch, makes one or more service
 * calls, maps the results into adapter beans or passes the raw ClassScheduleItem lists through,
 * and posts them with postValue. The only shared mutable state is the device-course page counter:
 * getDeviceCourse resets it and getNextDeviceCourse advances it, so getDeviceCourse should run
 * first. favorites reports its result on the event bus rather than through LiveData.
 */
package com.garvefen.course.ui.main.course.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.asLiveData
import com.garvefen.core.bus.sendEvent
import com.garvefen.course.data.request.CollectionDetailRequest
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.ClassScheduleItem
import com.garvefen.course.data.service.CourseService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.BaseViewModel

/**
 * Each fetch method posts a fresh list on every call. Results are never merged with earlier
 * values, so observers decide whether to append or replace.
 */
class CourseHomeViewModel(private val mApiService:CourseService):BaseViewModel() {
    private val _scheduleList: MutableLiveData<List<ScheduleAdapter.ScheduleBean>> = MutableLiveData()
    val scheduleList = _scheduleList.asLiveData()

    /**
     * Holds the course id paired with the booking action (true for book, false for cancel) once
     * the server confirms it.
     */
    private val _reserve = MutableLiveData<Pair<Int,Boolean>>()
    val reserve = _reserve.asLiveData()

    /**
     * Receives collections from getSubscribeList calls with page > 0.
     */
    private val _subscribeAddCourseList: MutableLiveData<List<SubscribeAdapter.SubscribeBean>> =
        MutableLiveData()
    val subscribeAddCourseList = _subscribeAddCourseList.asLiveData()

    /**
     * Receives collections from getSubscribeList calls with page 0.
     */
    private val _subscribeSetCourseList: MutableLiveData<List<SubscribeAdapter.SubscribeBean>> =
        MutableLiveData()
    val subscribeSetCourseList = _subscribeSetCourseList.asLiveData()

    private val _deviceCourseList: MutableLiveData<List<ClassScheduleItem>> = MutableLiveData()
    val deviceCourseList = _deviceCourseList.asLiveData()

    private val _serialCourseList: MutableLiveData<List<SerialAdapter.SerialBean>> =
        MutableLiveData()
    val serialCourseList = _serialCourseList.asLiveData()

    private val _smallEqCourseList: MutableLiveData<List<ClassScheduleItem>> = MutableLiveData()
    val smallEqCourseList = _smallEqCourseList.asLiveData()

    private val _noEqCourseList: MutableLiveData<List<ClassScheduleItem>> = MutableLiveData()
    val noEqCourseList = _noEqCourseList.asLiveData()

    /**
     * The event is sent only when data?.success is exactly true, so a null data block counts as
     * failure. The liked flag is derived as action == 1; any other action value sends false.
     */
    fun favorites(request: FavoriteCourseRequest){
        launch {
            val favoriteCourseResponse = mApiService.favoriteAsync(request).await()
            if (favoriteCourseResponse.data?.success == true){
                sendEvent(CourseLikeEvent(request.episode_id, request.action == 1, request.episode_type))
            }
        }
    }

    /**
     * Set to 0 by getDeviceCourse, incremented by getNextDeviceCourse, and set to -1 after a page
     * comes back with fewer than 4 items.
     */
    private var mDeviceCoursePage = 0

    fun getDeviceCourse() {
        launch {
            // The reset happens inside the coroutine, so it takes effect only when the launched
            // block runs.
            mDeviceCoursePage = 0
            // Uses the device type stored in preferences and a page size of 4, which is the same
            // size getNextDeviceCourse checks against.
            val list = mApiService.getCourseList(
                CourseByConditionLiseRequest(
                    level = 0,
                    mobi_id = Mobi.id,
                    device_type = preferences.getDeviceType(),
                    page = mDeviceCoursePage,
                    num = 4,
                    context = 1
                )
            )
            // A null episode_list posts nothing, so observers keep whatever value they already
            // had.
            list.data.episode_list?.let {
                _deviceCourseList.postValue(it)
            }
        }
    }

    fun getNextDeviceCourse() {
        launch {
            // The counter is incremented before the request, so the first call after
            // getDeviceCourse asks for page 1.
            mDeviceCoursePage++
            val list = mApiService.getCourseList(
                CourseByConditionLiseRequest(
                    level = 0,
                    mobi_id = Mobi.id,
                    device_type = preferences.getDeviceType(),
                    page = mDeviceCoursePage,
                    num = 4,
                    context = 1
                )
            )
            list.data.episode_list?.let {
                // A short page marks the end. For example, if page 2 returns 3 items, the counter
                // becomes -1.
                if (it.size < 4) {
                    mDeviceCoursePage = -1
                }
                // Only the newly fetched page is posted, not the pages loaded before it.
                _deviceCourseList.postValue(it)
            }
        }
    }

    fun getNoEqCourse() {
        // Requests page 0 with 20 items for fixed device type 11 and context 0, independent of the
        // stored preference.
        launch {
            val list = mApiService.getCourseList(
                CourseByConditionLiseRequest(
                    level = 0,
                    mobi_id = Mobi.id,
                    device_type = 11,
                    page = 0,
                    num = 20,
                    context = 0
                )
            )
            list.data.episode_list?.let {
                _noEqCourseList.postValue(it)
            }
        }
    }

    fun getSchedule(date: String) {
        launch {
            val list = mApiService.getCourseListByDate(
                CourseByDateListRequest(
                    context = 0,
                    date = date
                )
            )
            // A null data block or null list becomes an empty list, so unlike the device lists
            // this LiveData always receives a value.
            _scheduleList.postValue(list.data?.episode_list?.run {
                map {
                    ScheduleAdapter.ScheduleBean(
                        it.id,
                        it.small_image,
                        it.coach_name,
                        it.title,
                        it.level_type,
                        it.duration,
                        it.device_type,
                        it.start_time,
                        ScheduleAdapter.Status.valueOf(
                            it.state,
                            it.is_reserve
                        )
                    )
                }
            } ?: listOf())
        }
    }

    fun getSerialCourse() {
        launch {
            val list = mApiService.getSeriesCourseList(
                SeriesOfCourseRequest(
                    context = 0,
                    page = 0,
                    num = 3
                )
            )
            // Each collection's detail call is awaited inside map, so for 3 collections the
            // requests run one after another: 1 list call plus 3 detail calls.
            val collectionList = list.data.episode_collection_list?.map {
                val collectionDetailAsync =
                    mApiService.getCollectionDetailAsync(CollectionDetailRequest(it.id, Mobi.id))
                        .await()
                // Only the first 3 courses of each collection are shown. The last constructor
                // argument is always 0.
                SerialAdapter.SerialBean(
                    it.id,
                    it.title,
                    it.isLike,
                    it.image,
                    it.state,
                    collectionDetailAsync.data.course_list.take(3).mapIndexed { index, trainingCoursesDetailResponse ->
                        SerialSubAdapter.SerialSubBean(
                            trainingCoursesDetailResponse.id,
                            trainingCoursesDetailResponse.title,
                            trainingCoursesDetailResponse.small_image,
                            if (collectionDetailAsync.data.coach_list?.size ?: 0 > index) collectionDetailAsync.data.coach_list?.get(
                                index
                            )?.coach_name ?: ""
                            else collectionDetailAsync.data.coach_list?.firstOrNull()?.coach_name
                                ?: "",
                            trainingCoursesDetailResponse.level_type,
                            trainingCoursesDetailResponse.duration,
                            0
                        )
                    }

                )
            } ?: listOf()
            // Posted once, after every detail request has finished, and as an empty list when the
            // collection list is null.
            _serialCourseList.postValue(collectionList)
        }
    }

    fun getSmallEqCourse() {
        // Same query shape as getNoEqCourse but with device type 10.
        launch {
            val list = mApiService.getCourseList(
                CourseByConditionLiseRequest(
                    level = 0,
                    mobi_id = Mobi.id,
                    device_type = 10,
                    page = 0,
                    num = 20,
                    context = 0
                )
            )
            list.data.episode_list?.let {
                _smallEqCourseList.postValue(it)
            }
        }
    }

    /**
     * Page 0 goes to subscribeSetCourseList and any other page to subscribeAddCourseList. A null
     * collection list posts to neither.
     */
    fun getSubscribeList(page: Int) {
        launch {
            mApiService.getSeriesCourseList(
                SeriesOfCourseRequest(
                    context = 0,
                    page = page,
                    num = 3
                )
            ).data.episode_collection_list?.let {
                if (page > 0) {
                    _subscribeAddCourseList.postValue(it.map { item ->
                        SubscribeAdapter.SubscribeBean(
                            item.id,
                            item.title,
                            item.image,
                            item.state,
                            item.isLike?:false,
                            item.join_num,
                            item.collection_num,
                        )
                    })
                } else {
                    _subscribeSetCourseList.postValue(it.map { item ->
                        SubscribeAdapter.SubscribeBean(
                            item.id,
                            item.title,
                            item.image,
                            item.state,
                            item.isLike?:false,
                            item.join_num,
                            item.collection_num,
                        )
                    })
                }
            }
        }
    }

    /**
     * The action sent is 1 to book and 0 to cancel.
     */
    fun reserve(courseId: Int, doBook: Boolean) {
        launch {
            val response = mApiService.reserve(
                ReserveCourseRequest(
                    action = if (doBook) 1 else 0,
                    episode_id = courseId
                )
            )
            // Nothing is posted when the server reports failure, so observers only ever see
            // confirmed changes.
            if (response.data.success)
            _reserve.postValue(courseId to doBook)
        }
    }
}
