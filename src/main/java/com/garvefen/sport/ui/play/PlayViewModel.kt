/*
 * Holds the state behind a workout playback screen as LiveData that the UI observes: live metrics,
 * countdowns, course progress and game scores. doPreStartAction prepares a session: it moves the
 * shared MotionStateMachine into PRE_START, resets the shown metrics and starts timers and event
 * subscriptions. countDown drives a start countdown, and nextCourse uses it to move a video course
 * on to its next section. Streams and network calls are passed to commit, inherited from
 * AutoDisposeViewModel, which subscribes to them; their results are either dropped or posted into
 * LiveData fields.
 */
package com.garvefen.sport.ui.play

import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.garvefen.base.event.RxBus
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.whoCares
import com.garvefen.fitnessbase.ui.AutoDisposeViewModel
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.event.GameRpmEvent
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.data.api.service.CourseService
import com.garvefen.sport.data.event.RealCompleteEvent
import com.garvefen.sport.data.request.AdventureComplete
import com.garvefen.sport.data.request.ChapterId
import com.garvefen.sport.data.request.GameHighestScore
import com.garvefen.sport.data.request.GameUpload
import com.garvefen.sport.data.request.RecentModeUpload
import com.garvefen.sport.ext.speak
import com.garvefen.sport.service.PlayService
import com.garvefen.sport.ui.sportchange.SportDataModelEnum
import com.garvefen.sport.utils.FileUtils
import com.blankj.utilcode.util.ActivityUtils

import io.reactivex.Observable

import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * All network requests go through the injected CourseService.
 */
class PlayViewModel(private val courseNewService: CourseService) : AutoDisposeViewModel() {
    /**
     * Set to false by doPreStartAction.
     */
    var first: Boolean = true
    var firstCountDown = true
    /**
     * Remaining countdown time in milliseconds. countDown sets it to index * 1000 and then lowers
     * it every 16 ms.
     */
    val countDownCount = MutableLiveData<Int>()
    /**
     * Set to 0 when the countdown dialog's callback fires.
     */
    val countDownNum = MutableLiveData<Int>()
    /**
     * The length of the current countdown in seconds.
     */
    val countDownSum = MutableLiveData<Int>()

    /**
     * 当前时间
     */
    val time = MutableLiveData<Int>()

    /**
     * 当前距离
     */
    val distance = MutableLiveData<Double>()

    /**
     * 当前卡路里
     */
    val calories = MutableLiveData<Double>()

    /**
     * 当前心率
     */
    val heartRate = MutableLiveData<Int>()

    /**
     * 当前速度
     */
    val speed = MutableLiveData<Double>()

    /**
     * 速度单位
     */
    val speedUnit = MutableLiveData<String>()

    /**
     * 当前频率
     */
    val frequency = MutableLiveData<Double>()

    /**
     * 当前阻力
     */
    val resistance = MutableLiveData<Int>()

    val auto = MutableLiveData<Boolean>()

    /**
     *  0:免费vip模式类型
     *  1：情景模式
     *  2:实景模式
     */
    val rowingMode = MutableLiveData<Int>()

    /**
     * 实时图表数据
     * left:速度
     * right:频率
     */
    val graphValue = MutableLiveData<Pair<Double, Double>>()

    /**
     * 暂停动画
     */
    val pauseTime = MutableLiveData<Boolean>()

    /**
     * 当前动作数组坐标
     */
    val currentCoursePosition = MutableLiveData<Int>()

    /**
     * 动作数组进度
     */
    val currentCourseProgress = MutableLiveData<Int>()

    /**
     * 动画图数据
     */
    val workoutContentValues = mutableListOf<Double>()

    /**
     * 当前动作组坐标
     */
    val currentContentPosition = MutableLiveData<Int>()

    /**
     * 当前动作组计时结束值
     */
    val currentContentTime = MutableLiveData<Int>()

    /**
     * 当前动作组距离结束值
     */
    val currentContentDistance = MutableLiveData<Double>()

    /**
     * 当前动作组划次结束值
     */
    val currentContentStrokes = MutableLiveData<Int>()

    /**
     * 当前动作组进度
     */
    val currentContentProgress = MutableLiveData<Int>()

    val strokes = MutableLiveData<Int>()
    val work = MutableLiveData<Double>()
    val maxF = MutableLiveData<Double>()
    val avgF = MutableLiveData<Double>()
    val pullTime = MutableLiveData<Double>()
    val backTime = MutableLiveData<Double>()
    val power = MutableLiveData<Double>()
    val strokeDistance = MutableLiveData<Double>()
    val pullLength = MutableLiveData<Double>()
    val strokeEnergy = MutableLiveData<Double>()
    val watt = MutableLiveData<Double>()

    val videoChapterDetail = MutableLiveData<VideoChapterDetail>()

    val sportData = MutableLiveData<Int>()

    val graphValues = mutableListOf<Double>()
    var saveSubList: List<SportDataModelEnum> = ArrayList()

    val score = MutableLiveData<Int>()
    val highestScore = MutableLiveData<Int>()

    /**
     * Sends the completion request through whoCares, and nothing is posted back to this view
     * model.
     */
    fun adventureComplete(countryId: Int, distance: Int) {
        courseNewService.complete(AdventureComplete(countryId, distance)).whoCares()
    }

