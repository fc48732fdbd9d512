/*
 * Base for view models that run RxJava requests. Every commit form ends in the three-argument
 * extension, which subscribes and adds the Disposable to compositeDisposable. onCleared clears
 * that container, so pending subscriptions stop with the view model.
 */
package com.garvefen.fitnessbase.ui

import androidx.lifecycle.ViewModel

import com.garvefen.base.helper.extens.ObservableItemField
import com.garvefen.fitnessbase.utils.ExceptionUtil

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel: ViewModel() {

    var compositeDisposable = CompositeDisposable()

    val pageState = ObservableItemField<Int>()
    val listState = ObservableItemField<Int>()

    init {
        pageState.set(0)
        listState.set(0)
    }

    /**
     * With no handlers given, emitted values are ignored and errors go to
     * ExceptionUtil.catchException.
     */
    fun <T> Observable<T>.commit() {
        commit(
                {},
                { ExceptionUtil.catchException(it) }
        )
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit) {
        commit(
                onNext,
                {  ExceptionUtil.catchException(it) }
        )
    }

    fun <T> Observable<T>.commit(onNext: (T) -> Unit, onError: (Throwable) -> Unit, showLoading: Boolean = true) {
        compositeDisposable.add(subscribe (
            { onNext.invoke(it) },
            { onError.invoke(it) }
        ))
    }

    /** The call forms that the view models of the parts use: commit(request, onNext[, onError]). */
    @JvmName("commitObservable") fun <T> commit(observable: Observable<T>) = observable.commit()

    @JvmName("commitObservable") fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit) = observable.commit(onNext)

    @JvmName("commitOf")
    fun <T> commit(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit) = observable.commit(onNext, onError)

    public override fun onCleared() {
        super.onCleared()
        Timber.d("${javaClass.simpleName}:onCleared()")
        // clear() disposes every added subscription and leaves the container usable.
        compositeDisposable.clear()
    }
}
