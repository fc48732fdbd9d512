/*
 * Drives a fitness machine over BLE service fff0. It subscribes to fff1 for cadence frames. Once
 * that subscription succeeds, it classifies the machine by name, updates the shared current-device
 * record and writes the user's weight to fff2. After that write succeeds, it resends the
 * resistance level to fff2 once a second. controlDevice changes huanTongRes, which the loop reads
 * on its next tick.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.clj.fastble.data.BleDevice
import timber.log.Timber

class HuanTongHandler : BaseHandler() {
    /**
     * Resistance level sent as the third byte of each resend command. It starts at 1, and
     * controlDevice replaces it without a range check, so toByte truncates values above 255.
     */
    var huanTongRes = 1

    /** The resend timer, which destroyHandler stops with the device's connection. */
    private val huanTongTimer = RxTimerUtil()

    internal fun huanTongTimedTask(device: BleDevice) {
        // Each tick builds the command afresh, so a new level reaches the device within about a
        // second. For level 1 the sum is 32 - 63 + 1 = -30, whose byte is 0xE2, the same as the
        // unsigned 0x20 + 0xC1 + 0x01.
        huanTongTimer.interval(1000) {
            // last byte is the sum of the first three bytes modulo 256
            val cmd = byteArrayOf(
                32.toByte(),
                ((-63).toByte()),
                huanTongRes.toByte(),
                0,
                ((32 + -63 + huanTongRes) % 256).toByte()
            )
            bleManager.bleWrite(device,"0000fff0-0000-1000-8000-00805f9b34fb", "fff2", cmd,{
                Timber.d("BluetoothLeService-onWriteSuccess")
                val str = StringBuilder(it.size)
                it.forEach {s -> str.append(String.format("%02X ", s)) }
                Timber.d(str.toString())
            })
        }
    }

    internal fun huantongSendData(data: ByteArray?) {
        // Null frames and frames shorter than seven bytes are dropped; longer ones are only
        // logged.
        if (data == null || data.size < 7) return
        Timber.d(data.contentToString())
    }

    override fun controlDevice(deviceControl: DeviceControl) {
        // Only command code 4 is handled. The callback learns the new level at once, while the
        // device gets it on the timer's next tick.
        if (deviceControl.commandCode == 4) {
            huanTongRes = deviceControl.commandData
            deviceMotionDataCallBack.isNotNull{
                it.updateResistance(deviceControl.commandData)
            }
        }
    }

    override fun destroyHandler() {

        // Stops the resend timer and the fff1 notification before the base cleanup runs.
        huanTongTimer.cancel()
        bleManager.stopNotify(currentBleDevice,"0000fff0-0000-1000-8000-00805f9b34fb", "fff1".getToUuid())
        super.destroyHandler()
    }

    override fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        LOG.I("123", "is huan tong device")
        super.handlerData(bleDevice, serviceUuid)
        bleManager.bleNotify(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "fff1", {
            if (it.isNotEmpty()) {
                Timber.d(it.contentToString())
                val sbText = StringBuilder(it.size)
                for (byteChar in it) String.format("%02X ", byteChar)
                // Only 12-byte frames with a non-zero byte 1 carry cadence. Bytes 2 and 3 are
                // printed as hex digits, and the result is parsed as a decimal: 0x01 and 0x23 give
                // "123", so rpm is 123.0. A string that fails to parse gives 0.0.
                if (it.size == 12) {
                    if (it[1].toInt() == 0) return@bleNotify
                    val rpm = String.format("%X%02X", it[2], it[3]).toDoubleOrNull()?:0.0
                    Timber.d("BluetoothLeService-RPM: $rpm")
                    upRpm(rpm)
                }
            }
        }, {
            Timber.d("BluetoothLeService-didConnectHuantong:onNotifySuccess")
            // Names containing MOBI-E count as ellipticals; every other name counts as a bike.
            val deviceType = if (bleDevice.name.contains("MOBI-E")) {
                MobiDeviceType(DeviceType.ELLIPTICAL_MACHINE.ordinal, 0.toByte())
            } else {
                MobiDeviceType(DeviceType.BIKE.ordinal, 1.toByte())
            }
            ResistanceConstant.resistanceMode = 1
            // With no current entity this block is skipped, but the name save, the callback and
            // the weight write below still run.
            MobiDeviceInfo.currentMobiDeviceEntity?.let { device ->
                device.deviceType = deviceType
                device.second = false
                device.battery = -1
                device.connectStatus = true
                device.connectTime = System.currentTimeMillis()
                device.let { it1 -> notifyConnectDeviceSuccess(it1) }
            }
            saveDeviceName(deviceType.deviceTypeIndex)
            deviceMotionDataCallBack.isNotNull{
                // Types with index 4 or higher are not passed on.
                if (deviceType.deviceTypeIndex < 4) it.updateDeviceType(deviceType)
            }

            val weight = MobiDeviceConstant.userWeight
            // Example: a weight of 70 gives 154 lb (byte 0x9A) and 70 kg (0x46). The checksum is
            // 64 - 102 + 70 = 32, equal to 288 mod 256.
            val lbs = ((weight * 2.2046226).toInt()).toByte()
            val kg = weight.toByte()
            // last byte is the sum of the header and both weight bytes modulo 256
            val cmd = byteArrayOf(
                64.toByte(),
                0,
                lbs,
                kg,
                ((64 + lbs + kg) % 256).toByte()
            )
            bleManager.bleWrite(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb", "fff2", cmd,{
                Timber.d("BluetoothLeService-weight write success")

                val str = StringBuilder(it.size)
                it.forEach {s -> str.append(String.format("%02X ", s)) }
                Timber.d(str.toString())
                // The resistance loop starts only here, so it always follows a successful weight
                // write.
                huanTongTimedTask(bleDevice)
            })
        }, {
            // Scans the ffc0, ffe0 and fff0 services and subscribes to ffe4, fff4 and ffe1
            // wherever the isNotify check passes. All of these feed huantongSendData.
            val gattServices = bleManager.getBluetoothGattServices(bleDevice)
            gattServices?.let { serviceList ->
                serviceList.forEach {
                    val uuidServer = it.uuid.toString()
                    if (uuidServer == "0000ffc0-0000-1000-8000-00805f9b34fb" || uuidServer == "0000ffe0-0000-1000-8000-00805f9b34fb" || uuidServer == "0000fff0-0000-1000-8000-00805f9b34fb") {
                        it.characteristics.forEach { c ->
                            c.isNotify("ffe4") {
                                bleManager.bleNotify(bleDevice, uuidServer, "ffe4", { data ->
                                    huantongSendData(data)
                                })
                            }
                            c.isNotify("fff4") {
                                bleManager.bleNotify(bleDevice, uuidServer, "fff4", { data ->
                                    huantongSendData(data)
                                })
                            }
                            c.isNotify("ffe1") {
                                bleManager.bleNotify(bleDevice, uuidServer, "ffe1", { data ->
                                    huantongSendData(data)
                                })
                            }
                        }
                    }
                }
            }

        })
    }
}
