/*
 * Adds RxJava extensions that move downstream work to the Android main thread and tie
 * subscriptions to a LifecycleOwner through AutoDispose. Subscriptions made through the returned
 * proxy are disposed at the owner's ON_DESTROY.
 */
package com.garvefen.fitnessbase.ext

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Single<T>.async(): Single<T> = this.observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.bindLifecycle(owner: LifecycleOwner) = this.`as`(
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
)

@SuppressLint("CheckResult")
fun <T> Observable<T>.whoCares() {
    // Subscribes with empty handlers, so emitted items and errors are ignored and the Disposable
    // is not kept.
    this.subscribe({}, {})
}

fun <T> Observable<T>.async(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.bindLifecycle(owner: LifecycleOwner) = this.`as`(
    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
)

/**
 * Does the same as bindLifecycle, but states the return type.
 */
fun <R> Observable<R>.autoDisposeWhenOnDestroy(owner: LifecycleOwner): ObservableSubscribeProxy<R> {
    return this.`as`(
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY))
    )
}
