/*
 * Binds PaiHangActivity as the contract view and PaiHangPresenter as the contract presenter, so
 * injecting either interface yields these classes.
 */
package com.garvefen.user.ui.rank

import dagger.Binds
import dagger.Module

@Module
abstract class PaiHangModule {

    @Binds
    abstract fun view(paiHangActivity: PaiHangActivity): PaiHangContract.PaiHangView

    @Binds
    abstract fun presenter(paiHangPresenter: PaiHangPresenter): PaiHangContract.IPaiHangPresenter
}
