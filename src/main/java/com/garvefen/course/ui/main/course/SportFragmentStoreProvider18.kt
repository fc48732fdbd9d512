/*
 * Gives the owner's view model store, resolving the lazy owner on the first call that needs it.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentStoreProvider18(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore
 {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
