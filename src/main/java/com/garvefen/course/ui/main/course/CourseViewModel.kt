/*
 * Backs the course screens: each public fetch method starts background work, asks either the
 * repository or the older service for data, and posts the result into a private MutableLiveData
 * that the UI reads through a read-only LiveData getter. Repository calls run inside launch
 * blocks, while the older service calls go through commit with a callback that reads the
 * response's data field. Favoriting reports its outcome as a bus event instead of a LiveData
 * value. Because results go out with postValue, any fetch can run off the main thread, and a
 * repeated fetch replaces the previous value seen by observers.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.course.data.request.CollectionDetailRequest
import com.garvefen.course.data.request.CommonSettingRequest
import com.garvefen.course.data.request.CourseByConditionLiseRequest
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.CourseDetailRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.ClassScheduleResponse
import com.garvefen.course.data.response.CourseInfoResponse
import com.garvefen.course.data.response.DescribeBean
import com.garvefen.course.data.response.EpisodeCollectionResponse
import com.garvefen.course.data.response.FilterTypeBean
import com.garvefen.course.data.response.FromSeriesBean
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.course.data.response.SeriesOfCourseResponse
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.course.data.service.CourseNewLiveCourseService
import com.garvefen.database.db.MobiDB
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.WeekDayBean

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Holds two data sources: oldService serves the device-setting and room-token calls, and the
 * repository serves every other fetch.
 */
