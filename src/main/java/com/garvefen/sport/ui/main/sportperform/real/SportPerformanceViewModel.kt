/*
 * Tracks a multi-step sport session for a screen. It mirrors the device connection state into
 * bluetoothConnectted and publishes workout content and the current step to observers. It also
 * runs a one-second countdown that moves currentStep forward. enterNextStep starts the countdown
 * only when no subscription exists. Once the countdown ends, endTimeOver disposes that
 * subscription and resets the counters, so a later enterNextStep call can start a fresh countdown
 * for the next step.
 */
package com.garvefen.sport.ui.main.sportperform.real

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.ui.sportchange.SportDataModelEnum
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SportPerformanceViewModel : BaseViewModel() {

    var lastStepValue = 0
    /**
     * Holds the running countdown; null means no countdown is active, which is the condition
     * enterNextStep checks before starting one.
     */
    var subscribe:Disposable? = null
    var subscribe2:Disposable? = null
    val result: StateLiveData<Boolean> = StateLiveData()
    var targetTime: Long = 0
    var maxTargetTime: Long = 0

    var maxOneValue: Float=0f
    var maxSecondValue: Float=0f
    var maxThirdValue: Float=0f
    var maxFourValue: Float=0f
    var maxFiveValue: Float=0f

    var first = true

    /**
     * Remaining countdown seconds: at one tick per second, 300 means a step advances five minutes
     * after enterNextStep is called.
     */
    var isNextStep = 300//倒计时

    var lastStrokes = 0

    var currentOneValue: Float=0f
    var currentSecondValue: Float=0f
    var currentThirdValue: Float=0f
    var currentFourValue: Float=0f
    var currentFiveValue: Float=0f
    //控制开始位置的标志位
    val startNextStep :StateLiveData<Int>  = StateLiveData()

    /**
     * Stays true until the first countdown tick, and endTimeOver sets it back to true.
     */
    var isStart=true

    //当前步骤
    val currentStep :StateLiveData<Int>  = StateLiveData()

    /**
     * Starts at 1 and grows by one per finished countdown, never past 5.
     */
    var currentStepValue = 1

    var oneMutableList:MutableList<MotionData> = mutableListOf()

    var stopTime = 500000

    var startTime :StateLiveData<Int>  = StateLiveData()

    var isFirstTime = true

    var oneMutableListValue = LinkedHashMap<Int, List<MotionData>>()
    var oneMutableData:MutableList<MotionData> = mutableListOf()

    var startDistance :StateLiveData<Double>  = StateLiveData()
    var isFirstDistance = true

    val frequency :StateLiveData<Double>  = StateLiveData()
    val graphValues: MutableList<Double> = ArrayList()
    val graphValue :StateLiveData<Double>  = StateLiveData()

    val avgF :StateLiveData<Double> = StateLiveData()

    val workoutContentValues :StateLiveData<List<WorkoutInfo.Content>>  = StateLiveData()

    val currentContentPosition: StateLiveData<Int> = StateLiveData()
    val currentContentTime: StateLiveData<Int> = StateLiveData()
    val currentContentDistance: StateLiveData<Double> = StateLiveData()
    val currentContentStrokes: StateLiveData<Int> = StateLiveData()
    val currentContentProgress: StateLiveData<Int> = StateLiveData()

    val workOutTime :StateLiveData<Int> = StateLiveData()

    val distance :StateLiveData<Double> = StateLiveData()

    var workoutList: MutableList<WorkoutInfo.Content> = mutableListOf()

    var timer: Disposable? = null

    var saveSubList : MutableList<SportDataModelEnum> = mutableListOf()
    //获取运动状态当前状态
    var sportStates = 4
    //蓝牙连接状态
    val bluetoothConnectted = MutableLiveData<Boolean>()

    /**
     * The context must also be a LifecycleOwner, such as an Activity, or this cast throws
     * ClassCastException; the receiver is bound to that owner's lifecycle.
     */
    fun doStart(context: Context) {
        //监听车机
        MobiDeviceBus.receive(context as LifecycleOwner) { mobiDeviceStateEvent ->
            when (mobiDeviceStateEvent) {
                is MobiDeviceConnectState -> {
                        // Only CONNECTED yields true; every other reported state posts false, and
                        // postValue lets the event arrive from any thread.
                        when (mobiDeviceStateEvent.mobiDeviceState) {
                            MobiDeviceState.CONNECTED -> {
                                bluetoothConnectted.postValue(true)
                            }
                            //其他状态的判断
                            else -> {
                                bluetoothConnectted.postValue(false)
                            }
                        }
                }
            }
        }
    }

    /**
     * Nulling subscribe after dispose is what lets the next enterNextStep call pass its null check
     * and start again.
     */
    fun endTimeOver() {
        isNextStep=300
        subscribe?.dispose()
        subscribe=null
        isStart = true
        oneMutableList.clear()
    }

    @SuppressLint("CheckResult")
    fun enterNextStep(){
        if (subscribe==null){
            // 每秒倒计时一次，归零时进入下一步
            subscribe = Observable.interval(1,TimeUnit.SECONDS).subscribe {
                // Emissions from Observable.interval run on RxJava's computation scheduler by
                // default, so this block runs off the main thread.
                if (isNextStep > 0) {
                    isNextStep -= 1
                    isStart = false
                }
                // Example: after 300 ticks the counter is 0 and stays there, so this block runs
                // once and then endTimeOver stops the interval.
                if(isNextStep==0){
                    //定时器到了
                    startNextStep.postValueAndSuccess(0)
                    //进入下一步
                    if (currentStepValue <= 4) {
                        // From step 4 the value becomes 5 and result reports completion; at 5 no
                        // increment happens, but startNextStep and the reset still run.
                        currentStepValue += 1
                        currentStep.postValueAndSuccess(currentStepValue)
                        if(currentStepValue==5){
                            result.postValueAndSuccess(true)
                        }
                    }
                    endTimeOver()
                }
            }
        }
    }

    /**
     * Each call appends four identical entries without clearing, so calling it twice posts eight.
     */
    fun getWorkOutInfoList(){
        workoutList.add(WorkoutInfo.Content(0,22,1,0.0,15000.0,false,0.0,0))
        workoutList.add(WorkoutInfo.Content(0,22,1,0.0,15000.0,false,0.0,0))
        workoutList.add(WorkoutInfo.Content(0,22,1,0.0,15000.0,false,0.0,0))
        workoutList.add(WorkoutInfo.Content(0,22,1,0.0,15000.0,false,0.0,0))
        workoutContentValues.postValueAndSuccess(workoutList)
    }
    /**
     * 畫面初始化時，要推的數據
     */
    fun pushInitTitle(){
        // Re-posts the step already held in currentStepValue rather than resetting it, so a
        // rebuilt screen shows the active step.
        currentStep.postValueAndSuccess(currentStepValue)
    }
}
