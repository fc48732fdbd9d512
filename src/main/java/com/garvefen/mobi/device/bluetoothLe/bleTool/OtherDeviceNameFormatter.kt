/*
 * Builds a log label for a scanned device, such as "name-uuid:[u1,u2]", using the address when the
 * name is null.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.annotation.SuppressLint
import android.bluetooth.le.ScanRecord
import com.clj.fastble.data.BleDevice

@SuppressLint("MissingPermission")
fun describe(d: BleDevice): CharSequence {
    val list = ScanRecord.parseFromBytes(d.scanRecord).serviceUuids
    val string: String = list.joinToString(",")
    return StringBuilder().apply {
        append(d.device.name?:d.device.address)
        append("-uuid:[")
        append(string)
        append("]")
    }
}
