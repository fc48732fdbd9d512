/*
 * Returns the activity's own ViewModelStore on each call, so ViewModels share the activity's
 * lifetime.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
