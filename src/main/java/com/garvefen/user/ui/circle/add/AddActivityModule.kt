/*
 * Lets Hilt supply AddActivity from the activity component by casting its Activity, which succeeds
 * only when that activity is an AddActivity.
 */
package com.garvefen.user.ui.circle.add

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AddActivityModule {
    @Provides
    fun bindActivity(activity: Activity) = activity as AddActivity
}
