/*
 * Forwards each firmware-information notification's raw bytes to the V2Handler, together with the
 * UUID string of the characteristic this handler was built with; invoke only delegates, so the
 * object can be registered as a byte-array callback.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import android.bluetooth.BluetoothGattCharacteristic

/**
 * 固件信息
 */
internal class FirmwareInfoHandler(
    private val service: V2Handler,
    private val characteristic: BluetoothGattCharacteristic
) : (ByteArray) -> Unit {

    fun handleFirmwareInfo(data: ByteArray) {
        service.getDeviceFirmwareInformation(data, characteristic.uuid.toString())
    }

    override fun invoke(data: ByteArray) {
        handleFirmwareInfo(data)
    }
}
