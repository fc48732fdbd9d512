/*
 * Makes a ViewModel serve as its own LifecycleOwner. The registry moves to CREATED on construction
 * and to DESTROYED in onCleared, so lifecycle-bound observers end when the ViewModel is cleared.
 */
package com.garvefen.user.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

open class UserBaseViewModel() : ViewModel(), LifecycleOwner {
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry

    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onCleared() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
