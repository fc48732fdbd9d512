/*
 * Function object returning the activity's default ViewModel factory, read from the activity each
 * time it is invoked.
 */
package com.garvefen.community.ui.dynamic.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
