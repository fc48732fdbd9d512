/*
 * Supplies the activity's default ViewModel factory, read at each call rather than captured at
 * construction.
 */
package com.garvefen.sport.ui.main.sportperform.real

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
