/*
 * Tells Dagger to supply SettingPresenter for ISettingPresenter and SettingActivity for
 * SettingView.
 */
package com.garvefen.mobirowinglite.ui.setting

import dagger.Binds
import dagger.Module

@Module
abstract class SettingModule {
    @Binds
    abstract fun presenter(presenter: SettingPresenter): SettingContract.ISettingPresenter

    @Binds
    abstract fun view(view: SettingActivity): SettingContract.SettingView
}
