/*
 * Dagger module binding SplashUI as the View and SplashPresenter as the Presenter.
 */
package com.garvefen.mobirowinglite.ui.splash

import dagger.Binds
import dagger.Module

@Module
abstract class SplashModule {
    @Binds
    abstract fun view(view: SplashUI): SplashContract.View

    @Binds
    abstract fun presenter(presenter: SplashPresenter): SplashContract.Presenter
}
