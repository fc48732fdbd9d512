/*
 * Starts a timed BLE scan through the FastBle manager and maps advertised device names to a device
 * type. The scan call gives two fresh lists, the caller's result callback and the stored devices
 * to a MobiScanCallback. That callback fills the lists as advertisements arrive and reports each
 * device and a final result, and it falls back to createDeviceTypeByName when advertisement data
 * gives no type.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import android.annotation.SuppressLint
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.callback.MobiDeviceScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig

object BleScanDevice {

    /**
     * Result codes for a finished scan; MobiScanCallback reports NONE when nothing was seen and
     * MOBI when at least one matching device was found.
     */
    const val SCAN_RES_TYPE_NONE = -1
    const val SCAN_RES_TYPE_MOBI = 0
    const val SCAN_RES_TYPE_OTHER = 1


    @SuppressLint("MissingPermission")
    fun startScanMobiDevice(
        allDeviceInDB: List<MobiDeviceEntity>,
        mobiDeviceScanCallback: MobiDeviceScanCallback,
    ) {
        // The 4000 ms timeout ends the scan by itself, and that end is what triggers the final
        // result callback.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(4000)
            .build()
        // New lists on each call, so results never carry over from an earlier scan.
        val mobiDevices = ArrayList<BleDevice>()
        val otherDevices = ArrayList<BleDevice>()
        // Set before scan is called so that this scan uses the 4000 ms rule.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().enableLog(false)
            .scan(
                MobiScanCallback(
                    mobiDevices,
                    otherDevices,
                    mobiDeviceScanCallback,
                    allDeviceInDB
                )
            )

    }

    /**
     * 根据设备名比对出设备类型
     */
    fun createDeviceTypeByName(name: String): MobiDeviceType {
        // Substring checks run top to bottom and the first hit wins, e.g. "MB-T500" matches none
        // of the earlier prefixes and yields TREADMILL; every branch uses the 未知设备 subtype, and a
        // name with none of the prefixes falls to OTHER.
        return when {
            name.contains("MB-MRH") -> MobiDeviceType(
                DeviceType.ROWING_MACHINE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-R") -> MobiDeviceType(
                DeviceType.ROWING_MACHINE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-MBH") -> MobiDeviceType(
                DeviceType.BIKE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )

            name.contains("MB-B") -> MobiDeviceType(
                DeviceType.BIKE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-MEH") -> MobiDeviceType(
                DeviceType.ELLIPTICAL_MACHINE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-E") -> MobiDeviceType(
                DeviceType.ELLIPTICAL_MACHINE.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-MTH") -> MobiDeviceType(
                DeviceType.TREADMILL.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            name.contains("MB-T") -> MobiDeviceType(
                DeviceType.TREADMILL.ordinal,
                DeviceSubType.未知设备.ordinal.toByte()
            )
            else -> MobiDeviceType(
                DeviceType.OTHER.value,
                DeviceSubType.未知设备.ordinal.toByte()
            )
        }
    }


}
