/*
 * Lets Dagger supply SelectUI for SelectContract.View and SelectPresenter for
 * SelectContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.training.select

import dagger.Binds
import dagger.Module

@Module
abstract class SelectModule {

    @Binds
    abstract fun view(view: SelectUI): SelectContract.View

    @Binds
    abstract fun presenter(presenter: SelectPresenter): SelectContract.Presenter
}
