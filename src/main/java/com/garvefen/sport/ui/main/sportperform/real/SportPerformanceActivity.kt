/*
 * Runs a four-stage fitness test on live stroke data from a connected machine. Each
 * RowingInstantData event is scored for the current stage from the shared MotionData snapshots,
 * drawn on a gradient bar and passed to submitScore, which unlocks the button leading to the next
 * stage. Stage scores are power-law formulas of speed (stage 1), time held above a speed threshold
 * (stage 2), stroke-rhythm consistency over a sliding window of strokes (stage 3) and distance
 * (stage 4), each capped at 300 and kept as a running maximum. The ViewModel holds every score,
 * counter and Rx subscription, so they outlast a rotation, and onCreate resets them only while its
 * first flag is set. After stage 4, or for a step outside 1–4, the page finishes and opens the
 * result route with a Chart of the five maxima.
 */
package com.garvefen.sport.ui.main.sportperform.real

import com.garvefen.base.ext.bindView
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.isPortrait
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.orientationMode
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.data.response.Chart
import com.garvefen.sport.databinding.SportActivitySportPerformanceBinding
import com.garvefen.sport.databinding.SportSkillHeaderLayoutBinding
import com.garvefen.sport.databinding.SportTestSportLayoutVerticalBinding
import com.garvefen.sport.ui.main.customview.SportDataView
import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow
import com.garvefen.sport.utils.hourMinuteSecond
import com.garvefen.sport.utils.radiusShape
import com.garvefen.sport.utils.spannableChangTextColor
import com.garvefen.sport.utils.spannableChangTextColorAndSize
import com.garvefen.sport.utils.trainingProgressLayer
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.dip
import com.garvefen.sport.ext.removeDrawable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Reached through an ARouter path. Its two layout bindings share one view tree: the vertical
 * binding is bound onto the root of mBinding in onCreate.
 */
@AndroidEntryPoint
@PageChineseName(name = "运动体能测试", traceMode = TraceMode.Auto)
@Route(path = "/performance/sport_perform")
class SportPerformanceActivity : Hilt_SportPerformanceActivity() {

    private val mBinding: SportActivitySportPerformanceBinding by bindView()
    private val mViewModel by viewModels<SportPerformanceViewModel>()

