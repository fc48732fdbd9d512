/*
 * Yields the activity's ViewModelStore when invoked, scoping any ViewModel created through it to
 * that activity.
 */
package com.garvefen.course.ui.main.livevideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
