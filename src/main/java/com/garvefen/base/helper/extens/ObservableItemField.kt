/*
 * MutableLiveData whose set posts asynchronously, so get may briefly return the old value.
 */
package com.garvefen.base.helper.extens

import androidx.lifecycle.MutableLiveData

class ObservableItemField<T>: MutableLiveData<T>() {
    fun get(): T? = super.getValue()
    fun set(newValue: T) {
        super.postValue(newValue)
    }
}
