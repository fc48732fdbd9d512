/*
 * Dagger bindings that supply AdventureActivity as the contract's view and AdventurePresenter as
 * its presenter.
 */
package com.garvefen.mobirowinglite.ui.adventure

import dagger.Binds
import dagger.Module

@Module
abstract class AdventureModule {
    @Binds
    abstract fun view(view: AdventureActivity): AdventureContract.AdventureView

    @Binds
    abstract fun presenter(presenter: AdventurePresenter): AdventureContract.IAdventurePresenter
}
