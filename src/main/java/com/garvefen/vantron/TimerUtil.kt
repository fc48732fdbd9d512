/*
 * Runs a callback repeatedly on the Android main thread at a fixed period until it is cancelled.
 * interval subscribes and keeps the handle that cancel disposes.
 */
package com.garvefen.vantron

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimerUtil {
    private var mDisposable: Disposable? = null

    fun cancel() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
    }


    /**
     * The first tick fires after one full period. Each call replaces the stored handle, so
     * cancel() stops only the timer started last.
     */
    fun interval(periodMillis: Long, rxAction: () -> Unit) {
        Observable.interval(periodMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(disposable: Disposable) {
                        mDisposable = disposable

                    }

                    override fun onNext(tick: Long) {
                        rxAction()
                    }

                    override fun onError(e: Throwable) {
                        cancel()
                    }

                    override fun onComplete() {}
                })
    }
}
