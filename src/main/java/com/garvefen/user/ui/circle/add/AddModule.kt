/*
 * Binds AddActivity and AddPresenter to the contract types, so activity-scoped requests for
 * AddContract.AddView or AddContract.Presenter get these classes.
 */
package com.garvefen.user.ui.circle.add

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class AddModule {
    @Binds
    abstract fun view(addActivity: AddActivity): AddContract.AddView
    @Binds
    abstract fun taskPresenter(addPresenter: AddPresenter): AddContract.Presenter
}
