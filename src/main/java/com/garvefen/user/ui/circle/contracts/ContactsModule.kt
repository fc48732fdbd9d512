/*
 * Binds the activity as the contract view and ContactsPresenter as the presenter, including the
 * activity-cast module.
 */
package com.garvefen.user.ui.circle.contracts

import dagger.Binds
import dagger.Module

@Module(includes = [ContactsActivityModule::class])
abstract class ContactsModule {
    @Binds
    abstract fun view(activity: ContactsActivity): ContactsContract.View

    @Binds
    abstract fun taskPresenter(presenter: ContactsPresenter): ContactsContract.Presenter

}
