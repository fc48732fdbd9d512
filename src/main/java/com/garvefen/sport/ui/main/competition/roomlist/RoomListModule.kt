/*
 * Binds RoomListPresenter and RoomListUI as the contract's presenter and view for injection.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import dagger.Binds
import dagger.Module

@Module
abstract class RoomListModule {

    @Binds
    abstract fun taskPresenter(presenter: RoomListPresenter): RoomListContract.Presenter

    @Binds
    abstract fun view(ui:RoomListUI): RoomListContract.View
}
