/*
 * Dagger bindings that let SportPresenter and SportFragment be injected as the sport contract's
 * Presenter and View.
 */
package com.garvefen.mobirowinglite.ui.main.sport

import dagger.Binds
import dagger.Module

@Module
abstract class SportModule {
    @Binds
    abstract fun presenter(presenter: SportPresenter): SportContract.Presenter
    @Binds
    abstract fun view(view: SportFragment): SportContract.View
}
