/*
 * Exposes the activity's view-model store as a function object, reading it on each call rather
 * than at construction.
 */
package com.garvefen.sport.ui.main.gamedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider : () -> ViewModelStore {
    private val activity: ComponentActivity
    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
