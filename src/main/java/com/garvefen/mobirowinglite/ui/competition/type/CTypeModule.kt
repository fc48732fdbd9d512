/*
 * Dagger bindings that supply CTypeUI as the screen's view and CTypePresenter as its presenter.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import dagger.Binds
import dagger.Module

@Module
abstract class CTypeModule {

    @Binds
    abstract fun view(view: CTypeUI): CTypeContract.View

    @Binds
    abstract fun taskPresenter(presenterC: CTypePresenter): CTypeContract.Presenter
}
