/*
 * Runs a timed stroke cycle from the current MotionData values. Each startRowing call publishes a
 * pull-start record, then periodic pull records, then a back-stroke record, sending each to
 * SportStateMachineBus and through sendEvent. The phase lives in state and two Rx subscriptions,
 * and a call that arrives mid-cycle cuts the old cycle short first. Timer callbacks run on the
 * Android main thread.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.util.LOG
import com.garvefen.core.bus.sendEvent
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.sportstatemachine.calculateCaloriesRowPerSec
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RowingInstantHelper {

    private const val DEFAULT_SPM = 15.0

    /**
     * Phase of the cycle: PULLING runs from the pull-start record until stopRowing, and BACKING
     * runs until the second half-period ends or a new stroke cancels it.
     */
    private const val STATE_EMPTY = 0
    private const val STATE_PULLING = 1
    private const val STATE_BACKING = 2

    private var state = STATE_EMPTY

    private var nextRowing: RowingInstantData? = null

    private var mPullingDisposable: Disposable? = null
    private var mBackOarDisposable: Disposable? = null

    /**
     * Pull-start record of the latest cycle, kept so a pull interrupted by a new stroke can still
     * be closed with a back-stroke record.
     */
    private var mLastPullRowingInstantData: RowingInstantData? = null

    fun init() {
        state = STATE_EMPTY
        nextRowing = null
    }

    /**
     * One cycle lasts 60 / spm seconds, split into equal pull and back halves, and an spm of 0
     * returns early because the half-period divides by it. Example: spm 30 gives backOarTime 1.0
     * s, pull records every 200 ms, the back-stroke record at 1000 ms, and EMPTY again at 2000 ms.
     */
    @Synchronized
    fun startRowing(motion: RowingInstantData?, onPull: (RowingInstantData) -> Unit, onBack: (RowingInstantData) -> Unit) {
        //如果获取到的spm为0,直接return
        if (MotionData.spm == 0.0000) return
        //总时间= 60(1分钟) / spm(每分钟划水次数)  ，划水时间为总时间的一半
        val backOarTime = 60.0000 / MotionData.spm / 2
        //每次划船开始时候都需要重新生成RowingInstantData
        val rowingInstantData: RowingInstantData? = RowingInstantData(
            1,
            MotionData.speed,
            MotionData.spm,
            motion?.caloriePerSecond ?: 0.0,
            motion?.graphValue ?: 0.0,
            motion?.backTime ?: 0.0,
            motion?.pullTime ?: 0.0,
            MotionData.power,
            motion?.strokeEnergy ?: 0.0,
            motion?.strokeDistance ?: 0.0,
            motion?.pullLength ?: 0.0,
            motion?.maxF ?: 0.0,
            motion?.avgF ?: 0.0
        )
        rowingInstantData?.isSlowOar = motion?.isSlowOar ?: false
        rowingInstantData?.strokes = motion?.strokes ?: 0

        LOG.I("123CalculateRowingParams", "startRowing in state=$state")
        when (state) {
            // An unfinished pull is stopped and closed through stopRowing and onBack, so every
            // started pull still gets a back-stroke record.
            STATE_PULLING -> {
                LOG.E("123CalculateRowingParams", "should startRowing but is rowing ${motion?.strokes}")

                //如果此时收到了P命令, 但是上一次划的回桨还没有划完, 此时直接停止上一次回浆 , 并且认为当前这一次已经划完
                state = STATE_BACKING
                mPullingDisposable?.dispose()

                val lastRowingInstantData = mLastPullRowingInstantData
                if (lastRowingInstantData != null) {
                    mBackOarDisposable?.dispose()
                    onBack(this.stopRowing(lastRowingInstantData))
                }
            }
            // By now the back-stroke record has already been sent, so only the pending wait is
            // dropped.
            STATE_BACKING -> {
                //此时说明正在回桨, 直接取消回桨项即可
                mBackOarDisposable?.dispose()
                state = STATE_EMPTY
            }
        }
        LOG.I(
            "123CalculateRowingParams",
            "startRowing  speed=${MotionData.speed}  spm=${MotionData.spm}  stock = ${motion?.strokes}"
        )
        nextRowing = null
        // The pull-start record is published and handed to onPull before the phase becomes
        // PULLING.
        SportStateMachineBus.send(rowingInstantData!!)
        sendEvent(rowingInstantData)
        //app主动触发回调，拉桨
        onPull(rowingInstantData)
        state = STATE_PULLING
        mLastPullRowingInstantData = rowingInstantData

        // One fifth of the half-period, so about five pull records per pull; spm 20 gives 300 ms.
        val pullingTime = 1000 * backOarTime / 5
        LOG.I("123", "doMars start pulling pulling Time=$pullingTime   backOarTime=$backOarTime")
        mPullingDisposable?.dispose()
        mPullingDisposable = Observable.interval(pullingTime.toLong(),
            TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // State-2 records carry live speed, spm and power, and calories come from power
                // only while MotionData.calories is 0.
                val pullingRowingInstantData = RowingInstantData(
                    2,
                    MotionData.speed,
                    MotionData.spm,
                    if (MotionData.calories == 0.0) calculateCaloriesRowPerSec(MotionData.power) else 0.0, 0.0, 0.0, 0.0, MotionData.power,
                    0.0, 0.0, 0.0, 0.0, 0.0
                )
                pullingRowingInstantData.isSlowOar = motion?.isSlowOar ?: false
                pullingRowingInstantData.strokes = motion?.strokes ?: 0
                SportStateMachineBus.send(pullingRowingInstantData)
                LOG.I("123", "doMars do pulling  sendEvent")
                sendEvent(pullingRowingInstantData)
            }, {
                it.printStackTrace()
            })
        LOG.I("123", "t=${backOarTime * 1000}ms")

        mBackOarDisposable?.dispose()
        // After one half-period the pull is closed and onBack runs, and the delay then waits a
        // second half-period before resetting the phase.
        mBackOarDisposable =
            Observable.timer((backOarTime * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    LOG.I("123CalculateRowingParams", "onBack stopRowing")
                    onBack(this.stopRowing(rowingInstantData))
                }
                .delay((backOarTime * 1000).toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    state = STATE_EMPTY

                    if (nextRowing != null) {
                        LOG.I(
                            "123CalculateRowingParams",
                            "back finish after delay  nextstroke=${nextRowing?.strokes}"
                        )
                        this.startRowing(nextRowing, onPull, onBack)
                    }
                }, {
                    it.printStackTrace()
                })
    }


    /**
     * Stops the pull emitter, sets BACKING and record state 3, publishes the record, and returns
     * the same mutated object.
     */
    private fun stopRowing(rowingInstantData: RowingInstantData): RowingInstantData {
        LOG.I(
            "123",
            "stop rowing end pull oar  speed=${MotionData.speed}  spm=${MotionData.spm}"
        )

        mPullingDisposable?.dispose()
        state = STATE_BACKING

        rowingInstantData.state = 3
        SportStateMachineBus.send(rowingInstantData)
        sendEvent(rowingInstantData)
        return rowingInstantData
    }
}
