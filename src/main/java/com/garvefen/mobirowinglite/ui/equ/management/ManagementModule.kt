/*
 * Dagger bindings that supply ManagementUI wherever ManagementContract.View is injected, and
 * ManagementPresenter for ManagementContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import dagger.Binds
import dagger.Module

@Module
abstract class ManagementModule {

    @Binds
    abstract fun view(view: ManagementUI): ManagementContract.View

    @Binds
    abstract fun presenter(presenter: ManagementPresenter): ManagementContract.Presenter
}
