/*
 * Turns a device-type payload into a DeviceType, a resistance mode and a resistance maximum, then
 * either rejects the device or completes its connection. The category and subtype switch only sets
 * three locals, and everything after it acts on them. An OTHER result shows an error toast,
 * disconnects the device and turns off auto-connect. Any other type updates ResistanceConstant and
 * marks the current entity connected. It then reports the connection, sets readDeviceType before
 * syncDevice, and refreshes the rowing and callback state.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName

internal class DeviceTypeDataHandler(private val service: BluetoothLeService) {
    fun handleDeviceTypeData(data: ByteArray) {
        // These defaults matter: OTHER leads to rejection below, and the maximum of 24 applies to
        // every branch that does not override it.
        var mDeviceType = DeviceType.OTHER
        var resistanceMax = 24
        var resistanceMode: Int = -1
        // data[0] is the machine category, data[1] its subtype
        when (data[0].toInt()) {
            0 -> {
                mDeviceType = DeviceType.OTHER
                resistanceMode = 2
            }

            1 -> {
                mDeviceType = when (data[1].toInt()) {
                    0 -> DeviceType.HEART_RATE
                    1 -> DeviceType.GAME_PAD
                    else -> DeviceType.OTHER
                }
                resistanceMode = 2
            }

            // The rowing analyser receives the raw subtype before the type is validated or stored.
            9 -> {
                mDeviceType = DeviceType.ROWING_MACHINE
                service.rowingAnalysis.changeType(data[1])
                resistanceMode = 0
            }

            10 -> {
                mDeviceType = DeviceType.BIKE
                // For example, data = [10, 21] gives mode 3 with maximum 32. [10, 18] gives mode 3
                // with the default 24, and any unlisted subtype gives mode 0.
                when (data[1].toInt()) {
                    1 -> resistanceMode = 0
                    18 -> resistanceMode = 3
                    19, 20 -> {
                        resistanceMode = 2
                        resistanceMax = 32
                    }

                    21 -> {
                        resistanceMode =
                            3
                        resistanceMax = 32
                    }

                    22 -> {
                        resistanceMode =
                            2
                        resistanceMax = 32
                    }

                    23 -> resistanceMode =
                        3

                    else -> resistanceMode = 0
                }
            }

            12 -> {
                mDeviceType = DeviceType.TREADMILL
                resistanceMode = 2
            }

            11 -> {
                mDeviceType = DeviceType.ELLIPTICAL_MACHINE
                // [11, 18] is the only case that lowers the maximum, to 8 with mode 2. Unlisted
                // elliptical subtypes fall back to mode 0.
                when (data[1].toInt()) {
                    1 -> resistanceMode =
                        0

                    17 -> resistanceMode =
                        3

                    18 -> {
                        resistanceMode =
                            2
                        resistanceMax = 8
                    }

                    19 -> resistanceMode = 3

                    else -> resistanceMode = 0
                }
            }

            16 -> {
                mDeviceType = DeviceType.SMALL_EQUIPMENT
                resistanceMode = 2
            }
        }
        LOG.E(
            "123",
            "0x8802   deviceType = ${mDeviceType.value}  name=${mDeviceType.name}"
        )
        // Reached for any unlisted category, for category 0, and for category 1 with a subtype
        // other than 0 or 1. ResistanceConstant is left untouched. The entity is flagged
        // uninitializedBox and disconnected by its address, and auto-connect is switched off.
        if (mDeviceType == DeviceType.OTHER) {
            toast(MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal))// 设备数据异常
            MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                uninitializedBox = true
                disconnectDevice(address)
            }
            MobiDeviceInfo.autoConnect = false
            return
        }
        // Both limits are written before the connection success is announced below.
        ResistanceConstant.resistanceMode = resistanceMode
        ResistanceConstant.resistanceMax = resistanceMax

        MobiDeviceInfo.currentMobiDeviceEntity?.apply {
            // Stores the enum ordinal and the raw subtype byte. The bus event below derives its
            // type and subtype indexes from this value.
            deviceType = MobiDeviceType(mDeviceType.ordinal, data[1])
            connectStatus = true
            connectTime = System.currentTimeMillis()
            service.notifyConnectDeviceSuccess(this)
            MobiDeviceBus.send(
                UpBleConnectInfoEvent(
                    operation = 1, // 设备连接
                    name = this.name,
                    deviceSubtypeIndex = this.deviceType.getDeviceSubtypeIndex(),
                    deviceTypeIndex = this.deviceType.getDeviceTypeIndex(),
                    mac = this.address
                )
            )
        }
        // The flag is set before syncDevice runs; IntervalDataHandler follows the same order with
        // readUpType.
        service.readDeviceType = true
        service.syncDevice()
        saveDeviceName(deviceType = mDeviceType.ordinal)
        // Any subtype other than "wind" resets the boat to 0 in both RowingMachineConstant and the
        // analyser. A "wind" result keeps the current boat.
        MobiDeviceInfo.currentRowingSubType = getRowingSubType(mDeviceType.ordinal, data[1])
        if (MobiDeviceInfo.currentRowingSubType != "wind") {
            RowingMachineConstant.rowingAnalysisBoat = 0
            service.rowingAnalysis.setBoat(0)
        }
        // The callback learns the new type only when three things hold: a callback is registered,
        // the type's ordinal is below 4 or it is SMALL_EQUIPMENT, and the entity's
        // uninitializedBox flag is false.
        service.deviceMotionDataCallBack.isNotNull { deviceMotionDataCallBack ->
            if (mDeviceType.ordinal < 4 || mDeviceType == DeviceType.SMALL_EQUIPMENT) {
                MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                    uninitializedBox.isFalse {
                        deviceMotionDataCallBack.updateDeviceType(deviceType)
                    }
                }
            }
        }
    }
}
