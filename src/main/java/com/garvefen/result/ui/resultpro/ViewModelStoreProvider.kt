/*
 * Returns the activity's ViewModelStore on each call, as a function for deferred lookup.
 */
package com.garvefen.result.ui.resultpro

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
