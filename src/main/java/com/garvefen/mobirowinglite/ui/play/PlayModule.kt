/*
 * Binds PlayUI as the contract view, which PlayActivity casts back to PlayUI, and PlayPresenter as
 * the presenter.
 */
package com.garvefen.mobirowinglite.ui.play

import dagger.Binds
import dagger.Module

/**
 * Business: 运动主界面module
 */
@Module
abstract class PlayModule {

    @Binds
    abstract fun view(view: PlayUI): PlayContract.View

    @Binds
    abstract fun presenter(presenter: PlayPresenter): PlayContract.Presenter
}
