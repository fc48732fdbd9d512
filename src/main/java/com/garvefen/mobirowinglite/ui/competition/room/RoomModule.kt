/*
 * Dagger bindings that provide ReadyUI as RoomContract.View and RoomPresenter as
 * RoomContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.competition.room

import dagger.Binds
import dagger.Module

@Module
abstract class RoomModule {
    @Binds
    abstract fun view(view: ReadyUI): RoomContract.View
    @Binds
    abstract fun taskPresenter(presenter: RoomPresenter): RoomContract.Presenter
}
