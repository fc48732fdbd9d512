/*
 * Hands Hilt's current Activity to the contract bindings, cast to ContactsActivity.
 */
package com.garvefen.user.ui.circle.contracts

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ContactsActivityModule {
    /**
     * The `as` cast throws ClassCastException if the activity is not a ContactsActivity.
     */
    @Provides
    fun bindActivity(activity: Activity) = activity as ContactsActivity
}
