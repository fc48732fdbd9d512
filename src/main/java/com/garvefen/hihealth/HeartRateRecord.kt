/*
 * Samples a heart rate every second from an interceptor chain over band, monitor and machine
 * sources, and publishes each sample on RxBus as a HeartRateData event. Band readings come from
 * the HiHealth real-time listener. Monitor and machine readings arrive as HeartRateData events on
 * RxBus and are routed by class name to the matching interceptor. init starts the RxBus routing,
 * the one-second timer and HiHealth reading; deInit clears the disposables and stops reading.
 */
package com.garvefen.hihealth

import android.content.Context

import com.garvefen.base.event.RxBus
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateBandInterceptor
import com.garvefen.mobi.device.heart.HeartRateInterceptor
import com.garvefen.mobi.device.heart.HeartRateMachineInterceptor
import com.garvefen.mobi.device.heart.HeartRateMonitorInterceptor
import com.garvefen.mobi.device.heart.RealHeartInterceptorChain
import com.huawei.hihealth.error.HiHealthError
import com.huawei.hihealthkit.data.store.HiHealthDataStore
import com.huawei.hihealthkit.data.store.HiRealTimeListener

import com.blankj.utilcode.util.Utils


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

object HeartRateRecord {

    private var mDisposable: CompositeDisposable = CompositeDisposable()

    internal val heartRateBandInterceptor = HeartRateBandInterceptor()

    internal val heartRateMonitorInterceptor = HeartRateMonitorInterceptor()

    internal val heartRateMachineInterceptor = HeartRateMachineInterceptor()

    /**
     * Built lazily on the first timer tick, starting at index 0 with the list order from
     * getHeartRateInterceptors.
     */
    private val heartRateChain: RealHeartInterceptorChain by lazy {
        RealHeartInterceptorChain(
            getHeartRateInterceptors(), 0
        )
    }

    // 心率
    var heartRate: Int by Delegates.observable(-1) { property, oldValue, newValue ->
        RxBus.post(HeartRateData(heartRate = newValue, className = javaClass.simpleName))
    }

    /**
     * Subscribed as soon as the object is initialized, so routing works even before init is
     * called.
     */
    private var heartRateDataListener: Disposable = subscribeHeartRateData()

    private fun subscribeHeartRateData(): Disposable =
        RxBus.toObservable(HeartRateData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { heartRateData ->
                when (heartRateData.className) {
                    HeartRateBandInterceptor::class.java.simpleName -> {
                        heartRateBandInterceptor.setHeartRate(heartRateData.heartRate)
                    }
                    HeartRateMonitorInterceptor::class.java.simpleName -> {
                        heartRateMonitorInterceptor.setHeartRate(heartRateData.heartRate)
                    }
                    HeartRateMachineInterceptor::class.java.simpleName -> {
                        heartRateMachineInterceptor.setHeartRate(heartRateData.heartRate)
                    }
                }
            }

    fun init(c: Context) {
        LOG.E(
            "123",
            "HeartRateRecord---init  c=$c    app=${Utils.getApp()}   ${javaClass.simpleName}"
        )
        // deInit's clear() disposes this subscription, so a later init must subscribe again.
        // clear() leaves mDisposable usable for the new additions.
        if (heartRateDataListener.isDisposed) {
            heartRateDataListener = subscribeHeartRateData()
        }
        mDisposable.add(heartRateDataListener)
        // Each tick assigns the chain's result to heartRate, and that assignment posts it on RxBus
        // through the observable delegate.
        mDisposable.add(
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        heartRate = heartRateChain.proceed()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
        // Reading is bound to the application context; c is only logged.
        HiHealthDataStore.startReadingHeartRate(Utils.getApp(), hiHealthListener)
    }

    fun deInit() {
        Timber.e("HeartRateRecord---unInit")
        mDisposable.clear()
        HiHealthDataStore.stopReadingHeartRate(Utils.getApp(), hiHealthListener)
    }

    private val hiHealthListener = object : HiRealTimeListener {
        override fun onResult(state: Int) {
            // A nonzero state is treated as a failed start, and the band reading is reset to 0.
            if (state != 0){
                heartRateBandInterceptor.setHeartRate(0)
            }
            LOG.E(
                "123",
                "startReadingHeartRate onResult state:$state   msg:${HiHealthError.getErrorMessage(state)}"
            )
        }

        override fun onChange(code: Int, value: String?) {
            LOG.I(
                "123",
                "hiHealthListener  code=${code}  value=${value}"
            )
            when (code) {
                // Only codes 0 and 100000 carry a reading; any other code resets the band reading
                // to 0.
                0, 100000 -> {
                    // The value is either a JSON array of readings or a single JSON object
                    try {
                        // For example, [{"hr_info":72}] yields the first element's text, which
                        // setHeart parses to 72. A value that is not an array throws here and is
                        // retried below as a single object.
                        JSONArray(value).run {
                            setHeart(getString(0))
                        }
                    } catch (e: JSONException) {
                        try {
                            setHeart(value)
                        } catch (e2: JSONException) {
                            Timber.e(e2, "startReadingHeartRate unreadable value:$value")
                        }
                    }
                }
                else -> {
                    heartRateBandInterceptor.setHeartRate(0)
                }
            }
            Timber.e("startReadingHeartRate onChange value:$value")
        }

        private fun setHeart(s: String?) {
            JSONObject(s).run {
                // getInt throws JSONException if "hr_info" is missing or not numeric; both callers
                // catch it.
                heartRateBandInterceptor.setHeartRate(getInt("hr_info"))
            }
        }
    }

    /**
     * The list order sets each interceptor's position in the chain: band first, then monitor, then
     * machine.
     */
    private fun getHeartRateInterceptors(): List<HeartRateInterceptor> {
        val interceptors = mutableListOf<HeartRateInterceptor>()
        interceptors.add(heartRateBandInterceptor)
        interceptors.add(heartRateMonitorInterceptor)
        interceptors.add(heartRateMachineInterceptor)
        return interceptors
    }
}
