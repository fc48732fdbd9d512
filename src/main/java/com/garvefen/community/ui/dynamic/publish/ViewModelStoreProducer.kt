package com.garvefen.community.ui.dynamic.publish

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // ViewModels kept in the activity's store survive configuration changes and are cleared
        // when it finishes.
        return activity.viewModelStore
    }
}
