/*
 * Turns the current workout readings into a position and cadence sent to the web page through
 * McJsBridger, or sends random values once a second for testing. init must run first, because
 * sendAction and test both use the lateinit bridge, and onCleared stops the test timer.
 */
package com.garvefen.mobirowinglite.ui.web

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobirowinglite.data.bean.CallActionBeanToH5
import com.github.lzyzsd.jsbridge.BridgeWebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.random.Random

class WebViewModel : BaseViewModel() {

    lateinit var mJsBridger: McJsBridger

    /**
     * Holds the running test timer so that a new test call or onCleared can stop it.
     */
    private var testDisposable: Disposable? = null

    fun init(webView: BridgeWebView) {
        mJsBridger = McJsBridger(webView)
    }

    fun sendAction() {
        // Pairs of (power derived from the device's cadence, cadence)
        val commandPower =
            when (MotionStateMachine.deviceType) {
                // Rowing: 30 spm gives (30 - 18) * 6 = 72, so posY is 72.
                DeviceType.ROWING_MACHINE.ordinal -> {
                    (MotionData.spm - 18) * 6 to MotionData.spm
                }
                DeviceType.BIKE.ordinal -> {
                    (MotionData.rpm - 40) * 2 to MotionData.rpm
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    (MotionData.rpm - 30) * 2 to MotionData.rpm
                }
                DeviceType.TREADMILL.ordinal -> {
                    ((MotionData.frequency - 30) * 2 to MotionData.frequency)
                }
                else -> {
                    ((MotionData.frequency - 20) * 2 to MotionData.frequency)
                }
            }

        // posY is capped only from above: a bike at 100 rpm yields (100 - 40) * 2 = 120, which is
        // sent as 100. The cadence is sent unchanged.
        mJsBridger.callActionBean(
            CallActionBeanToH5(
                posY = min(
                    100,
                    commandPower.first.toInt()
                ),
                frequency = commandPower.second.toInt()
            )
        )
    }

    fun test() {
        // Disposing the earlier timer first keeps at most one test stream sending.
        testDisposable?.dispose()
        testDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val power = Random(System.currentTimeMillis()).nextInt(100)
                // nextInt(190) + 10 gives a frequency from 10 to 199.
                val frequency = Random(System.currentTimeMillis()).nextInt(190) + 10
                mJsBridger.callActionBean(
                    CallActionBeanToH5(
                        posY = min(
                            100,
                            power
                        ),
                        frequency = frequency
                    )
                )
            }
    }

    override fun onCleared() {
        testDisposable?.dispose()
        super.onCleared()
    }
}
