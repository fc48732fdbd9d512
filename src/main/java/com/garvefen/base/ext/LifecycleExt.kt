/*
 * Binds RxJava Observables and LiveData observers to a LifecycleOwner so they end with its
 * lifecycle. The autoDispose variants return an AutoDispose proxy, and subscribe must be called on
 * that proxy.
 */
package com.garvefen.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable

/**
 *    desc   : 转为LiveData返回
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * 监听生命周期开始，进行事件订阅，生命周期结束，解除订阅
 * @param owner LifecycleOwner
 */
fun <R> Observable<R>.autoDispose(owner: LifecycleOwner): ObservableSubscribeProxy<R> {
    // Disposes at the lifecycle event that matches the one in which subscribe was called; for
    // example, subscribing in onStart disposes in onStop.
    return `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
}

fun <R> Observable<R>.autoDisposeWhenOnDestroy(owner: LifecycleOwner): ObservableSubscribeProxy<R> {
    return `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * Null emissions are dropped, so observer only receives non-null values.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observe(this) { it?.let { observer.invoke(it) } }
