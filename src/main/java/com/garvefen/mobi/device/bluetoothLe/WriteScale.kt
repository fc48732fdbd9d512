/*
 * Callback that ignores its argument and writes the stored scale command bytes to characteristic
 * ffe3 of service ffe0 through the handler's bleManager.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.clj.fastble.data.BleDevice
import timber.log.Timber

internal class WriteScale(
    private val acquisitionScaleByte: ByteArray,
    private val service: V2Handler,
    private val bleDevice: BleDevice
) : (ByteArray) -> Unit {
    override operator fun invoke(it: ByteArray) {
        Timber.d("BluetoothLeService-write:${acquisitionScaleByte.contentToString()}")
        // DisconnectAfterWrite is handed the write's callback, so the device is dropped once that
        // callback fires.
        service.bleManager.bleWrite(bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb",
            "ffe3",
            acquisitionScaleByte,
            DisconnectAfterWrite(bleDevice))
    }
}
