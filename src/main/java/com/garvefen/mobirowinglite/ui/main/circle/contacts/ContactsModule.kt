/*
 * Lets Dagger supply ContactsPresenter and ContactsActivity where the contract's presenter and
 * view are injected.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts

import dagger.Binds
import dagger.Module

@Module
abstract class ContactsModule {
    @Binds
    abstract fun taskPresenter(presenter: ContactsPresenter): ContactsContract.Presenter

    @Binds
    abstract fun view(view: ContactsActivity): ContactsContract.View
}
