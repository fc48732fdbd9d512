/*
 * Returns the activity's default view-model factory on each call, read when invoked rather than
 * when the provider is built.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
