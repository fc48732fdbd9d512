/*
 * Dagger bindings that supply PaiHangActivity as the PaiHang view and PaiHangPresenter as its
 * presenter.
 */
package com.garvefen.mobirowinglite.ui.paihang

import dagger.Binds
import dagger.Module

@Module
abstract class PaiHangModule {

    @Binds
    abstract fun view(view: PaiHangActivity): PaiHangContract.PaiHangView

    @Binds
    abstract fun presenter(presenter: PaiHangPresenter): PaiHangContract.IPaiHangPresenter

}
