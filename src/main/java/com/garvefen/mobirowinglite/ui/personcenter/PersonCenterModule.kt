/*
 * Lets Dagger inject PersonCenterActivity wherever the contract view is needed, and
 * PersonCenterPresenter for the abstract presenter.
 */
package com.garvefen.mobirowinglite.ui.personcenter

import dagger.Binds
import dagger.Module

@Module
abstract class PersonCenterModule {

    @Binds
    abstract fun view(view: PersonCenterActivity): PersonCenterContract.PersonCenterView

    @Binds
    abstract fun presenter(presenter: PersonCenterPresenter): PersonCenterContract.IPersonCenterPresenter

}
