/*
 * Dagger bindings that supply AddPresenter and AddActivity wherever the contract's Presenter and
 * AddView are injected.
 */
package com.garvefen.mobirowinglite.ui.main.circle.add

import dagger.Binds
import dagger.Module

@Module
abstract class AddModule {
    @Binds
    abstract fun taskPresenter(presenter: AddPresenter): AddContract.Presenter

    @Binds
    abstract fun view(view: AddActivity): AddContract.AddView

}
