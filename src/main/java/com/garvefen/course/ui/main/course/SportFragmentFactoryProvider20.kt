/*
 * Chooses the view model factory, using the lazily resolved owner's default factory when that
 * owner offers one.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SportFragmentFactoryProvider20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
 {

    override fun invoke(): ViewModelProvider.Factory {
        // Owners that are not HasDefaultViewModelProviderFactory fall back to the fragment's own
        // default factory instead.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
