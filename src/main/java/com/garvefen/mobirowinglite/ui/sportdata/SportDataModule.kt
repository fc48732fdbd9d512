/*
 * Dagger bindings that let SportDataPresenter and SportDataActivity be injected as the contract's
 * presenter and view types.
 */
package com.garvefen.mobirowinglite.ui.sportdata

import dagger.Binds
import dagger.Module

@Module
abstract class SportDataModule{

    @Binds
    abstract fun presenter(presenter: SportDataPresenter) : SportDataContract.ISportDataPresenter

    @Binds
    abstract fun view(view: SportDataActivity) : SportDataContract.SportDataView
}
