/*
 * Stores the first payload byte as intervalValue, sets readUpType before calling syncDevice, then
 * logs the stored value.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import timber.log.Timber

internal class IntervalDataHandler(private val service: BluetoothLeService) {
    fun handleIntervalData(it: ByteArray) {
        MobiDeviceHardwareConstant.intervalValue = it[0]
        service.readUpType = true
        service.syncDevice()
        Timber.d("8801 - " + MobiDeviceHardwareConstant.intervalValue)
    }
}