    /**
     * For index 3, countDownSum is set to 3 and the dialog runs for 3000 ms. takeWhile then lets
     * through ticks 0 to 188, because 3000 / 16 + 2 = 189. With index 0 or less, no dialog is
     * shown.
     */
    fun countDown(index: Int) {
        countDownSum.postValue(index)
        countDownCount.postValue(index * 1000)
        if (index > 0) {
            CountDownDialog(ActivityUtils.getTopActivity(), index * 1000L) {
                speak("开始")
                countDownNum.postValue(0)
            }.show()
        }
        // 每16毫秒刷新一次剩余毫秒数
        commit(
            Observable.interval(16, TimeUnit.MILLISECONDS)
                .takeWhile { it < ((index * 1000) / 16 + 2) }
        ) {
            // Remaining milliseconds. At tick 10 with index 3 this is 3000 - 160 = 2840.
            countDownCount.postValue((index * 1000 - it * 16).toInt())
        }
    }

    /**
     * The empty consumer means the response is ignored.
     */
    fun courseComplete(id: Int) {
        commit(courseNewService.videoCourseComplete(ChapterId(id)))
        { }
    }

    fun doPreStartAction(control: Boolean = false, context: Context) {
        if (preferences.deviceType != DeviceType.TREADMILL.ordinal) {
            if (MotionStateMachine.getSportStatus() != SportState.STOP) {
                MotionStateMachine.setSportStatus(SportState.PRE_START)
            }
        }
        //初始化,进入模式，准备开始
        first = false
        // Assigned with value rather than postValue, so this method must run on the main thread.
        // LIVE mode gives 2 and every other mode gives 0.
        rowingMode.value =
            if (MotionStateMachine.getSportMode() == SportMode.LIVE.ordinal) 2 else 0
        // A treadmill only enters PRE_START from STOP. Every other device type is forced into
        // PRE_START whatever its current status.
        if (preferences.deviceType == DeviceType.TREADMILL.ordinal) {
            if (MotionStateMachine.getSportStatus() == SportState.STOP)
                MotionStateMachine.setSportStatus(SportState.PRE_START)
        } else {
            MotionStateMachine.setSportStatus(SportState.PRE_START)
        }

        // Emits true on every other 500 ms tick, and only while the status is AUTO_PAUSE. The
        // pause indicator therefore blinks with a one-second period.
        commit(Observable.interval(500, TimeUnit.MILLISECONDS)) {
            pauseTime.postValue(MotionStateMachine.getSportStatus() == SportState.AUTO_PAUSE && it % 2 == 0L)
        }
        getPref()
        gameHighestScore()
        // A RealCompleteEvent on the bus switches rowingMode to 2 from then on.
        commit(RxBus.toObservable(RealCompleteEvent::class.java)) {
            rowingMode.postValue(2)
        }
        time.postValue(0)
        distance.postValue(0.0)
        calories.postValue(0.0)
        // Posting null leaves no heart rate shown.
        heartRate.postValue(null)
    }

    /**
     * 获取用户配置
     */
    private fun getPref() {
        speedUnit.postValue(preferences.speedUnit)
    }

    fun gameUpload(score: Int) {
        // Takes the first 19 characters of the start time's text and swaps "T" for a space. This
        // throws if the text is shorter than 19 characters.
        val token = MotionData.startTime.toString().substring(0,19).replace("T"," ")
        // No consumer is given, so the upload result is not used.
        commit(
            courseNewService.gameUpload(
                GameUpload(1, 1, token, score)
            )
        )
    }

    /**
     * 最高分接口
     */
    private fun gameHighestScore() {
        commit(
            courseNewService.gameHighestScore(
                GameHighestScore(1, 1)
            )
        ) {
            // Only the server's data.result value is posted.
            highestScore.postValue(it.data.result)
        }
    }

    /**
     * Requires currentCoursePosition and videoChapterDetail to be set. It also needs a section at
     * position + 1; otherwise the !! or the list index throws.
     */
    fun nextCourse() {
        val position = currentCoursePosition.value!!
        val videoDetail = videoChapterDetail.value
        // Falls back to -1 if the detail or the section is missing, and that id is still reported
        // as complete.
        val id = videoDetail?.section?.get(position)?.chapter_id ?: -1
        courseComplete(id)

        val data = videoChapterDetail.value!!
        // If the next section's state differs from the current one, the user is told to board or
        // leave and gets a 15-second countdown. If the state is the same, the countdown is 3
        // seconds.
        if (data.section[position + 1].state != data.section[position].state) {
            if (data.section[position + 1].state == 1)
                speak("请上船")
            else
                speak("请下船")
            countDown(15)
        } else {
            speak("准备")
            countDown(3)
        }
        // Builds a local file path: it removes helpVideoHost from the section's video URL,
        // URL-decodes the rest and appends it to the help video directory.
        PlayService.prepare(
            Uri.parse(
                FileUtils.getHelpVideoPath() + "/" + URLDecoder.decode(
                    data.section[position + 1].video_url.replace(FileUtils.helpVideoHost, ""), "utf-8"
                )
            ),
            SportMode.COURSE.ordinal
        )
        // Values are posted, so until the post is delivered currentCoursePosition.value still
        // holds the old position.
        currentCoursePosition.postValue(currentCoursePosition.value!! + 1)
        currentCourseProgress.postValue(data.section[position + 1].duration)
    }

    /**
     * 上传最近模式
     */
    fun recentModeUpload(obj: Any? = null) {
        // Sends obj to the service unchanged and ignores the response.
        commit(
            courseNewService.recentModeUpload(
                RecentModeUpload(obj)
            )
        ) { }
    }

    val gameEvent = MutableLiveData<GameRpmEvent>()

    var sportStates = 4
}
