/*
 * Builds a no-argument action that, when invoked, logs the characteristic and reads it from the
 * device through the handler's bleManager. The bytes that come back go to a new
 * CharacteristicFirmwareCallback for that characteristic.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattCharacteristic
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.clj.fastble.data.BleDevice

internal class CharacteristicReadAction(
    private val characteristic: BluetoothGattCharacteristic,
    private val handler: V2Handler,
    private val device: BleDevice
) : () -> Unit {
    override operator fun invoke() {
        LOG.I("123", " characteristic=$characteristic  ${characteristic.uuid}")
        // The service UUID is fixed here while the characteristic UUID comes from the wrapped
        // characteristic, so the characteristic must belong to that service.
        handler.bleManager.bleRead(
            device,
            "0000180a-0000-1000-8000-00805f9b34fb",
            characteristic.uuid.toString(),
            CharacteristicFirmwareCallback(handler, characteristic)
        )
    }
}
