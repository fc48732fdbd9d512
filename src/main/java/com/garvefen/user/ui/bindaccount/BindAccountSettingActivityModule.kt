/*
 * Hilt module in the activity component that provides the current Activity, cast to
 * BindAccountSettingActivity, for injection.
 */
package com.garvefen.user.ui.bindaccount

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BindAccountSettingActivityModule {
    @Provides
    fun bindActivity(activity: Activity): BindAccountSettingActivity {
        return activity as BindAccountSettingActivity
    }
}
