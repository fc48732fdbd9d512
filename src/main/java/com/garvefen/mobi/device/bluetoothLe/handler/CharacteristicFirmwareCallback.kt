/*
 * Passes each byte array it is invoked with to V2Handler.getDeviceFirmwareInformation, together
 * with the UUID string of the characteristic given at construction.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattCharacteristic

internal class CharacteristicFirmwareCallback(
    private val handler: V2Handler,
    private val characteristic: BluetoothGattCharacteristic
) : (ByteArray) -> Unit {
    fun forwardData(it: ByteArray) {
        handler.getDeviceFirmwareInformation(it, characteristic.uuid.toString())
    }

    override operator fun invoke(p1: ByteArray) = forwardData(p1)
}
