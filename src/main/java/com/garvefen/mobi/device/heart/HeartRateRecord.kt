/*
 * Keeps one shared instance of each interceptor and fills them from HeartRateData events, routed
 * by the sender's simple class name. After init, it polls the chain every 1000 ms and posts each
 * result back on the bus, tagged with this object's own name, which matches no routing branch.
 * unInit stops both the subscription and the polling, and a later init restarts them.
 */
package com.garvefen.mobi.device.heart

import com.garvefen.base.event.RxBus
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.fitnessbase.utils.RxTimerUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.properties.Delegates
import timber.log.Timber

object HeartRateRecord {
    internal val heartRateBandInterceptor = HeartRateBandInterceptor()
    internal val heartRateMonitorInterceptor = HeartRateMonitorInterceptor()
    internal val heartRateMachineInterceptor = HeartRateMachineInterceptor()
    /**
     * Subscribes as soon as the object is first used, so values can arrive before init.
     */
    private var heartRateDataListener: Disposable = subscribeHeartRateData()

    private fun subscribeHeartRateData(): Disposable = RxBus.toObservable(HeartRateData::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            when (it.className) {
                HeartRateBandInterceptor::class.java.simpleName -> {
                    heartRateBandInterceptor.setHeartRate(it.heartRate)
                }
                HeartRateMonitorInterceptor::class.java.simpleName -> {
                    heartRateMonitorInterceptor.setHeartRate(it.heartRate)
                }
                HeartRateMachineInterceptor::class.java.simpleName -> {
                    heartRateMachineInterceptor.setHeartRate(it.heartRate)
                }
            }
        }

    private var compositeDisposable = CompositeDisposable()

    /**
     * Built on first poll, with band first, then monitor, then machine. The first nonzero value
     * wins, and 0 comes back when all three hold 0.
     */
    private val heartRateChain by lazy {
        RealHeartInterceptorChain(ArrayList<HeartRateInterceptor>().apply {
            add(heartRateBandInterceptor)
            add(heartRateMonitorInterceptor)
            add(heartRateMachineInterceptor)
        }, 0)
    }

    /**
     * Every assignment posts an event, even when the value is unchanged; -1 is held until the
     * first poll.
     */
    var heartRate: Int by Delegates.observable(-1) { _, _, newValue ->
        RxBus.post(HeartRateData(newValue , this::class.java.simpleName)) }

    /** The chain's once-a-second read, which unInit stops. */
    private val heartRateTimer = RxTimerUtil()

    fun init() {
        Timber.d("HeartRateRecord---init")
        // unInit's clear disposes the listener, so a later init must subscribe again.
        if (heartRateDataListener.isDisposed) heartRateDataListener = subscribeHeartRateData()
        compositeDisposable.add(heartRateDataListener)
        // Re-reads the chain every 1000 ms, in place of the read that an earlier init started.
        heartRateTimer.cancel()
        heartRateTimer.interval(1000){
            heartRate = heartRateChain.proceed()
        }
    }

    fun unInit() {
        Timber.d("HeartRateRecord---unInit")
        // clear disposes what it holds but leaves the composite usable for the next init.
        compositeDisposable.clear()
        heartRateTimer.cancel()
    }
}
