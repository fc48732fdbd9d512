/*
 * Returns the activity's ViewModelStore on each invoke, so ViewModels obtained through it are
 * scoped to the activity.
 */
package com.garvefen.course.ui.main.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity : ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
