/*
 * Binds SelectUI and SelectPresenter as the activity-scoped implementations of the select
 * contract. Each activity instance therefore gets one view and one presenter, shared by every
 * injection point within it.
 */
package com.garvefen.sport.ui.main.select

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
abstract class SelectModule {

    @ActivityScoped
    @Binds
    abstract fun view(ui: SelectUI): SelectContract.View

    @ActivityScoped
    @Binds
    abstract fun presenter(presenter: SelectPresenter): SelectContract.Presenter
}
