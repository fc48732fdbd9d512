/*
 * Supplies the activity's default view-model factory through a function object.
 */
package com.garvefen.sport.ui.main.gamedetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    private val activity: ComponentActivity

    constructor(activity: ComponentActivity) {
        this.activity = activity
    }

    /**
     * Nothing is cached, so each call asks the activity again.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
