/*
 * Binds RoomUI and RoomPresenter to the room contract types in the activity component, so Hilt can
 * inject them into RoomActivity.
 */
package com.garvefen.sport.ui.main.competition.room

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class RoomModule {

    @Binds
    abstract fun view(ui: RoomUI): RoomContract.View

    @Binds
    abstract fun taskPresenter(presenter: RoomPresenter): RoomContract.Presenter
}
