/*
 * Dagger bindings that supply RoomListUI as the screen's View and RoomListPresenter as its
 * Presenter.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import dagger.Binds
import dagger.Module

@Module
abstract class RoomListModule {

    @Binds
    abstract fun view(view: RoomListUI): RoomListContract.View

    @Binds
    abstract fun taskPresenter(presenter: RoomListPresenter): RoomListContract.Presenter

}
