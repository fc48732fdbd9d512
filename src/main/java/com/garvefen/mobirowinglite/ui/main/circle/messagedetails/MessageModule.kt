/*
 * Dagger module that binds MessagePresenter and MessageActivity to the contract's Presenter and
 * View.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails

import dagger.Binds
import dagger.Module

@Module
abstract class MessageModule {
    @Binds
    abstract fun taskPresenter(presenter: MessagePresenter): MessageContract.Presenter
    @Binds
    abstract fun view(view: MessageActivity): MessageContract.View
}
