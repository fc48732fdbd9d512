/*
 * Dagger bindings that supply TypeUI wherever TypeContract.View is needed and TypePresenter for
 * TypeContract.Presenter.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import dagger.Binds
import dagger.Module

@Module
abstract class TypeModule {
    @Binds
    abstract fun view(view: TypeUI): TypeContract.View

    @Binds
    abstract fun presenter(presenter: TypePresenter): TypeContract.Presenter
}
