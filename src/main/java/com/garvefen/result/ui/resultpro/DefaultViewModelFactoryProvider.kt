/*
 * Returns the activity's default ViewModel factory as a no-argument function, read again on each
 * invoke.
 */
package com.garvefen.result.ui.resultpro

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
