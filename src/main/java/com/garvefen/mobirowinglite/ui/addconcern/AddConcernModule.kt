/*
 * Dagger bindings that expose AddConcernActivity as the contract view and AddConcernPresenter as
 * the contract presenter.
 */
package com.garvefen.mobirowinglite.ui.addconcern

import dagger.Binds
import dagger.Module

@Module
abstract class AddConcernModule {

    @Binds
    abstract fun view(view: AddConcernActivity): AddConcernContract.AddConcernView

    @Binds
    abstract fun presenter(presenter: AddConcernPresenter): AddConcernContract.IAddConcernPresenter

}
