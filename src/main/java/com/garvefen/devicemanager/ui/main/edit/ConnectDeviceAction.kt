/*
 * Connects a stored BLE device once invoked, passing the connect call as the callback of the
 * Bluetooth scan-and-connect permission request.
 */
package com.garvefen.devicemanager.ui.main.edit

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceModule

/**
 * EditActivity.initView 连接设备
 */
internal class ConnectDeviceAction(
    private val activity: EditActivity,
    private val mobiDevice: MobiDeviceEntity,
) : () -> Unit {
    override fun invoke() {
        // The connect call lives in the callback, so it runs only when PermissionUtil invokes that
        // callback.
        PermissionUtil.requestBluetoothScanAndConnect(
            activity,
        ) { MobiDeviceModule.connectMobiBleDevice(mobiDevice) }
    }
}
