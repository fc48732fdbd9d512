/*
 * Supplies ViewModel creation extras, preferring the given producer, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.garvefen.course.ui.main.course

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SportFragmentExtrasProvider14(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when extrasProducer is null or returns null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
