/*
 * Supplies the activity's ViewModel store, read at each call rather than captured at construction.
 */
package com.garvefen.sport.ui.main.sportperform.real

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :() -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
