/*
 * Bridges the IBluetooth interface to this module: check is true only while MobiDeviceInfo holds a
 * current device entity, and both log calls forward to BleLog.
 */
package com.garvefen.mobi.device.impl

import com.garvefen.base.spi.IBluetooth
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleLog

class IBluetoothImpl : IBluetooth {
    override fun check(): Boolean {
        return MobiDeviceInfo.currentMobiDeviceEntity != null
    }

    override fun hasBleLogCache(): Boolean {
        return BleLog.hasData()
    }

    override fun saveBleLogQuick() {
        BleLog.saveFileQuick()
    }
}
