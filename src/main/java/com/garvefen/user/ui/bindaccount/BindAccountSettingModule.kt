/*
 * Declares abstract functions that expose the settings activity and presenter as their contract
 * view and presenter types.
 */
package com.garvefen.user.ui.bindaccount

abstract class BindAccountSettingModule {

    abstract fun view(activity: BindAccountSettingActivity): BindAccountSettingContract.BindAccountView

    abstract fun presenter(presenter: BindAccountSettingPresenter): BindAccountSettingContract.IBindAccountPresenter

}
