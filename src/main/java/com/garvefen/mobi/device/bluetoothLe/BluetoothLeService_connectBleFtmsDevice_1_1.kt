/*
 * Passes each notified byte array to the FTMS handler's firmware-information parser, together with
 * the UUID string of the characteristic captured at construction, so every call carries the
 * identity of its source characteristic.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import android.bluetooth.BluetoothGattCharacteristic
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_connectBleFtmsDevice_1_1(
    private val service: FtmsHandler,
    private val characteristic: BluetoothGattCharacteristic
) : Lambda<Unit>(1), (Any) -> Unit {
    fun handleFirmwareInfo(data: ByteArray) {
        service.getDeviceFirmwareInformation(data, characteristic.uuid.toString())
    }

    override fun invoke(p1: Any) {
        handleFirmwareInfo(p1 as ByteArray)
    }
}
