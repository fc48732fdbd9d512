/*
 * Binds MusicUI and MusicPresenter to the contract interfaces for Dagger injection.
 */
package com.garvefen.mobirowinglite.ui.music

import dagger.Binds
import dagger.Module

@Module abstract class MusicModule {
    @Binds
    abstract fun view(view: MusicUI): MusicContract.View

    @Binds
    abstract fun presenter(presenter: MusicPresenter): MusicContract.Presenter
}
