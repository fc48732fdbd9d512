/*
 * Dagger bindings that expose the activity as the contract view and AddressBookPresenter as the
 * contract presenter.
 */
package com.garvefen.mobirowinglite.ui.addressbook

import dagger.Binds
import dagger.Module

@Module
abstract class AddressBookModule {
    @Binds
    abstract fun view(view: AddressBookActivity): AddressBookContract.AddressBookView

    @Binds
    abstract fun presenter(presenter: AddressBookPresenter): AddressBookContract.IAddressBookPresenter
}
