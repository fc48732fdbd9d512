/*
 * Singleton callback that asks MobiDeviceModule to fold the treadmill; it carries no state.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.mobi.device.MobiDeviceModule

/**
 * EditActivity.initView 控制跑步机折叠
 */
internal data object ControlTreadmillFoldAction : () -> Unit {
    override fun invoke() {
        MobiDeviceModule.controlTreadmillFold()
    }
}
