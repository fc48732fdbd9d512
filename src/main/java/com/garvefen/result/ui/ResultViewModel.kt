/*
 * ViewModel for a workout result screen that loads remote data through two course services and
 * hands result formatting and calculations to ResultRepository. Network methods write into
 * StateLiveData fields with postValueAndSuccess, which the screen observes. Some requests use the
 * service's commit callback and others run inside launch, awaiting deferred calls. The Repository
 * pass-through methods need a Context or already-loaded data and return their result to the
 * caller.
 */
package com.garvefen.result.ui

import android.content.Context
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.net.bean.Request
import com.garvefen.result.data.request.EvaluateRequest
import com.garvefen.result.data.request.LookUpEvaluateRequest
import com.garvefen.result.data.request.SeasonFinishRequest
import com.garvefen.result.data.request.SportDataRequest
import com.garvefen.result.data.request.WorkoutUploadRequest
import com.garvefen.result.data.response.EvaluateDesBean
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.data.response.SeasonFinishResponse
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.result.service.LiveCourseService
import com.garvefen.result.service.ResultNewLiveCourseService
import com.garvefen.result.ui.resultpro.ResultRepository

class ResultViewModel(
    private val courseNewLiveCourseService: ResultNewLiveCourseService,
    private val courseServer: LiveCourseService,
    private val resultRepository: ResultRepository,
) : AutoDisposeViewModel() {

    /**
     * Written by getSportStatus: true when the chart info's skill value is above 100.
     */
    var isOpen = false
    /**
     * Each of these holders is filled by the request method that shares its data: lookEvaluate by
     * pullEvaluateCourse, evaluateCourse by both push methods, sportDataList by
     * getLastSportDataList, chartInfoBean by getSportStatus, seasonFinish by seasonFinish.
     */
    val lookEvaluate = StateLiveData<List<EvaluateDesBean>>()
    val evaluateCourse = StateLiveData<Boolean>()
    val sportDataList = StateLiveData<List<SportDataListBean>>()

    var mineMessageData = StateLiveData<MineMessageBean>()
    val chartInfoBean = StateLiveData<ChartInfoBean>()

    val seasonFinish = StateLiveData<SeasonFinishResponse>()

    fun competitionExit() {

    }

    /**
     * Posts the list inside the response's data to sportDataList once commit delivers the result.
     */
    fun getLastSportDataList(request: SportDataRequest) {
        courseNewLiveCourseService.getSportListData(request).commit {
            sportDataList.postValueAndSuccess(it.data!!.list!!)
        }
    }

    /**
     * The returned unit string matches the speedUnit parameter of the detailed-data, pinnacle and
     * trend-chart methods below.
     */
    fun getSpeedUnit(isCompetition: Boolean, deviceType: Int) =
        resultRepository.getSpeedUnit(isCompetition, deviceType)

    /**
     * Only sends a request when the stored device type is the rowing machine's ordinal; for any
     * other device chartInfoBean and isOpen keep their current values.
     */
    fun getSportStatus() {
        if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal)
            courseNewLiveCourseService.chartInfo(
                    Request()
                ).commit {
                // A null skill counts as 0.0, so isOpen is false; skill 120.0 gives true, and
                // exactly 100.0 gives false because the test is strict.
                isOpen = (it.data!!.skill ?: 0.0) > 100.0
                chartInfoBean.postValueAndSuccess(it.data!!)
            }
    }

    fun handleCompetitionData(
        context: Context,
        roomSync: RoomSync?,
        ) = resultRepository.handleCompetitionData(context, roomSync)

    /**
     * Passes every argument to the Repository in the same order and returns its result without
     * change.
     */
    fun getTitleImgSrcScore(
        context: Context,
        isCompetition: Boolean,
        deviceType: Int,
        skyView: Int,
        sportData: SportDataListBean?,
        lastSportData: Any?,
        roomSync: RoomSync?,
        display: Upload?,
    ) = resultRepository.getTitleImgSrcScore(
        context,
        isCompetition,
        deviceType,
        skyView,
        sportData,
        lastSportData,
        roomSync,
        display
    )

    fun handleDetailedDataRecycleViewData(
        isCompetition: Boolean,
        deviceType: Int,
        sportData: SportDataListBean?,
        lastSportData: Upload?,
        speedUnit: String,
    ) = resultRepository.handleDetailedDataRecycleViewData(
        isCompetition,
        deviceType,
        sportData,
        lastSportData,
        speedUnit
    )


    fun handleMileageRank(integalRecordItemBean: UploadResponseBean) =
        resultRepository.handleMileageRank(integalRecordItemBean)


    fun handleSportsPinnacleData(
        context: Context,
        uploadBean: UploadResponseBean?,
        distance: String,
        speedUnit: String
    ) = resultRepository.handleSportsPinnacleData(context,uploadBean,distance, speedUnit)


    fun handleTrendChartData(
        isCompetition: Boolean,
        deviceType: Int,
        sportData: SportDataListBean?,
        forceCurve: Int?,
        speedUnit: String
    ) = resultRepository.handleTrendChartData(
        isCompetition,
        deviceType,
        sportData,
        forceCurve,
        speedUnit
    )

    fun pullEvaluateCourse(request: LookUpEvaluateRequest) {
        courseNewLiveCourseService.getEvaluateCoachResult(request).commit {
            lookEvaluate.postValueAndSuccess(it.data!!.list!!)
        }
    }

    /**
     * Uses the commit callback on courseNewLiveCourseService; pushEvaluateCourseNew sends the same
     * request type through courseServer in a coroutine. Both post the success flag to
     * evaluateCourse, so an observer cannot tell which one produced a value.
     */
    fun pushEvaluateCourse(request: EvaluateRequest) {
        courseNewLiveCourseService.getEvaluateCoach(request).commit {
            evaluateCourse.postValueAndSuccess(it.data!!.success)
        }
    }

    fun pushEvaluateCourseNew(request: EvaluateRequest) {
        launch {
            evaluateCourse.postValueAndSuccess(
                courseServer.getEvaluateCoachAsync(
                    request
                ).await().data!!.success
            )
        }
    }

    /**
     * The service result is read directly inside launch, without await, and its data is posted to
     * seasonFinish.
     */
    fun seasonFinish(request: SeasonFinishRequest) {
        launch {
            seasonFinish.postValueAndSuccess(courseServer.seasonFinish(request).data!!)
        }
    }

    /**
     * Waits for the upload, then reads the response data without posting it to any LiveData field.
     */
    fun workoutUpload(request: WorkoutUploadRequest) {
        launch {
            courseNewLiveCourseService.workoutUploadAsync(request).await().data
        }
    }

    /**
     * Clamps the Repository's progress into 0.0 to 1.0: 1.3 becomes 1.0, -0.2 and 0 become 0.0,
     * 0.45 stays 0.45. NaN fails both comparisons and is returned unchanged.
     */
    fun workoutProgress(result: WorkoutResult): Double {
        val progress = resultRepository.workoutProgress(result)
        return when {
            progress<=0->0.0
            progress>1.0->1.0
            else-> progress
        }
    }
}
