/*
 * Gates an event so it fires at most once per clear cycle: checkEvent returns 1 and sets isShining
 * only when started, not already shining and the rover is contacted. A two-second main-thread
 * interval clears isShining until stop disposes it.
 */
package com.garvefen.sport.ui.main.customview.mars

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class UFOEvent {
    var isShining = false
    var started = false

    private var disposable: Disposable? = null

    init {
        disposable = Observable.interval(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isShining = false
            }
    }

    fun checkEvent(rover: MarsItem) = when {
        !started -> 0
        isShining -> 0
        !rover.contacted -> 0
        else -> 1.also { isShining = true }
    }

    fun stop() {
        disposable?.dispose()
    }
}
