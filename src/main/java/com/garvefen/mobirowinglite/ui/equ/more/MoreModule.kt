/*
 * Tells Dagger to supply MorePresenter and MoreUI wherever the contract's Presenter or View is
 * injected.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import dagger.Binds
import dagger.Module

@Module
abstract class MoreModule {
    @Binds
    abstract fun presenter(presenter: MorePresenter): MoreContract.Presenter

    @Binds
    abstract fun view(view: MoreUI): MoreContract.View
}
