package com.garvefen.mobirowinglite.ui.main.circle.messages

import dagger.Binds
import dagger.Module

/**
 * Lets Dagger inject MessagesPresenter and CircleFragment where the contract types are requested.
 */
@Module
abstract class MessagesModule {
    @Binds
    abstract fun presenter(presenter: MessagesPresenter): MessagesContract.Presenter

    @Binds
    abstract fun view(view: CircleFragment): MessagesContract.View
}
