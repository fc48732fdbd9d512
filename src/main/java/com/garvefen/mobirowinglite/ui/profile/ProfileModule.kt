/*
 * Dagger bindings that supply ProfileUI wherever ProfileContract.View is needed and
 * ProfilePresenter for ProfileContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.profile

import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {

    @Binds
    abstract fun view(view: ProfileUI): ProfileContract.View

    @Binds
    abstract fun presenter(presenter: ProfilePresenter): ProfileContract.Presenter
}
