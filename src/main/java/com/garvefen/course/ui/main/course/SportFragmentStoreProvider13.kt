/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the lazy on first use.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentStoreProvider13(private val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
