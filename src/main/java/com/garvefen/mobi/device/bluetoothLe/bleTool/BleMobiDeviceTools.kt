/*
 * Helpers that disconnect a device by its address through FastBle, and that look up a device's
 * alias or type by matching its address against stored device entities. Both lookups scan the list
 * in order and use the first match.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.clj.fastble.data.BleDevice
import com.clj.fastble.BleManager

fun disconnectDevice(address: String) {
    LOG.E("123", "do disconnect device")
    // Android's getRemoteDevice throws IllegalArgumentException for an address that is not a valid
    // MAC string.
    val dev = BleManager.getInstance().bluetoothAdapter.getRemoteDevice(address)
    val bledevice = BleDevice(dev, 0, null, 0L)
    BleManager.getInstance().disconnect(bledevice)

}
//查看设备
@SuppressLint("MissingPermission")
fun getDeviceAlias(allDeviceInDB: List<MobiDeviceEntity>, device: BluetoothDevice): String {
    // The stored alias of the first entity with the same address wins; otherwise the device's own
    // name is used, or "" if that is null.
    if (!allDeviceInDB.isNullOrEmpty()) {
        allDeviceInDB.forEach {
            if (device.address == it.address) {
                return it.alias
            }
        }
    }
    return device.name ?: ""
}

//查看设备
fun getDeviceTypeFromDb(
    allDeviceInDB: List<MobiDeviceEntity>,
    device: BluetoothDevice?
): MobiDeviceType? {
    // Gives null when no entity's address equals the device's address.
    if (!allDeviceInDB.isNullOrEmpty()) {
        allDeviceInDB.forEach {
            LOG.I("123", "dbDevice  adress=${it.address}    devAddress=${device?.address}")
            if (device?.address == it.address
            ) {
                return it.deviceType
            }
        }
    }
    return null
}
