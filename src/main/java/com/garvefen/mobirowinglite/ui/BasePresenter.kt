/*
 * Ties Rx subscriptions to a presenter's lifecycle: onCreate stores the view and opens a
 * CompositeDisposable, and onDestroy clears the view and disposes every subscription held in it.
 * The commit helpers subscribe a stream, check each Response item's status first, and add the
 * subscription to that shared container. Call onCreate before commit: before onCreate or after
 * onDestroy the container is null and the subscription is not tracked.
 */
package com.garvefen.mobirowinglite.ui

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.event.ToastEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

abstract class BasePresenter<V> {

    var view: V? = null
    private var compositeDisposable: CompositeDisposable? = null

    open fun onCreate(view: V) {
        this.view = view
        compositeDisposable = CompositeDisposable()
    }

    open fun onResume() {}

    open fun onBackPressed() {}

    open fun onPause() {}

    open fun onStart() {}

    open fun onStop() {}

    open fun onDestroy() {
        view = null
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    fun <T> Observable<T>.commit(
            onNext: (T) -> Unit = {},
            onError: (Throwable) -> Unit = {
                RxBus.post(ToastEvent(it.message ?: "Unknown error"))
                it.printStackTrace()
            },
            doOnNext: Boolean = true
    ) {
        // Each item is status-checked before onNext. If the check throws, the stream ends in
        // onError, which by default posts a toast with the message and prints the stack trace.
        val disposable = this.doOnNext(responseChecker<T>(doOnNext))
                .subscribe(Consumer { onNext(it) }, Consumer { onError(it) })
        compositeDisposable?.add(disposable)
    }

    fun <T> Flowable<T>.commit(
            onNext: (T) -> Unit = {},
            onError: (Throwable) -> Unit = {
                RxBus.post(ToastEvent(it.message ?: "Unknown error"))
                it.printStackTrace()
            },
            doOnNext: Boolean = true
    ) {
        val disposable = this.doOnNext(responseChecker<T>(doOnNext))
                .subscribe(Consumer { onNext(it) }, Consumer { onError(it) })
        compositeDisposable?.add(disposable)
    }

    @JvmName("commitOnNext")
    fun <T> Observable<T>.commit(onNext: (T) -> Unit) = commit(onNext, doOnNext = true)

    fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit = {}) = observable.commit(onNext)

    fun <T> commit(flowable: Flowable<T>, onNext: (T) -> Unit) = flowable.commit(onNext)

    /**
     * isHasFooter is passed on as the doOnNext flag, so false skips the status check.
     */
    @JvmName("commitObservable")
    fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit, isHasFooter: Boolean = true) =
        observable.commit(onNext, onError, isHasFooter)

    // Turns a server response with a non-200 status into a stream error
    private fun <T> responseChecker(checkResponse: Boolean) = Consumer<T> {
        // A Response with statusCode 404 throws its message and ends the stream. Items that are
        // not a Response, or any item when the flag is false, pass through.
        if (checkResponse && it is Response<*>) {
            if (it.statusCode != 200) {
                throw RuntimeException(it.message)
            }
        }
    }
}
