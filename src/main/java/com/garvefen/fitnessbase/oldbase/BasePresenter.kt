/*
 * Wraps RxJava Observable and Flowable subscriptions for a presenter bound to a view of type V.
 * onCreate(view) stores the view and creates the CompositeDisposable. Each three-argument commit
 * subscribes, can turn a Response with a failing status into an error, and adds the subscription
 * to that container. onDestroy disposes all tracked subscriptions and drops the view, so commit
 * calls belong between these two calls.
 */
package com.garvefen.fitnessbase.oldbase

import androidx.lifecycle.LifecycleOwner
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.net.bean.Response
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BasePresenter<V> {
    var compositeDisposable: CompositeDisposable? = null
    var view: V? = null

    open fun onCreate(view: V) {
        this.view = view
        compositeDisposable = CompositeDisposable()
    }

    fun <T> Observable<T>.commit() {
        commit({}, { ExceptionUtil.catchException(it) })
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, { ExceptionUtil.catchException(it) })
    }

    // When checkResponse is set, a Response whose status code is neither "200" nor "0000" is passed to onError
    fun <T> Observable<T>.commit(onNext: (T) -> Unit,
                                 onError: (Throwable) -> Unit,
                                 checkResponse: Boolean = true) {
        // Throwing inside doOnNext ends the stream and routes the error to onError; for example
        // statusCode "404" raises a RuntimeException carrying t.message, while items that are not
        // a Response pass unchecked.
        val disposable = doOnNext { t ->
            if (checkResponse && t is Response<*>) {
                val status = t.statusCode
                if (status == "200" || status == "0000") {
                    // pass
                } else {
                    throw RuntimeException(t.message)
                }
            }
        }.subscribe({ t -> onNext.invoke(t) },
                { t -> onError.invoke(t) })
        // Before onCreate(view) or after onDestroy the container is null, so the subscription
        // still runs but onDestroy never disposes it.
        if (compositeDisposable != null) {
            compositeDisposable?.add(disposable)
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with the Observable.commit(onNext) extension, which
     * compiles to the same parameter types.
     */
    @JvmName("commitObservable") fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit = {}) = observable.commit(onNext)

    fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) = observable.commit(onNext, onError)

    fun <T> Flowable<T>.commit() {
        commit({}, { ExceptionUtil.catchException(it) })
    }

    fun <T> Flowable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, { ExceptionUtil.catchException(it) })
    }

    fun <T> Flowable<T>.commit(onNext: (T) -> Unit,
                               onError: (Throwable) -> Unit,
                               checkResponse: Boolean = true) {
        val disposable: Disposable = doOnNext { t ->
            if (checkResponse && t is Response<*>) {
                val status = t.statusCode
                if (status == "200" || status == "0000") {
                    // pass
                } else {
                    throw RuntimeException(t.message)
                }
            }
        }.subscribe({ t -> onNext.invoke(t) },
            { t -> onError.invoke(t) })
        if (compositeDisposable != null) {
            compositeDisposable?.add(disposable)
        }
    }

    /**
     * This overload is separate from onCreate(view): it neither sets view nor creates the
     * CompositeDisposable.
     */
    open fun onCreate(owner: LifecycleOwner) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {
        view = null
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    open fun onBackPressed() {}

}
