/*
 * Disconnects the activity's current device when invoked, passing the stop call as the callback of
 * the Bluetooth permission request.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceModule

/**
 * EditActivity.initView 断开设备
 */
internal class StopDeviceAction(private val activity: EditActivity) : () -> Unit {
    override fun invoke() {
        // When the activity has no device, nothing happens.
        activity.device?.let {
            PermissionUtil.requestBluetoothScanAndConnect(
                activity,
            ) { MobiDeviceModule.stopMobiBleDevice(it.address) }
        }
    }
}
