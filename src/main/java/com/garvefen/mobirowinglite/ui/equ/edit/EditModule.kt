/*
 * Dagger module that binds EditPresenter and EditUI to the contract's presenter and view types.
 */
package com.garvefen.mobirowinglite.ui.equ.edit

import dagger.Module
import dagger.Provides

@Module
class EditModule {
    @Provides
    fun taskPresenter(presenter: EditPresenter): EditContract.Presenter = presenter

    @Provides
    fun view(view: EditUI): EditContract.View = view
}
