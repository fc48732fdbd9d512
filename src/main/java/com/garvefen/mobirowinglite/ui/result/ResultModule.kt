/*
 * Dagger bindings that supply ResultUI as the result view and ResultPresenter as its presenter.
 */
package com.garvefen.mobirowinglite.ui.result

import dagger.Binds
import dagger.Module

@Module
abstract class ResultModule {
    @Binds
    abstract fun view(view: ResultUI): ResultContract.View

    @Binds
    abstract fun taskPresenter(presenter: ResultPresenter): ResultContract.Presenter
}
