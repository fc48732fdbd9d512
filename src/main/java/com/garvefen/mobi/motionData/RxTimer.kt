/*
 * Wraps RxJava interval and one-shot timer streams so the action runs on the Android main thread,
 * and keeps the latest subscription's Disposable so cancel can stop it.
 */
package com.garvefen.mobi.motionData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RxTimer {
    private var disposable: Disposable? = null

    /**
     * Reaches only the most recent stream, because each interval or timer call overwrites the
     * stored Disposable.
     */
    fun cancel() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    fun interval(l: Long, unit: TimeUnit = TimeUnit.SECONDS, action: () -> Unit) {
        Observable.interval(l, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onNext(l: Long) {
                    action.invoke()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

    /**
     * Also reports true when nothing has been subscribed yet.
     */
    fun isDisposed() = disposable?.isDisposed ?: true

    /**
     * The delay is always in seconds, and after the single emission onComplete disposes the
     * subscription.
     */
    fun timer(l: Long, action: () -> Unit) {
        Observable.timer(l, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    cancel()
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onNext(l: Long) {
                    action.invoke()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
            })
    }

}
