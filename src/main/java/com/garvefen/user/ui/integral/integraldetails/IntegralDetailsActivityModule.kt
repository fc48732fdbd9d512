/*
 * Hilt provider that returns the activity component's Activity cast to IntegralDetailsActivity.
 */
package com.garvefen.user.ui.integral.integraldetails

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object IntegralDetailsActivityModule {

    @Provides
    fun provideActivity(activity: Activity): IntegralDetailsActivity {
        // A ClassCastException is thrown if this is requested for any other activity.
        return activity as IntegralDetailsActivity
    }
}
