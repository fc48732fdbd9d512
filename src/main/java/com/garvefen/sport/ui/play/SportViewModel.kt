/*
 * Holds the live values a workout screen observes and starts the network calls and timers behind
 * them. All calls to `sportService`, the RxBus listener and the 500 ms ticker go through the
 * `commit` overloads, which add each subscription to one `CompositeDisposable` that `onCleared`
 * disposes. When `checkResult` is set, `commit` turns a `Response` with a failing status code into
 * an error before `onNext` sees it. `doPreStartAction` moves the `MotionStateMachine` into
 * `PRE_START`, runs the ready countdown, starts the auto-pause ticker and resets the displayed
 * metrics.
 */
package com.garvefen.sport.ui.play

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.helper.extens.ObservableItemField
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.creditinterface.CreditInterface
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.whoCares
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.data.api.service.SportService
import com.garvefen.sport.data.event.RealCompleteEvent
import com.garvefen.sport.data.request.AdventureMapRequest
import com.garvefen.sport.data.request.AdventureTypeRequest
import com.garvefen.sport.data.request.Chart
import com.garvefen.sport.data.request.ChooseRoomUserRequest
import com.garvefen.sport.data.request.CompetitionUpload
import com.garvefen.sport.data.request.CreditRequest
import com.garvefen.sport.data.request.GamePlayUpload
import com.garvefen.sport.data.request.QuestComplete
import com.garvefen.sport.data.request.SheetId
import com.garvefen.sport.data.request.SpeakSetRequest
import com.garvefen.sport.data.response.BikeSong
import com.garvefen.sport.data.response.BikeSongSheet
import com.garvefen.sport.data.response.ChooseRoomUserResponse
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.data.response.GameRankBean
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.data.response.SaveTargetBean
import com.garvefen.sport.ext.speak
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.ui.main.customview.mars.MarsItem
import com.garvefen.sport.ui.sportchange.SportDataModelEnum
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class SportViewModel(private val sportService: SportService) : ViewModel() {

    var first = true
    var competitionType = -1
    var competitionStartTime = -1L
    /**
     * `countDownSum` is posted in seconds and `countDownCount` in milliseconds, so `countDown(5)`
     * posts 5 and 5000; `countDownNum` is posted 0 when the countdown ends.
     */
    val countDownCount = MutableLiveData<Int>()
    val countDownNum = MutableLiveData<Int>()
    val countDownSum = MutableLiveData<Int>()

    val time = MutableLiveData<Int>()
    val distance = MutableLiveData<Double>()
    val calories = MutableLiveData<Double>()
    val heartRate = MutableLiveData<Int>()
    val speed = MutableLiveData<Double>()
    val speedUnit = MutableLiveData<String>()
    val frequency = MutableLiveData<Double>()
    val resistance = MutableLiveData<Int>()
    val auto = MutableLiveData<Boolean>()
    val gameOver = MutableLiveData<Boolean>()
    val marsItem = MutableLiveData<MarsItem>()
    val rowingMode = MutableLiveData<Int>()
    val maxF = MutableLiveData<Double>()
    val avgF = MutableLiveData<Double>()
    val pullTime = MutableLiveData<Double>()
    val backTime = MutableLiveData<Double>()
    val power = MutableLiveData<Double>()
    val strokeDistance = MutableLiveData<Double>()
    val pullLength = MutableLiveData<Double>()
    val strokeEnergy = MutableLiveData<Double>()
    val state = MutableLiveData<Int>()
    val incline = MutableLiveData<Int>()
    val calorie = MutableLiveData<Int>()
    val strokes = MutableLiveData<Int>()
    val work = MutableLiveData<Double>()
    val graphValue = MutableLiveData<Double>()
    val watt = MutableLiveData<Double>()
    val liveActionUrl = ObservableItemField<String>()

    val workoutContentValues = mutableListOf<Double>()

    val currentContentPosition = MutableLiveData<Int>()
    val currentContentTime = MutableLiveData<Int>()
    val currentContentDistance = MutableLiveData<Double>()
    val currentContentStrokes = MutableLiveData<Int>()
    val currentContentProgress = MutableLiveData<Int>()
    val chooseRoomUserData = MutableLiveData<List<ChooseRoomUserResponse>>()

    var workoutList = mutableListOf<WorkoutInfo.Content>()

    val score = MutableLiveData<Int>()

    val gameItemBean = MutableLiveData<GameItemBean>()
    /**
     * Owns every subscription made through `commit`, so none outlives the ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()
    val pauseTime = MutableLiveData<Boolean>()

    val currentCoursePosition = MutableLiveData<Int>()
    val currentCourseProgress = MutableLiveData<Int>()

    var percent = 0.0
    val roomSync = MutableLiveData<RoomSync>()
    val videoChapterDetail = MutableLiveData<VideoChapterDetail>()
    val competitionScore = MutableLiveData<Double>()

    val sportData = MutableLiveData<Int>()
    val graphValues = mutableListOf<Double>()

    val gameUploadResult = MutableLiveData<Boolean>()

    val treadmillCompetitionOneDistance = 800
    val treadmillCompetitionTwoDistance = 1500
    val treadmillCompetitionThreeDistance = 3000
    var targetBean: SaveTargetBean? = null

    var saveSubList: List<SportDataModelEnum> = mutableListOf()

    lateinit var competitionId: String
    var sportStates = 4
    val userChart = MutableLiveData<Chart>()
    val averageChart = MutableLiveData<Chart>()

    var sheetSize = 0
    val sheetIdToChildren = mutableMapOf<Int, List<BikeSong>>()
    val speakIsOpen = StateLiveData<BooleanBean>()

    private fun getPref() {
        speedUnit.postValue(preferences.speedUnit)
    }

    /**
     * Posts the room user list from the response; an error is only logged and nothing is posted.
     */
    fun chooseRoomUser(request: ChooseRoomUserRequest) = commit(sportService.chooseRoomUser(request)) {
        chooseRoomUserData.postValue(it.data.list)
    }

    /**
     * Ignores emitted values; only errors are handled, by logging them.
     */
    fun <T : Any?> commit(observable: Observable<T>): Unit = commit(observable, {}) {
        ExceptionUtil.catchException(it)
        it.printStackTrace()
    }

    /**
     * Uses the first scene as the live action URL; a null data field or an empty scene list leaves
     * the current URL unchanged.
     */
    fun commonSettings() = commit(sportService.commonSettings(Request())) {
        if (!it.data?.scenes.isNullOrEmpty())
            liveActionUrl.set(it.data!!.scenes.first())
    }

    /**
     * For `second` 3 the dialog runs 3000 ms; a value of 0 or below skips the dialog and posts 0
     * to `countDownNum` at once.
     */
    fun countDown(second: Int) {
        countDownSum.postValue(second)
        countDownCount.postValue(second * 1000)
        if (second > 0) {
            CountDownDialog(ActivityUtils.getTopActivity(), second * 1000L) {
                // If the user left `PRE_START` during the countdown, for example by stopping,
                // nothing is spoken or posted when it ends.
                if (MotionStateMachine.getSportStatus() == SportState.PRE_START) {
                    speak("开始", "workout_begin")
                    countDownNum.postValue(0)
                }
            }.show()
        } else {
            countDownNum.postValue(0)
        }
    }


    fun doPreStartAction(isContinue: Boolean = false) {
        // A non-treadmill device, as read from preferences, moves to `PRE_START` here unless it is
        // already stopped.
        if (preferences.deviceType != DeviceType.TREADMILL.ordinal) {
            if (MotionStateMachine.getSportStatus() != SportState.STOP) {
                MotionStateMachine.setSportStatus(SportState.PRE_START)
            }
        }
        first = false
        // This uses `setValue`, so `doPreStartAction` must run on the main thread. The mode is 0
        // outside live mode and 2 in live mode; a `RealCompleteEvent` later forces it to 2.
        this.rowingMode.value = if (MotionStateMachine.getSportMode() != SportMode.LIVE.ordinal) 0 else 2

        // On a treadmill the status moves to `PRE_START` only from `STOP`, so a treadmill that is
        // running or paused keeps its status; other devices are always set to `PRE_START`.
        if (MotionStateMachine.deviceType == DeviceType.TREADMILL.ordinal) {
            if (MotionStateMachine.getSportStatus() == SportState.STOP) {
                MotionStateMachine.setSportStatus(SportState.PRE_START)
            }
        } else {
            MotionStateMachine.setSportStatus(SportState.PRE_START)
        }

        val second = preferences.readyTime
        // A continued session or a ready time of 0 skips the countdown; competition mode always
        // counts 5 seconds, whatever the ready time is.
        if (isContinue || second == 0) {
            countDown(0)
        } else {
            speak("准备")
            if (MotionStateMachine.getSportMode() != SportMode.COMPETITION.ordinal) {
                countDown(second)
            } else countDown(5)
        }
        // Ticks every 500 ms. While in `AUTO_PAUSE`, even ticks post true and odd ones post false,
        // so ticks 0, 1, 2 post true, false, true and the flag toggles twice a second. The ticker
        // and the RxBus listener below last until `onCleared`, and each call adds another pair.
        commit(Observable.interval(500, TimeUnit.MILLISECONDS)) {
            pauseTime.postValue(MotionStateMachine.getSportStatus() == SportState.AUTO_PAUSE && (it % 2L == 0L))
        }

        getPref()
        commit(RxBus.toObservable(RealCompleteEvent::class.java)) {
            rowingMode.postValue(2)
        }
        time.postValue(0)
        distance.postValue(0.0)
        calories.postValue(0.0)
        // A null heart rate means no reading yet, unlike the zeros posted for the other metrics.
        heartRate.postValue(null)
    }

    /**
     * Sends the credit request; its result is not used and errors are only logged.
     */
    fun gameCreditAdd(creditRequest: CreditRequest) = commit(sportService.gameCreditAdd(creditRequest))

    /**
     * Posts the server's success flag. A transport error or a failing status code posts false.
     */
    fun gameNewUpload(gamePlayUpload: GamePlayUpload) {
        commit(sportService.gameUpload(gamePlayUpload).observeOn(AndroidSchedulers.mainThread()), {
            gameUploadResult.postValue(it.data.success)
        }){
            gameUploadResult.postValue(false)
        }
    }

    fun gameTypeInfo(gameId: Int) {
        // `zip` pairs the single emission of each request and builds one `GameItemBean` from the
        // two.
        val zip = Observable.zip(sportService.gameTypeInfo(AdventureTypeRequest()),
            sportService.getGameMapInfo(AdventureMapRequest(0, listOf(gameId))),
            BiFunction<BaseBean<BaseList<List<GameItemBean>>>, BaseBean<BaseList<List<GameRankBean>>>, GameItemBean> { gameItem, gameRank ->
                gameItem.run {
                    // Picks the game with the requested id and copies the score from the rank
                    // entry with the same id. `gameLevel` is `gameId - 2`, so game 5 gets level 3.
                    // If either list lacks the id, `!!` throws, the error is only logged and
                    // nothing is posted.
                    this.data.list.firstOrNull { data -> data.id == gameId }!!.apply {
                        val first = gameRank.data.list.firstOrNull { data -> data.id == gameId }!!
                        this.highestScore = first.score
                        this.gameLevel = gameId - 2
                    }
                }
            })
        commit(zip) {
            gameItemBean.postValue(it)
        }
    }

    fun getRecentSong(){
        // Only bike devices load songs; on other devices this does nothing.
        if(preferences.deviceType == DeviceType.BIKE.ordinal)
            commit(sportService.bikeSongRecentList()
                .flatMap {
                    MusicService.currentBikeSheet = it.data as BikeSongSheet
                    MusicService.currentSheetId = (it.data as BikeSongSheet).id
                    sportService.bikeSongList(SheetId((it.data as BikeSongSheet).id))
                }.observeOn(AndroidSchedulers.mainThread())){
                // Replaces the song list and prepares the first song; passing false to `prepare`
                // differs from the default.
                MusicService.currentBikeSongs = it.data.list
                MusicService.prepare(0, false)
            }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends every ticker, listener and pending request that `commit` started.
        if(!compositeDisposable.isDisposed)
            compositeDisposable.dispose()
        MusicService.pause()
    }

    /**
     * On success posts the returned flag; any error posts false, so observers always get a state.
     */
    fun setPrefMessage(request: SpeakSetRequest) = commit(sportService.setCommonPref(request).observeOn(AndroidSchedulers.mainThread()),{
        speakIsOpen.postValueAndSuccess(it.data)
    }){
        speakIsOpen.postValueAndSuccess(BooleanBean(false))
    }

    /**
     * Uploads the sections, type, `MotionData.sportTime` and the current competition score, which
     * may still be null.
     */
    fun upload(section: List<String>, type: Int) = commit(sportService.upload(CompetitionUpload(section, type, MotionData.sportTime, competitionScore.value))) {
        val credit = getAuto(CreditInterface::class)
        if (credit?.achievementQuests() != null) {
            // Quest 26 is completed for types below 4 and quest 27 for types above 3, so type 2
            // completes only quest 26 and type 5 only quest 27.
            credit.achievementQuests()!!.forEach { quest ->
                when (quest.id) {
                    26 -> if (type < 4) sportService.questComplete(QuestComplete(quest.record_id)).whoCares()
                    27 -> if (type > 3) sportService.questComplete(QuestComplete(quest.record_id)).whoCares()
                }
            }
        }
    }

    /**
     * Same as the handler-only overload, but with the default error handling that logs the error
     * and prints its stack trace.
     */
    fun <T : Any?> commit(observable: Observable<T>, onNext: (T) -> Unit): Unit =
        commit(observable, onNext, {
            ExceptionUtil.catchException(it)//记录错误日志
            it.printStackTrace()
        })

    /**
     * Delegates with the status check turned on.
     */
    fun <T : Any?> commit(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) = commit(observable, onNext, onError, true)

    // Responses whose status code is neither "200" nor "0000" are turned into errors when checkResult is set
    fun <T : Any?> commit(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit,checkResult:Boolean = true) {
        // Throwing inside `doOnNext` sends the error to `onError` and ends the stream. A
        // multi-emission source stops at its first failing `Response`, and values that are not a
        // `Response` pass through unchecked.
        compositeDisposable.add(observable.doOnNext{
            if(checkResult && it is Response<*>) {
                if(it.statusCode !="200"&&it.statusCode != "0000") {
                    // A status code of "500", for example, reaches `onError` as a
                    // `RuntimeException` carrying the response message.
                    throw RuntimeException(it.message)
                }
            }
        }.subscribe(onNext, onError))
    }
}
