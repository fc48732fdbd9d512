/*
 * Dagger module that binds TollegeDeviceSettingActivity to its view interface and
 * TollegeDeviceSettingPresenter to its presenter contract.
 */
package com.garvefen.mobirowinglite.ui.footstep

import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity

import dagger.Binds
import dagger.Module

@Module
abstract class TollegeDeviceSettingModule {

    @Binds
    abstract fun view(view: TollegeDeviceSettingActivity): TollegeDeviceSettingContract.TollegeDeviceSettingView

    @Binds
    abstract fun presenter(presenter: TollegeDeviceSettingPresenter): TollegeDeviceSettingContract.ITollegeDeviceSettingPresenter
}
