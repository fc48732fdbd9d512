/*
 * Dagger bindings that supply the activity itself as the account binding view and the concrete
 * presenter as the presenter contract.
 */
package com.garvefen.mobirowinglite.ui.bindaccount

import dagger.Binds
import dagger.Module

@Module
abstract class BindAccountSettingModule {
    @Binds
    abstract fun view(view: BindAccountSettingActivity): BindAccountSettingContract.BindAccountView

    @Binds
    abstract fun presenter(presenter: BindAccountSettingPresenter): BindAccountSettingContract.IBindAccountPresenter
}
