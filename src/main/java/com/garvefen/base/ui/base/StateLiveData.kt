package com.garvefen.base.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a request's result: postValueAndSuccess posts the value a successful request
 * produced (from any thread).
 */
class StateLiveData<T> : MutableLiveData<T>() {
    fun postValueAndSuccess(value: T) {
        postValue(value)
    }

    fun safeObserve(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }
}
