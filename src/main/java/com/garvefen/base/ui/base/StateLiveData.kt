package com.garvefen.base.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a request's result: postValueAndSuccess posts the value a successful request
 * produced (from any thread).
 */
class StateLiveData<T> : MutableLiveData<T>() {
    fun postValueAndSuccess(value: T?) {
        postValue(value)
    }

    /** Observes with the owner's lifecycle, skipping null values. */
    fun safeObserve(owner: LifecycleOwner, block: (T & Any) -> Unit) = observe(owner) { it?.let(block) }
}