class CourseViewModel(
    private val oldService: CourseNewLiveCourseService,
    private val repository: CourseRepository,
) : AutoDisposeViewModel() {

    /**
     * Public and mutable, unlike the private backing fields below; each value pairs the service
     * result with the device type that was requested.
     */
    val toggleDeviceData = StateLiveData<Pair<BooleanBean, Int>>()
    private val _getCourseDetails = MutableLiveData<CourseInfoResponse>()
    private val _seriesOfCoursesDetails = MutableLiveData<SeriesOfCourseResponse>()
    private val _seriesOfCourseList = MutableLiveData<List<TypeBeanSeriesOfCourse>>()
    private val _courseListOfDay = MutableLiveData<ClassScheduleResponse>()
    private val _deviceCourseList = MutableLiveData<ClassScheduleResponse>()

    /**
     * Filled by the condition query; the device course list uses the same query but its own field,
     * so the two lists never overwrite each other.
     */
    private val _courseList = MutableLiveData<ClassScheduleResponse>()
    private val _studioInfo = MutableLiveData<LiveRoomBean>()

    val filterConditionList = MutableLiveData<List<FilterTypeBean>>()

    /**
     * Declared as var, so assigning a new instance would leave observers of the old one without
     * further updates.
     */
    var pushCourseSportData = StateLiveData<BooleanBean>()
    var pushCourseSportDataFail = StateLiveData<Boolean>()
    private val _sportDataSize = MutableLiveData<Int>()

    fun getSeriesCourseDetails(request: CollectionDetailRequest){
       launch {
           _seriesOfCoursesDetails.postValue(
               repository.getSeriesOfCourseDetails(request)
           )
       }
    }

    /**
     * 获取系列课程列表
     */
    fun getSeriesOfCourseList(type:Int,request: SeriesOfCourseRequest){
       launch{
           _seriesOfCourseList.postValue(
               repository.getSeriesOfCourseList(
                   type,request
               )
           )
       }
    }


    /**
     * 获取系列课的 类型
    */
    val typeListSeriesOfCourse : LiveData<List<TypeBeanSeriesOfCourse>>  get() = _seriesOfCourseList
    val seriesOfCoursesDetails : LiveData<SeriesOfCourseResponse>  get() = _seriesOfCoursesDetails

    /**
     * 收藏课程
     */
    fun favorites(request: FavoriteCourseRequest){
        launch {
            // A null result or one whose success is false sends no event.
            repository.favorites(request)?.let {
                if (it.success){
                    // The liked flag is request.action == 1, so action 1 sends true and any other
                    // value sends false.
                    sendEvent(CourseLikeEvent(request.episode_id,request.action == 1,request.episode_type))
                }
            }
        }
    }

    val studioInfo : LiveData<LiveRoomBean> get() = _studioInfo

    fun toggleDevice(request: CommonSettingRequest, device_type : Int){
        commit(
            oldService.setCommonPref(request)
        ){
            // A response without data posts nothing, so observers only ever receive successful
            // pairs.
            it.data?.let { bean ->
                toggleDeviceData.postValueAndSuccess(Pair(bean,device_type))
            }
        }
    }


    /**
     * Runs synchronously on the caller's thread and only delegates to the repository, with no
     * LiveData involved.
     */
    fun getFromSeriesData(bean: EpisodeCollectionResponse): FromSeriesBean {
        return repository.getFromSeriesData(bean)
    }


    fun getCourseDetails(request: CourseDetailRequest) {
        launch {
            _getCourseDetails.postValue(repository.getCourseDetails(request))
        }
    }

    val courseDetails: LiveData<CourseInfoResponse> get() = _getCourseDetails



    fun getCourseListByCondition(request: CourseByConditionLiseRequest) {
        launch {
            // Logs the whole request through its toString before the query and again once the
            // value is posted.
            LOG.I("123","_courseList postvalue  req="+request)
            // postValue delivers on the main thread, and if several posts land before delivery,
            // observers see only the last one.
            _courseList.postValue(repository.getCourseListByCondition(request))
            LOG.I("123","_courseList postvalue ok")
        }
    }

    val courseList: LiveData<ClassScheduleResponse> get() = _courseList


    fun getCourseListByDate(requestByDate: CourseByDateListRequest){
        launch {
            _courseListOfDay.postValue(repository.getCourseByDateList(requestByDate))
        }
    }

    val courseListOfDay: LiveData<ClassScheduleResponse>  get() = _courseListOfDay



    /**
     * A custom getter, so the repository builds the list on every access instead of caching it
     * here.
     */
    val dateList : List<WeekDayBean> get() = repository.getDateList()
    fun getDeviceCourse(){
        launch {
            // Builds the request from the current user id and the stored device type, so the list
            // follows whatever device preference is saved at call time.
            _deviceCourseList.postValue(
                repository.getCourseListByCondition(
                    CourseByConditionLiseRequest(
                        1,
                        Mobi.id,
                        preferences.deviceType
                    )
                )
            )
        }
    }

    val deviceCourseList: LiveData<ClassScheduleResponse>
        get() = _deviceCourseList


    fun getFilterCondition(device_type : Int){
        launch {
            filterConditionList.postValue(
                repository.getFilterCondition(device_type)
            )
        }
    }

    /**
     * Synchronous delegation: the description is derived from an already loaded course info object
     * rather than fetched.
     */
    fun getParameterDescribe(bean: CourseInfoResponse): DescribeBean {
        return repository.getParameterDescribe(bean)
    }

    fun reserve(request: ReserveCourseRequest){
        launch {
            // The result is not posted, so observers learn nothing from this call.
            repository.reserve(request)
        }
    }


    fun joinLiveCourse(request: LiveJoinRequest){
        launch {
            // As with reserve, the repository result is dropped here.
            repository.joinLiveCourse(request)
        }
    }


    fun getStudioInfo(id : Int){
        commit(
            oldService.getRoomToken(RoomTokenRequest(id))
        ){
            // A response without data posts nothing.
            it.data?.let { bean ->
                _studioInfo.postValue(
                    bean
                )
            }
        }
    }

    /**
     * Like dateList, both getters call the repository on each read.
     */
    val levelList : List<String> get() = repository.getLevelList()
    val sortList : List<String> get() = repository.getSortList()


    override fun onCleared() {
        // The base class cleanup runs before the log line.
        super.onCleared()
        LOG.I("123","onCleared")
    }



    fun pushCourseData(pushLiveDataRequest: PushLiveDataRequest) {
        // The first lambda given to launch posts false to pushCourseSportDataFail; success is
        // reported separately on pushCourseSportData.
        launch({ pushCourseSportDataFail.postValueAndSuccess(false) }) {
            LOG.E("123", "add_participate_record  " + pushLiveDataRequest.toString())
            pushCourseSportData.postValueAndSuccess( repository.liveRecord(pushLiveDataRequest) )

        }
    }

    /**
     * Counts locally stored sport records: reading all rows happens on Dispatchers.IO, then only
     * the size is posted, e.g. three stored rows post 3 and an empty table posts 0.
     */
    fun sportData(){
        launch {
            val list = withContext(Dispatchers.IO) {
                MobiDB.database.sportDataDao().loadAllSportData()
            }
            if(list.isNotEmpty()){
                Timber.d("数据库内有未上传的运动数据 : SIZE:"+list.size)
                _sportDataSize.postValue(list.size)
            }else if(list.isEmpty()) {
                _sportDataSize.postValue(0)
            }
            // Cancels the receiving coroutine scope once the count has been posted.
            this.cancel()
        }
    }
    /**
     * Reports zero as well as a positive count, so observers get a value even when nothing is
     * stored.
     */
    val sportDataSize: LiveData<Int>  get() = _sportDataSize

}
