/*
 * Guards that run a block only when a GATT characteristic supports notify, read or write; the
 * overloads that take a string also require the characteristic's UUID string to equal that string
 * after getToUuid.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.bluetooth.BluetoothGattCharacteristic

fun BluetoothGattCharacteristic.isNotify(characteristic: String, block: () -> Unit) {
    // The flag is tested by masking properties, where a nonzero result means the bit is set, and
    // the UUID check is exact string equality, so letter case must match.
    if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0 && this.uuid.toString() == characteristic.getToUuid()) {
        block()
    }
}

fun BluetoothGattCharacteristic.isRead(characteristic: String, block: () -> Unit) {
    if (properties and BluetoothGattCharacteristic.PROPERTY_READ > 0 && this.uuid.toString() == characteristic.getToUuid()) {
        block()
    }
}

fun BluetoothGattCharacteristic.isWrite(characteristic: String, block: () -> Unit) {
    if (properties and BluetoothGattCharacteristic.PROPERTY_WRITE > 0 && this.uuid.toString() == characteristic.getToUuid()) {
        block()
    }
}


fun BluetoothGattCharacteristic.isNotify(block: () -> Unit) {
    if (properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {
        block()
    }
}

fun BluetoothGattCharacteristic.isRead(block: () -> Unit) {
    if (properties and BluetoothGattCharacteristic.PROPERTY_READ > 0) {
        block()
    }
}

fun BluetoothGattCharacteristic.isWrite(block: () -> Unit) {
    if (properties and BluetoothGattCharacteristic.PROPERTY_WRITE > 0) {
        block()
    }
}
