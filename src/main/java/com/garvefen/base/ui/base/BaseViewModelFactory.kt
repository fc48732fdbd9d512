/*
 * Builds ViewModels for ViewModelProvider from a map of class-to-Provider entries, using an exact
 * key match first and otherwise a fallback scan.
 */
package com.garvefen.base.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class BaseViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // isAssignableFrom(key) holds when key is modelClass or a subclass of it, so
                // asking for a base class can yield a registered subclass, and with several
                // matches the map's iteration order picks one.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return creator.get() as T
    }
}
