/*
 * Tells Dagger to supply SheetUI as the screen's view and SheetPresenter as its presenter.
 */
package com.garvefen.mobirowinglite.ui.sheet

import dagger.Binds
import dagger.Module

@Module
abstract class SheetModule {

    @Binds
    abstract fun view(view: SheetUI): SheetContract.View

    @Binds
    abstract fun taskPresenter(presenter: SheetPresenter): SheetContract.Presenter
}
