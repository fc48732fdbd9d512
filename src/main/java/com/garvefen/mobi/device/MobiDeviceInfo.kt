/*
 * Holds process-wide state for the device connection: the selected device and heart-rate device
 * entities, two connection states that announce changes on MobiDeviceBus, and settings kept in the
 * app's default-named SharedPreferences file. Each connection-state property logs and posts an
 * event only when the new value differs from the old one, so setting the same state twice sends
 * nothing. autoConnect reads and writes preferences directly, and turning it off also stops the
 * reconnect timer in MobiDeviceModule.
 */
package com.garvefen.mobi.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.blankj.utilcode.util.Utils
import kotlin.properties.Delegates

object MobiDeviceInfo {

    var currentHeartRateDeviceEntity: MobiDeviceEntity? = null

    var vantronSerialDataIsNormal = false

    /**
     * Lazy, so the file is opened on first use. The packageName plus "_preferences" name is the
     * same file that Android's default shared preferences use, and RowingMachineConstant also
     * reads through this instance.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        val app = Utils.getApp()
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * 设备连接状态
     */
    var mobiDeviceConnectState: MobiDeviceState by Delegates.observable(
        MobiDeviceState.DISCONNECTED
    ) { _, oldValue: MobiDeviceState, newValue: MobiDeviceState ->
        if (newValue != oldValue) {
            timber.log.Timber.e("mobiDeviceConnectState: ${newValue.name}")
            MobiDeviceBus.send(MobiDeviceConnectState(newValue))
        }
    }

    /**
     * 心率设备连接状态
     */
    var heartRateDeviceConnectState: MobiDeviceState by Delegates.observable(
        MobiDeviceState.DISCONNECTED
    ) { _, oldValue: MobiDeviceState, newValue: MobiDeviceState ->
        if (newValue != oldValue) {
            timber.log.Timber.e("heartRateDeviceConnectState: ${newValue.name}")
            MobiDeviceBus.send(HeartRateDeviceConnectState(newValue))
        }
    }

    var currentMobiDeviceEntity: MobiDeviceEntity? = null

    var currentRowingSubType = "Other"

    /**
     * 蓝牙自动连接设备
     */
    @JvmStatic
    var autoConnect: Boolean
        get() = sharedPreferences.getInt("ble_auto_connect", 0) == 1
        set(value) {
            // Stored as an Int of 1 or 0, and the getter treats only 1 as on.
            if (value) {
                sharedPreferences.edit().putInt("ble_auto_connect", 1).apply()
            } else if (!value) {
                sharedPreferences.edit().putInt("ble_auto_connect", 0).apply()
            }
            // Turning auto-connect off also cancels any pending reconnect timer.
            if (!value) MobiDeviceModule.stopConnectBleTimer()
        }

    /**
     * 获取设备码
     */
    @SuppressLint("HardwareIds")
    fun getDEVICE_TOKEN(): String {
        // Returns a single space when ANDROID_ID is null, so the caller always receives a String.
        return Settings.Secure.getString(
            MobiDeviceModule.app.contentResolver, android.provider.Settings.Secure.ANDROID_ID
        ) ?: " "
    }

    /**
     * Returns the dynamometer scale kept in ResistanceConstant.
     */
    fun getSignalScale() = ResistanceConstant.signalAcquisitionScale

    /**
     * False when no device is selected or its type is null, because the comparison with the
     * ordinal then fails.
     */
    fun isRowingMachine() = currentMobiDeviceEntity?.deviceType?.deviceTypeIndex == DeviceType.ROWING_MACHINE.ordinal

    /**
     * 设备型号（8803）：机器类型写入当前设备
     */
    object deviceModels {
        fun setMachineType(model: String, type: Int) {
            // Example: model "AB" with type 10 becomes "AB0a", since the type is written in
            // lowercase hex padded to at least two digits. Nothing is written when no device is
            // selected.
            currentMobiDeviceEntity?.machineType = model + type.toString(16).padStart(2, '0')
        }
    }
}
