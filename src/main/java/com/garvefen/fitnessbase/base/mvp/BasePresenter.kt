/*
 * Ties RxJava subscriptions to the presenter's lifecycle: onCreate(view) creates a
 * CompositeDisposable, each commit call subscribes an Observable or Flowable and adds its
 * Disposable there, and onDestroy disposes them and clears the field. The commit overloads share
 * one pipeline: when checkStatus is true, a Response whose statusCode is neither "200" nor "0000"
 * is turned into an error before it reaches onNext. Errors go to onError, which by default is
 * ExceptionUtil.catchException. Subscriptions made before onCreate(view) or after onDestroy are
 * not added anywhere, because the field is then null.
 */
package com.garvefen.fitnessbase.base.mvp

import androidx.lifecycle.LifecycleOwner
import com.garvefen.fitnessbase.utils.ExceptionUtil
import com.garvefen.net.bean.Response
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V> {
    var compositeDisposable: CompositeDisposable? = null

    open fun onCreate(view:V) {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Leaves compositeDisposable untouched; only the view overload creates it.
     */
    open fun onCreate(owner: LifecycleOwner) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroy() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    /**
     * 按钮点击返回前处理的事件
     */
    open fun onBackPressed() {}

    fun <T> Observable<T>.commit() {
        commit({}, { ExceptionUtil.catchException(it) })
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, { ExceptionUtil.catchException(it) })
    }

    fun <T> Observable<T>.commit(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        checkStatus: Boolean = true
    ) {
        // Throwing inside doOnNext ends the stream and sends the exception to the error callback
        // instead of onNext. For example, statusCode "500" calls onError with a RuntimeException
        // carrying the response message.
        val disposable = doOnNext {
                if (!checkStatus) return@doOnNext

                if (it !is Response<*>) return@doOnNext

                if (it.statusCode != "200" && it.statusCode != "0000") {
                    throw RuntimeException(it.message)
                }
            }
            .subscribe(
                {
                    onNext.invoke(it)
                },
                {
                    onError.invoke(it)
                }
            )

        compositeDisposable?.add(disposable)
    }

    fun <T> Flowable<T>.commit() {
        commit({}, { ExceptionUtil.catchException(it) })
    }

    fun <T> Flowable<T>.commit(onNext: (T) -> Unit) {
        commit(onNext, { ExceptionUtil.catchException(it) })
    }

    fun <T> Flowable<T>.commit(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        checkStatus: Boolean = true
    ) {
        val disposable = doOnNext {
                if (!checkStatus) return@doOnNext

                if (it !is Response<*>) return@doOnNext

                if (it.statusCode != "200" && it.statusCode != "0000") {
                    throw RuntimeException(it.message)
                }
            }
            .subscribe(
                {
                    onNext.invoke(it)
                },
                {
                    onError.invoke(it)
                }
            )

        compositeDisposable?.add(disposable)

    }
}