    /**
     * Built in initAllData from the ViewModel and two views of the vertical binding; onDestroy
     * calls saveData on it, so it stays null only if onCreate never reached initAllData.
     */
    private var customSportDataView: SportDataView? = null
    /**
     * lateinit and set in onCreate before initAllData, which passes its linearBehavior and
     * frameTime to SportDataView.
     */
    private lateinit var mSportLayoutVerticalBinding: SportTestSportLayoutVerticalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mSportLayoutVerticalBinding = SportTestSportLayoutVerticalBinding.bind(mBinding.root)
        orientationMode(mBinding.sportTopPlayStatusLayout.ivMore)
        hideNavBar()
        // Both branches set the same sportMode; only the window setup differs. Portrait clears
        // fullscreen, and landscape sets it.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            MotionStateMachine.sportMode = SportMode.PHYSICAL_TEST.ordinal
            initVerticalView()
        } else {
            MotionStateMachine.sportMode = SportMode.PHYSICAL_TEST.ordinal
            initLandView()
            // Short-edge cutout mode exists only from API 28, hence the version check. The two
            // layout flags let the content draw under the system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        // first lives in the ViewModel, so this block runs once per ViewModel and not again when
        // the page is recreated after a rotation. The content position, times, distance and
        // progress start from zero.
        if (mViewModel.first) {
            mViewModel.enterNextStep()
            mViewModel.getWorkOutInfoList()
            mViewModel.pushInitTitle()
            mViewModel.doStart(this)
            mViewModel.currentContentPosition.value = 0
            mViewModel.currentContentTime.value = 0
            mViewModel.currentContentDistance.value = 0.0
            mViewModel.currentContentStrokes.value = 0
            mViewModel.currentContentProgress.value = 0
            mViewModel.workOutTime.value = 0
            mViewModel.first = false
        }

        // Runs on every creation, rotation included, so listeners and observers are attached to
        // the new views.
        initAllData()
    }

    /**
     * Timers may already be null; each is set back to null, so that the page made again after a
     * rotation (the ViewModel kept) starts them anew. The SportDataView state is saved last.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.timer?.dispose()
        mViewModel.timer = null
        mViewModel.subscribe?.dispose()
        mViewModel.subscribe = null
        mViewModel.subscribe2?.dispose()
        mViewModel.subscribe2 = null
        customSportDataView?.saveData()
    }

    /**
     * The back key is consumed by returning true and opens the same exit confirmation as the back
     * icon; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Wires the top bar, the connection state, the data view and the observers, and scores each
     * RowingInstantData event. submitScore runs once with maxFourValue, which after a rotation may
     * already hold a stage 4 result, so the button has a state before any data comes.
     */
    @SuppressLint("AutoDispose")
    private fun initAllData() {
        mBinding.sportTopPlayStatusLayout.ivBack.setOnClickListener { showExitDialog() }
        mBinding.sportTopPlayStatusLayout.tvConnect.setOnClickListener {
            ARouter.getInstance().build("/device/home").navigation()
        }
        // With a device already known, the connect prompt hides and currentStep is posted again
        // with the stored step, which lets its observer redraw that step's texts.
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.GONE
            mViewModel.currentStep.postValueAndSuccess(mViewModel.currentStepValue)
        } else {
            mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
        }
        // Same handling when the connection changes later. On false only the connect prompt comes
        // back; no score is reset.
        mViewModel.bluetoothConnectted.observe(this) {
            if (it) {
                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.GONE
                mViewModel.currentStep.postValueAndSuccess(
                    mViewModel.currentStepValue
                )
            } else {
                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
            }
        }
        customSportDataView = SportDataView(
            this, mViewModel,
            mSportLayoutVerticalBinding.linearBehavior,
            mSportLayoutVerticalBinding.frameTime
        )
        // A new popup is built on each tap, with SportMode.EASE.ordinal rather than PHYSICAL_TEST.
        mBinding.sportTopPlayStatusLayout.ivMore.setOnClickListener {
            LOG.I("123", "ivMore  click  ${isPortrait()}")
            PlayTopStatusPopupWindow(this, SportMode.EASE.ordinal).also {
                it.registerListener(PlayTopStatusListenerAction(this))
            }.showAsDropDown(it)
        }
        submitScore(mViewModel.maxFourValue)
        // Setting STOP and then START restarts the state machine's session; getSeekBar does the
        // same when the stage changes.
        MotionStateMachine.sportStatus = SportState.STOP
        MotionStateMachine.sportStatus = SportState.START
        // The handler does not use the event object. It reads the shared MotionData fields
        // completeInstant, nowInstant, strokes and distance.
        receiveEvent<RowingInstantData> {
            // avgF changes only when completeInstant is in state 3; any other state leaves the
            // last value on screen.
            if (MotionData.completeInstant.state == 3) {
                mViewModel.avgF.value = MotionData.completeInstant.avgF
            }

            // Stage 3 leaves frequency as it was.
            if (mViewModel.currentStepValue != 3)
                mViewModel.frequency.value = MotionData.completeInstant.spm
            // Only state 2 shows a graph. States 1 and 3 clear it, and any other state keeps the
            // previous one.
            when (MotionData.nowInstant.state) {
                1 -> {
                    mViewModel.graphValue.value = null
                }
                2 -> {
                    mViewModel.graphValue.value =
                        MotionData.nowInstant.graphValue
                }
                3 -> {
                    mViewModel.graphValue.value = null
                }
                else -> {
                }
            }
            // A speed of exactly 0 counts as idle. While isStart is set, enterNextStep is called
            // and only stage 1's current value and stage 2's timer are touched. Otherwise each
            // stage's current value is set back to 0, so the bar shows only the kept maximum.
            if (MotionData.completeInstant.speed.toDouble() == 0.0) {
                if (mViewModel.isStart) {
                    mViewModel.enterNextStep()
                    when (mViewModel.currentStepValue) {
                        1 -> {
                            mViewModel.currentOneValue = 0f
                            mBinding.customeGradientBar.setProgress(
                                mViewModel.currentOneValue / 300f, mViewModel.maxOneValue / 300f
                            )
                            // A one-second countdown of stopTime starts only if none is running,
                            // and it disposes itself when stopTime reaches 0.
                            if (mViewModel.subscribe2 == null) {
                                mViewModel.subscribe2 = Observable.interval(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        mViewModel.stopTime--
                                        if (mViewModel.stopTime == 0) {
                                            mViewModel.subscribe2?.dispose()
                                            mViewModel.subscribe2 = null
                                        }
                                    }
                            }
                            submitScore(mViewModel.maxOneValue)
                        }
                        2 -> {
                            // The timer stops, but targetTime is kept here, unlike in the idle
                            // branch without isStart, which also sets it to 0.
                            mViewModel.timer?.dispose()
                            mViewModel.timer = null
                            if (mViewModel.targetTime > mViewModel.maxTargetTime) {
                                mViewModel.maxTargetTime = mViewModel.targetTime
                            }
                            submitScore(mViewModel.maxSecondValue)
                        }
                        3 -> {
                            submitScore(mViewModel.maxThirdValue)
                        }
                        4 -> {
                            submitScore(mViewModel.maxFourValue)
                        }
                    }
                } else {
                    when (mViewModel.currentStepValue) {
                        1 -> {
                            mViewModel.currentOneValue = 0f
                            mBinding.customeGradientBar.setProgress(
                                mViewModel.currentOneValue / 300f, mViewModel.maxOneValue / 300f
                            )
                            submitScore(mViewModel.maxOneValue)
                        }
                        2 -> {
                            mViewModel.currentSecondValue = 0f
                            mViewModel.timer?.dispose()
                            mViewModel.timer = null
                            if (mViewModel.targetTime > mViewModel.maxTargetTime) {
                                mViewModel.maxTargetTime = mViewModel.targetTime
                            }
                            mViewModel.targetTime = 0
                            mBinding.customeGradientBar.setProgress(
                                mViewModel.currentSecondValue / 300f, mViewModel.maxSecondValue / 300f
                            )
                            submitScore(mViewModel.maxSecondValue)
                        }
                        3 -> {
                            mViewModel.currentThirdValue = 0f
                            // isFirstTime makes the next stroke window in stage 3 take a fresh
                            // startTime.
                            mViewModel.isFirstTime = true
                            mBinding.customeGradientBar.setProgress(
                                mViewModel.currentThirdValue / 300f,
                                mViewModel.maxThirdValue / 300f
                            )
                            submitScore(mViewModel.maxThirdValue)
                        }
                        4 -> {
                            mViewModel.currentFourValue = 0f
                            mViewModel.currentFiveValue = 0f
                            mBinding.customeGradientBar.setProgress(
                                mViewModel.currentFourValue / 300f, mViewModel.maxFourValue / 300f
                            )
                            submitScore(mViewModel.maxFourValue)

                        }
                    }
                }
            } else {
                // Moving data while isStart is false calls endTimeOver before the stage is scored.
                if (!mViewModel.isStart)
                    mViewModel.endTimeOver()
                when (mViewModel.currentStepValue) {
                    1 -> {
                        // Any movement cancels stage 1's stopTime countdown. The state machine is
                        // restarted only if that countdown had already reached 0.
                        if (mViewModel.subscribe2 != null) {
                            mViewModel.subscribe2?.dispose()
                            mViewModel.subscribe2 = null
                        }
                        if (mViewModel.stopTime == 0) {
                            MotionStateMachine.sportStatus = SportState.START
                        }

                        // Stage 1 scores only after more than 3 strokes and with a positive stroke
                        // rate, as 7 × speed^2.48 capped at 300. Speed 2.0 gives about 39 and 4.0
                        // about 218. A speed near 2.92 reaches 100, the mark from which
                        // submitScore lets the stage pass without a warning.
                        if (MotionData.strokes > 3) {
                            if (MotionData.completeInstant.spm > 0) {
                                mViewModel.currentOneValue = 7F * MotionData.completeInstant.speed.toFloat().pow(2.48F)
                                if (mViewModel.currentOneValue > 300f) {
                                    mViewModel.currentOneValue = 300f
                                }
                                if (mViewModel.currentOneValue > mViewModel.maxOneValue) {
                                    mViewModel.maxOneValue = mViewModel.currentOneValue
                                }
                                // Both values are fractions of the 300 cap: a current 150 and a
                                // maximum 240 give 0.5 and 0.8.
                                mBinding.customeGradientBar.setProgress(
                                    mViewModel.currentOneValue / 300f, mViewModel.maxOneValue / 300f
                                )
                                submitScore(mViewModel.maxOneValue)
                            }
                        }
                    }
                    2 -> {
                        // Stage 2 gathers samples in oneMutableList, which detailsStepMsg clears
                        // when a stage begins.
                        mViewModel.oneMutableList.add(MotionData)
                        // The threshold is 3.2 for a MALE user and 3.0 otherwise, also when
                        // Mobi.user is null. While speed stays at or above it, a 100 ms timer
                        // raises targetTime, so targetTime counts tenths of a second. The null
                        // check keeps repeated events from stacking timers.
                        if (MotionData.completeInstant.speed.toDouble() >= (if (Mobi.user?.gender == Gender.MALE) 3.2 else 3.0)) {
                            if (mViewModel.timer == null) {
                                mViewModel.timer = Observable.interval(100, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        mViewModel.targetTime++
                                        if (mViewModel.targetTime > mViewModel.maxTargetTime) {
                                            mViewModel.maxTargetTime = mViewModel.targetTime
                                        }
                                    }
                            }
                        } else {
                            // Any event below the threshold stops the timer and sets targetTime
                            // back to 0, after saving it into maxTargetTime. Only an unbroken run
                            // counts.
                            mViewModel.timer?.dispose()
                            mViewModel.timer = null
                            if (mViewModel.targetTime > mViewModel.maxTargetTime) {
                                mViewModel.maxTargetTime = mViewModel.targetTime
                            }
                            mViewModel.targetTime = 0
                        }
                        // The score is 15.9 × seconds^0.55 of the current run. targetTime 600,
                        // which is 60 s, gives about 151, and about 28.3 s reaches 100. It is
                        // recomputed on each data event, not on each timer tick.
                        mViewModel.currentSecondValue =
                            (15.9F * ((mViewModel.targetTime / 10f).pow(0.55F))).toFloat()
                        if (mViewModel.currentSecondValue > 300f) {
                            mViewModel.currentSecondValue = 300f
                        }
                        // The best run is kept in maxSecondValue, while the current value falls to
                        // 0 whenever a run breaks.
                        if (mViewModel.currentSecondValue > mViewModel.maxSecondValue) {
                            mViewModel.maxSecondValue = mViewModel.currentSecondValue
                        }
                        mBinding.customeGradientBar.setProgress(
                            mViewModel.currentSecondValue / 300f, mViewModel.maxSecondValue / 300f
                        )
                        submitScore(mViewModel.maxSecondValue)
                    }
                    3 -> {
                        // Stage 3 groups samples by stroke. When the stroke count changes, the
                        // samples gathered so far go into oneMutableListValue under the new count,
                        // and the working list restarts with the current sample. Events within the
                        // same stroke only add to the list.
                        if (MotionData.strokes != mViewModel.lastStrokes) {
                            mViewModel.lastStrokes = MotionData.strokes
                            mViewModel.oneMutableListValue[MotionData.strokes] =
                                mViewModel.oneMutableList
                            mViewModel.oneMutableList.clear()
                            mViewModel.oneMutableList.add(
                                MotionData
                            )
                            //更新分数
                            if (MotionData.strokes > 5) {
                                // Above 5 strokes the list is refilled from every stored stroke
                                // group. Three penalties are then built as means of squares over
                                // all these samples: left for the pull/back timing ratio, right
                                // for stroke distance spread and breast for stroke rate.
                                var left = 0.0
                                var right = 0.0
                                var breast = 0.0
                                mViewModel.oneMutableListValue.forEach { (_, value) ->
                                    mViewModel.oneMutableList.addAll(value)
                                }
                                // meanStrokes is the plain average of strokeDistance over every
                                // sample now in the list; qjw below compares each sample with it.
                                val totalStrokes =
                                    mViewModel.oneMutableList.map { (it.completeInstant.strokeDistance) }
                                val meanStrokes = totalStrokes.sum() / mViewModel.oneMutableList.size
                                mViewModel.oneMutableList.forEach {
                                    // yxl is pullTime/backTime, or its inverse when that ratio is
                                    // below 0.5. Then 2·yxl − 1 is 0 at a ratio of exactly 0.5,
                                    // and left ends up as the mean of its square over all samples.
                                    // A machine that sends motion totals (8813, FTMS) gives no
                                    // pull or back time: 0 / 0 counts as 0.5, adding nothing.
                                    val yxl =
                                        (if (it.completeInstant.pullTime / it.completeInstant.backTime >= 0.5) it.completeInstant.pullTime / it.completeInstant.backTime else it.completeInstant.backTime / it.completeInstant.pullTime).takeUnless { r -> r.isNaN() } ?: 0.5

                                    // qjw is each stroke distance divided by the mean, or the
                                    // inverse, so it is always at least 1. right is the mean of
                                    // (qjw − 1)², and it is 0 only when every stroke distance
                                    // equals the mean, as when no stroke distance came (0 / 0).
                                    val qjw =
                                        (if (it.completeInstant.strokeDistance / meanStrokes >= 1) it.completeInstant.strokeDistance / meanStrokes else
                                        meanStrokes / it.completeInstant.strokeDistance).takeUnless { r -> r.isNaN() } ?: 1.0
                                    // Worked number: pullTime 1.0 and backTime 1.6 give a ratio of
                                    // 0.625, so yxl is 0.625 and this sample adds 0.25² = 0.0625
                                    // divided by the sample count.
                                    left += ((2 * yxl - 1) * ((2 * yxl - 1) / mViewModel.oneMutableList.size.toDouble()))
                                    // Worked number: a strokeDistance of 9 against a mean of 10
                                    // gives 0.9, inverted to about 1.111, so the sample adds about
                                    // 0.0123 divided by the sample count.
                                    right += ((qjw - 1) * ((qjw - 1) / mViewModel.oneMutableList.size.toDouble()))
                                    // Stroke rate is measured against 22. spm 22 adds 0, while spm
                                    // 33 and spm 11 each add 0.5² = 0.25 divided by the sample
                                    // count.
                                    breast += ((it.completeInstant.spm / 22.toDouble() - 1) * ((it.completeInstant.spm / 22.toDouble() - 1) / mViewModel.oneMutableList.size))
                                }
                                // Each penalty p turns into 0.3^p, which is 1 at p = 0 and shrinks
                                // as p grows, so a window with no penalty scores 85 × 3 = 255.
                                // With left and right at 0 and breast at 0.25, 0.3^0.25 ≈ 0.740
                                // and the score is about 233.
                                mViewModel.currentThirdValue = (85.0 * (0.3.pow(left) + 0.3.pow(right) + 0.3.pow(breast))).toFloat()

                                if (mViewModel.currentThirdValue > 300f) {
                                    mViewModel.currentThirdValue = 300f
                                }
                                if (mViewModel.currentThirdValue > mViewModel.maxThirdValue) {
                                    mViewModel.maxThirdValue = mViewModel.currentThirdValue
                                }
                                mBinding.customeGradientBar.setProgress(
                                    mViewModel.currentThirdValue / 300f,
                                    mViewModel.maxThirdValue / 300f
                                )
                                submitScore(mViewModel.maxThirdValue)
                                // Removing the entry that entries yields first makes a sliding
                                // window: one stored stroke group leaves for each new one once
                                // past 5 strokes.
                                mViewModel.oneMutableListValue.remove(
                                    mViewModel.oneMutableListValue.entries.first().key
                                )
                                mViewModel.oneMutableData.clear()
                            } else {
                                // Up to 5 strokes there is no stage 3 score yet, and -1 disables
                                // the submit button.
                                submitScore(-1F)
                            }
                        } else {
                            mViewModel.oneMutableList.add(
                                MotionData
                            )
                        }
                        // Also above 5 strokes, the time elapsed in the window drives the workout
                        // content progress shown by getSeekBar.
                        if (MotionData.strokes > 5) {
                            if (mViewModel.oneMutableList.isNotEmpty()) {
                                // On the first window after a reset, startTime is the sportTime of
                                // the first sample stored under stroke count 4, or 0 if that group
                                // is missing or empty. It is not taken again until the idle branch
                                // sets isFirstTime.
                                if (mViewModel.isFirstTime) {
                                    mViewModel.startTime.value =
                                        mViewModel.oneMutableListValue[4]?.get(
                                            0
                                        )?.sportTime
                                            ?: 0
                                    mViewModel.isFirstTime = false
                                }
                                // workOutTime runs from startTime to the sportTime of the newest
                                // sample.
                                mViewModel.workOutTime.value =
                                    mViewModel.oneMutableList.last().sportTime - mViewModel.startTime.value!!
                                if ((mViewModel.currentContentPosition.value
                                        ?: 0) < mViewModel.workoutList.size
                                ) {
                                    // Progress grows by 500 per unit of sportTime elapsed since
                                    // the previous event: workOutTime moving from 10 to 12, with
                                    // currentContentTime at 10, adds 1000.
                                    mViewModel.currentContentProgress.value =
                                        mViewModel.currentContentProgress.value?.let {
                                            it + (mViewModel.workOutTime.value!!
                                                    - mViewModel.currentContentTime.value!!) * 500
                                        }
                                }
                                if ((mViewModel.currentContentPosition.value
                                        ?: 0) < mViewModel.workoutList.size
                                ) {
                                    // The item's rounded value is the progress at which it is
                                    // done. With a value of 30000 and a progress of 30500, the
                                    // position moves on and progress restarts at 0. Past the last
                                    // item the position wraps to 0.
                                    if (mViewModel.currentContentProgress.value!! >= mViewModel.workoutList[mViewModel.currentContentPosition.value!!].value.roundToInt()) {
                                        mViewModel.currentContentPosition.value =
                                            (mViewModel.currentContentPosition.value ?: 0) + 1
                                        mViewModel.currentContentProgress.value = 0
                                        if (mViewModel.currentContentPosition.value!! >= mViewModel.workoutList.size) {
                                            mViewModel.currentContentPosition.value = 0
                                        }
                                    }
                                }
                                // Storing workOutTime here means the next event adds only newly
                                // elapsed time.
                                mViewModel.currentContentTime.value =
                                    mViewModel.workOutTime.value
                            }
                        }
                    }
                    4 -> {
                        // Stage 4 keeps every sample. The first one sets startDistance once, while
                        // isFirstDistance is true, so distance counts from this stage's first
                        // event.
                        mViewModel.oneMutableList.add(MotionData)
                        if (mViewModel.isFirstDistance) {
                            mViewModel.startDistance.value =
                                mViewModel.oneMutableList[0].distance
                            mViewModel.isFirstDistance = false
                        }
                        // The score is 26.2 × (distance − startDistance)^0.245, capped at 300. 500
                        // gives about 120, and about 237 reaches 100.
                        mViewModel.currentFourValue =
                            (26.2 * (mViewModel.oneMutableList.last().distance - mViewModel.startDistance.value!!.toDouble()).pow(
                                0.245
                            )).toFloat()
                        if (mViewModel.currentFourValue > 300f) {
                            mViewModel.currentFourValue = 300f
                        }
                        if (mViewModel.currentFourValue > mViewModel.maxFourValue) {
                            mViewModel.maxFourValue = mViewModel.currentFourValue
                        }
                        // A second value, 30.4 × speedAverage^1.85, is also tracked; a
                        // speedAverage of 3 gives about 232. It neither moves the bar nor reaches
                        // submitScore, and only its maximum goes into the result Chart.
                        mViewModel.currentFiveValue = (30.4 * (MotionData.speedAverage().pow(1.85))).toFloat()

                        if (mViewModel.currentFiveValue > 300f) {
                            mViewModel.currentFiveValue = 300f
                        }
                        if (mViewModel.currentFiveValue > mViewModel.maxFiveValue) {
                            mViewModel.maxFiveValue = mViewModel.currentFiveValue
                        }
                        mBinding.customeGradientBar.setProgress(
                            mViewModel.currentFourValue / 300f, mViewModel.maxFourValue / 300f
                        )
                        submitScore(mViewModel.maxFourValue)
                    }
                }
            }


        }
        // When startNextStep fires with no subscribe running and a device connected, enterNextStep
        // moves the test on. The toast is shown in every case.
        mViewModel.startNextStep.safeObserve(this) {
            if (mViewModel.subscribe == null) {
                if (MobiDeviceInfo.currentMobiDeviceEntity != null)
                    mViewModel.enterNextStep()
            }
            Toast.makeText(this, "5min没有运动数据，自动进入下一阶段测试", Toast.LENGTH_SHORT).show()
        }
        // Each step change redraws the step texts. Only stage 3 gets the workout bars; every other
        // stage empties linearDevice.
        mViewModel.currentStep.safeObserve(this) {
            detailsStepMsg(it)
            if (it == 3) {
                getSeekBar()
            } else {
                mBinding.linearDevice.removeAllViews()
            }
        }
        // A true result calls endTimeOver; false and null do nothing.
        mViewModel.result.safeObserve(this) {
            if (it == true) {
                mViewModel.endTimeOver()
            }
        }

    }

    /**
     * Builds the stage 3 header in linearDevice with three bars: seekBar01 for the next workout
     * item, seekBar02 for the current one and seekBar03, always full, for the previous one. It
     * observes workoutContentValues and, inside that, currentContentPosition, redrawing all three
     * bars when the position changes.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun getSeekBar() {
        // The state machine restarts only on the first call for a new stage, so later calls within
        // stage 3 keep the running session.
        if (mViewModel.lastStepValue != mViewModel.currentStepValue) {
            MotionStateMachine.sportStatus = SportState.STOP
            MotionStateMachine.sportStatus = SportState.START
            mViewModel.lastStepValue = mViewModel.currentStepValue
        }
        // The gradient bar and the header area start empty.
        mBinding.customeGradientBar.setProgress(0F, 0F)
        mBinding.linearDevice.removeAllViews()
        val viewChild =
            layoutInflater.inflate(R.layout.sport_skill_header_layout, null)
        mBinding.linearDevice.addView(viewChild)
        // bind can return null, so each use of this binding goes through a safe call.
        val inflater: SportSkillHeaderLayoutBinding? = DataBindingUtil.bind(viewChild)
        mViewModel.workoutContentValues.observe(this) { listKv ->
            mViewModel.currentContentPosition.observe(this@SportPerformanceActivity) { position ->
                if (position < listKv.size) {
                    // The counter reads position + 1 over the list size, for example 2/5 at
                    // position 1.
                    inflater?.textCount?.text =
                        "${position + 1}/${listKv.size}"
                    inflater?.textCount?.background = this.radiusShape(
                        20, R.color.big_stone
                    )
                }
                // textNumber01 shows the next item's number, textNumber02 the current one and
                // textNumber03 the previous one. At the last item the next label and bar are
                // hidden, and past workoutList all three labels are cleared.
                if (mViewModel.workoutList.size >= position + 1) {
                    if (mViewModel.workoutList.size == position + 1) {
                        inflater?.textNumber01?.text = null
                        inflater?.seekBar01?.isInvisible = true
                    } else {
                        inflater?.textNumber01?.text = "${position + 2}"
                        inflater?.seekBar01?.isVisible = true
                    }
                    inflater?.textNumber02?.text =
                        "${position + 1}"
                    inflater?.textNumber03?.text =
                        "${position + 0}"
                } else {
                    inflater?.textNumber01?.text = null
                    inflater?.textNumber02?.text = null
                    inflater?.textNumber03?.text = null
                }
                // Bar widths scale each value to the largest value, up to 100 dp. Values 300, 600
                // and 150 at position 1 give 25 dp for the next bar, 100 dp for the current and 50
                // dp for the previous. listKv must not be empty here, or the !! throws.
                val maxValue = listKv.maxByOrNull {
                    it.value
                }!!.value
                val params01 = inflater?.seekBar01?.layoutParams
                val params02 = inflater?.seekBar02?.layoutParams
                val params03 = inflater?.seekBar03?.layoutParams

                params01?.width =
                    dip(((if (listKv.size > position + 1) listKv[position + 1].value else 0.0) / maxValue * 100).toFloat())
                params02?.width =
                    dip(((if (listKv.size > position) listKv[position].value else 0.0) / maxValue * 100).toFloat())
                if (position > 0) {
                    params03?.width =
                        dip(((if (listKv.size > position - 1) listKv[position - 1].value else 0.0) / maxValue * 100).toFloat())
                } else {
                    params03?.width = 0
                }

                // The side bars are half transparent. removeDrawable(0) and a null thumb leave a
                // plain bar without a handle.
                inflater?.seekBar01?.alpha = 0.5f
                inflater?.seekBar01?.let { it.removeDrawable(0) }
                inflater?.seekBar01?.thumb = null
                inflater?.seekBar02?.let { it.removeDrawable(0) }
                inflater?.seekBar02?.thumb = null
                inflater?.seekBar03?.alpha = 0.5f
                inflater?.seekBar03?.let { it.removeDrawable(0) }
                inflater?.seekBar03?.thumb = null
                // The next bar hides at the last item, the current bar past workoutList, and the
                // previous bar and its number at position 0.
                inflater?.seekBar01?.isInvisible = position + 1 >= listKv.size
                inflater?.seekBar02?.isInvisible = position >= mViewModel.workoutList.size
                inflater?.seekBar03?.isInvisible = position <= 0
                inflater?.textNumber03?.isInvisible = position <= 0
                // Listeners that return true consume every touch, so the bars cannot be dragged.
                inflater?.seekBar01?.setOnTouchListener { _, _ -> true }
                inflater?.seekBar02?.setOnTouchListener { _, _ -> true }
                inflater?.seekBar03?.setOnTouchListener { _, _ -> true }
                if (listKv.size > position + 1) {
                    // The bar color follows the item's type: types 1, 2 and 3 each have a color,
                    // any other type uses a fourth, and the background is white.
                    inflater?.seekBar01?.progressDrawable = trainingProgressLayer(
                        progress = when (listKv[position + 1].type) {
                            1 -> R.color.flamingo
                            2 -> R.color.electric_violet
                            3 -> R.color.shamrock
                            else -> R.color.malibu_2
                        }, background = R.color.white
                    )
                    inflater?.seekBar01?.max = listKv[position + 1].value.roundToInt()
                    inflater?.seekBar01?.progress = 0
                }
                if (listKv.size > position) {
                    inflater?.seekBar02?.progressDrawable = trainingProgressLayer(
                        progress = when (listKv[position].type) {
                            1 -> R.color.flamingo
                            2 -> R.color.electric_violet
                            3 -> R.color.shamrock
                            else -> R.color.malibu_2
                        }, background = R.color.white
                    )
                    // The current bar's max is the same rounded value that ends the item in the
                    // event handler, so the bar fills just as the position advances.
                    inflater?.seekBar02?.max = listKv[position].value.roundToInt()
                    inflater?.seekBar02?.progress = 0
                    val currentContentPosition =
                        mViewModel.currentContentPosition.value
                            ?: 0
                    if (currentContentPosition < listKv.size) {
                        mViewModel.currentContentProgress.observe(this@SportPerformanceActivity) {
                            if (listKv.size > position) {
                                // The remaining time is (value − progress) / 500, rounded and
                                // formatted by hourMinuteSecond: a value of 30000 with a progress
                                // of 5000 gives 50.
                                inflater?.textSkillTime!!.text = hourMinuteSecond(
                                    ((
                                            listKv[position].value - it
                                            ) / 500).roundToInt()
                                )
                                inflater.seekBar02.progress = it
                            }
                        }
                    }
                }
                if (position > 0 && listKv.size > position - 1) {
                    inflater?.seekBar03?.progressDrawable = trainingProgressLayer(
                        progress = when (listKv[position - 1].type) {
                            1 -> R.color.flamingo
                            2 -> R.color.electric_violet
                            3 -> R.color.shamrock
                            else -> R.color.malibu_2
                        }, background = R.color.white
                    )
                }

                // The previous bar is always drawn full, 100 of 100.
                inflater?.seekBar03?.max = 100
                inflater?.seekBar03?.progress = 100
            }
        }
    }


    /**
     * Sets the top title, description, step image and picture for stages 1–4, and clears
     * oneMutableList so each stage starts with no samples. The title appears only when a device is
     * connected, with its icons removed. Any other value, null included, ends the test the same
     * way as nextSection past stage 4.
     */
    private fun detailsStepMsg(integer: Int?) {
                    when (integer) {
                        1 -> {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                mBinding.sportTopPlayStatusLayout.tvConnect.text =
                                    R.string.sport_performance_step1_name.getString()
                                mBinding.sportTopPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
                            }
                            mBinding.textDes.text =
                                R.string.sport_performance_step1_des.getString()
                            mBinding.textDes.gravity = Gravity.CENTER
                            mBinding.textVDes.text = " "
                            mViewModel.oneMutableList.clear()
                            mBinding.imgStep.setImageResource(R.drawable.sport_ic_step_01)
                            mBinding.imgZhuzhuang.setImageResource(R.drawable.sport_ic_image_test_01)
                        }
                        2 -> {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                mBinding.sportTopPlayStatusLayout.tvConnect.text =
                                    R.string.sport_performance_step2_name.getString()
                                mBinding.sportTopPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
                            }
                            // The stage 2 text is chosen by the same gender test as the 3.2 and
                            // 3.0 speed thresholds in the event handler.
                            mBinding.textDes.text = if (Mobi.user?.gender == Gender.MALE) {
                                R.string.sport_performance_step2_des_male.getString()
                            } else {
                                R.string.sport_performance_step2_des_female.getString()
                            }
                            mBinding.textDes.gravity = Gravity.CENTER
                            mBinding.textVDes.text = " "
                            mViewModel.oneMutableList.clear()
                            mBinding.imgStep.setImageResource(R.drawable.sport_ic_step_02)
                            mBinding.imgZhuzhuang.setImageResource(R.drawable.sport_ic_image_test_02)
                        }
                        3 -> {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                mBinding.sportTopPlayStatusLayout.tvConnect.text =
                                    R.string.sport_performance_step3_name.getString()
                                mBinding.sportTopPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
                            }
                            // The stage 3 description follows the content position and shows that
                            // workout item's spm, with the span from 5 to 7 colored and enlarged.
                            // A position past workoutList keeps the previous text.
                            mViewModel.currentContentPosition.observe(this) {
                                if (mViewModel.workoutList.size > it) {
                                    val str = getString(
                                        R.string.sport_performance_step3_des, mViewModel.workoutList[it].spm
                                    )
                                    mBinding.textDes.text =
                                        str.spannableChangTextColorAndSize(
                                            ContextCompat.getColor(this, R.color.color_yellow), 28f, 5, 7)
                                }
                            }
                            // Stage 3 pads the description on the left instead of centering it,
                            // and fills textVDes, which the other stages set to one space.
                            mBinding.textDes.setPadding(dip(33), 0, 0, 0)
                            mBinding.textVDes.text =
                                R.string.sport_performance_step3_des_v.getString()
                            mViewModel.oneMutableList.clear()
                            mBinding.imgStep.setImageResource(R.drawable.sport_ic_step_03)
                            mBinding.imgZhuzhuang.setImageResource(R.drawable.sport_ic_image_test_03)
                        }
                        4 -> {
                            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                                mBinding.sportTopPlayStatusLayout.tvConnect.text =
                                    R.string.sport_performance_step4_name.getString()
                                mBinding.sportTopPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                mBinding.sportTopPlayStatusLayout.tvConnect.visibility = View.VISIBLE
                            }
                            val str = R.string.sport_performance_step4_des.getString()
                            // Two ranges of the stage 4 text, 0 to 3 and 9 to 15, get the white_06
                            // color.
                            mBinding.textDes.text =
                                str.spannableChangTextColor(ContextCompat.getColor(this, R.color.white_06),
                                    0,
                                    3,
                                    ContextCompat.getColor(this, R.color.white_06),
                                    9,
                                    15)
                            mBinding.textDes.gravity = Gravity.CENTER
                            mBinding.textVDes.text = " "
                            mViewModel.oneMutableList.clear()
                            mBinding.imgStep.setImageResource(R.drawable.sport_ic_step_04)
                            mBinding.imgZhuzhuang.setImageResource(R.drawable.sport_ic_image_test_04)
                        }
                        else -> {
                            // The maxima go into Chart in the order five, third, one, second,
                            // four.
                            mViewModel.endTimeOver()
                            finish()
                            ARouter.getInstance().build("/performance/sport_result")
                                .withParcelable(
                                    "TESTRESULTACTIVITY_DATA",
                                    Chart(
                                        mViewModel.maxFiveValue,
                                        mViewModel.maxThirdValue,
                                        mViewModel.maxOneValue,
                                        mViewModel.maxSecondValue,
                                        mViewModel.maxFourValue
                                    )
                                ).navigation()
                        }
                    }
    }

    /**
     * Landscape hides the status bar with FLAG_FULLSCREEN, and initVerticalView clears that flag
     * again for portrait.
     */
    private fun initLandView() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initVerticalView() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * 下一阶段测试
     */
    internal fun nextSection() {
        // Stages run from 1 to 4. Below 4 the step is raised, currentStep gets the new value, and
        // the header and texts are redrawn here as well. At 4 the test ends: the page finishes and
        // the result route opens with the five maxima.
        if (mViewModel.currentStepValue < 4) {
            mViewModel.currentStepValue++
            mViewModel.currentStep.postValueAndSuccess(mViewModel.currentStepValue)
            mViewModel.currentStep.value = mViewModel.currentStepValue
            if (mViewModel.currentStepValue == 3) {
                getSeekBar()
            } else {
                mBinding.linearDevice.removeAllViews()
            }
            detailsStepMsg(mViewModel.currentStepValue)
        } else {
            mViewModel.endTimeOver()
            finish()
            ARouter.getInstance().build("/performance/sport_result")
                .withParcelable(
                    "TESTRESULTACTIVITY_DATA",
                    Chart(
                        mViewModel.maxFiveValue,
                        mViewModel.maxThirdValue,
                        mViewModel.maxOneValue,
                        mViewModel.maxSecondValue,
                        mViewModel.maxFourValue
                    )
                ).navigation()
        }
    }

    private fun showExitDialog() {
        showAlert(
            R.drawable.base_stop,
            R.string.sport_performance_submit_tip_not_finish.getString()
        ) {
            // Only the confirm callback closes the page; dismissing the alert keeps the test
            // running.
            finish()
        }
    }

    /**
     * 提交分析数据
     */
    private fun submitScore(score: Float) {
        // The button is enabled for any positive score and in stage 2 even at 0. Below 100 the
        // retry hint shows and a tap asks for confirmation before nextSection; at 100 or more a
        // tap moves on at once. Each call replaces the click listener, so the latest score
        // decides: 85 in stage 1 enables the button with the hint, while -1 in stage 3 disables
        // it.
        if (score > 0 || mViewModel.currentStepValue == 2) {
            mBinding.textSubmit.background = this.radiusShape(27, R.color.dodger_blue2)
            mBinding.textSubmit.setTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.textSubmit.isEnabled = true
            if (score < 100) {
                mBinding.textRes.text =
                    R.string.sport_performance_again.getString()
            } else {
                mBinding.textRes.text = ""
            }
            mBinding.textSubmit.setOnClickListener {
                if (score >= 100) {
                    nextSection()
                } else {
                    showAlert(R.drawable.base_other,
                        R.string.sport_performance_submit_tip_poor_point.getString(),
                        {
                            nextSection()
                        }, { }, R.string.submit.getString(),
                        R.string.cancel.getString())
                }
            }
        } else {
            // Disabled look: grey background, faded text and the retry hint.
            mBinding.textSubmit.background = this.radiusShape(27, R.color.white_02)
            mBinding.textSubmit.setTextColor(ContextCompat.getColor(this, R.color.white_06))
            mBinding.textSubmit.isEnabled = false
            mBinding.textRes.text =
                R.string.sport_performance_again.getString()
        }
    }
}
