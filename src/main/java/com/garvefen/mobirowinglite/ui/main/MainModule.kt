/*
 * Dagger module mapping MainUI and MainPresenter to the contract's view and presenter types.
 */
package com.garvefen.mobirowinglite.ui.main

import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {
    @Binds
    abstract fun view(view: MainUI): MainContract.View

    @Binds
    abstract fun presenter(presenter: MainPresenter): MainContract.Presenter
}
