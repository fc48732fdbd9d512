/*
 * Handles a finished connection to a HuanTong-handled BLE machine. It picks the elliptical or bike
 * type from the device name, updates and reports the current device entity, and saves the device
 * name. It then writes a five-byte weight frame to characteristic fff2. The handler's timed task
 * starts only in that write's success callback, so the periodic work never runs before the weight
 * is sent.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.HuanTongHandler
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.clj.fastble.data.BleDevice
import timber.log.Timber

private class HuanTongConnectSuccess(
    private val bleDevice: BleDevice,
    private val service: HuanTongHandler
) : () -> Unit {
    override fun invoke() {
        onConnected()
    }
    private fun onConnected() {
        Timber.d("BluetoothLeService-didConnectHuantong:onNotifySuccess")
        val deviceType =
            if (bleDevice.name.contains("MOBI-E"))
                MobiDeviceType(DeviceType.ELLIPTICAL_MACHINE.ordinal, 0)
            else
                MobiDeviceType(DeviceType.BIKE.ordinal, 1)

        ResistanceConstant.resistanceMode = 1

        val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
        // When no current entity is set, this block is skipped, but the device name is still saved
        // below.
        currentMobiDeviceEntity?.let {
            it.deviceType = deviceType
            it.second = false
            it.battery = -1
            it.connectStatus = true
            it.connectTime = System.currentTimeMillis()
            service.notifyConnectDeviceSuccess(it)
        }
        saveDeviceName(deviceType.deviceTypeIndex)

        service.deviceMotionDataCallBack.isNotNull {
            // Types with an index of 4 or more are not pushed to the motion callback.
            if (deviceType.deviceTypeIndex < 4) {
                it.updateDeviceType(deviceType)
            }
        }
        //huantong weight
        val weightData = ByteArray(5)
        val userWeight = MobiDeviceConstant.userWeight
        val _weightData = userWeight * 2.2046226
        val weightData1 = _weightData.toInt()
        weightData[0] = 64.toByte()
        weightData[1] = 0.toByte()
        weightData[2] = weightData1.toByte()
        weightData[3] = userWeight.toByte()
        // checksum over the preceding bytes
        weightData[4] = ((weightData[2] + 64 + weightData[3]) % 256).toByte()

        val device = bleDevice
        service.bleManager.bleWrite(
            device,
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "fff2",
            weightData, {
                Timber.d("BluetoothLeService-weight write success")
                val hex = StringBuilder(it.size)
                for (byte in it) {
                    hex.append(String.format("%02X ", byte))
                }
                Timber.d("$hex")
                service.huanTongTimedTask(device)
            }
        )
    }
}
