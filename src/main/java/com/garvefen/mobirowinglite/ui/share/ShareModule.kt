/*
 * Binds SharePresenter and ShareUI to the share contract's presenter and view types for Dagger.
 */
package com.garvefen.mobirowinglite.ui.share

import dagger.Binds
import dagger.Module

@Module
abstract class ShareModule {
    @Binds
    abstract fun taskPresenter(presenter: SharePresenter): ShareContract.Presenter

    @Binds
    abstract fun view(view: ShareUI): ShareContract.View

}
