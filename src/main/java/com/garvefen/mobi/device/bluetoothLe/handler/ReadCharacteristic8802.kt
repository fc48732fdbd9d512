/*
 * Reads characteristic 8802 of service 8800 and works out what kind of equipment is connected. In
 * the read callback, the first byte picks a device category, and the second byte picks a subtype
 * that sets the resistance mode and maximum or the treadmill incline settings. An unrecognised
 * category shows an error toast, marks the current entity as uninitialised, disconnects it and
 * turns off auto-connect. Otherwise the limits go into ResistanceConstant, the current device
 * entity is marked connected and announced through the handler and MobiDeviceBus, and the rowing
 * subtype is stored. The handler is shared state: its deviceSubType, rowingAnalysis and
 * deviceMotionDataCallBack are read or written along the way.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattCharacteristic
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
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil

/**
 * Reads the 0x8802 characteristic, derives the device type from it and
 * configures resistance and incline limits before reporting the connection.
 */
internal class ReadCharacteristic8802(
    private val characteristic: BluetoothGattCharacteristic,
    private val handler: V2Handler,
    private val bleDevice: BleDevice,
) : Function0<Unit> {
    /**
     * Only starts an asynchronous read; everything after the first log line runs later in the
     * success callback, so nothing is configured yet when invoke returns.
     */
    override fun invoke() {
        LOG.I("123", "8802  isRead  ${characteristic.uuid}")
        handler.bleManager.bleRead(
            bleDevice,
            "00008800-0000-1000-8000-00805f9b34fb",
            "8802",
            { data ->
                LOG.I("123", "8802 ${HexUtil.formatHexString(data, true)}")
                // The category byte and the subtype byte are both required; a shorter payload is
                // dropped with no toast, no disconnect and no connection report.
                if (data.size < 2) return@bleRead
                // The subtype is sign-extended from a byte, so values of 0x80 and above become
                // negative, e.g. 0x90 becomes -112.
                handler.deviceSubType = data[1].toInt()
                // Mode 2 and max 24 are the same values the later checks treat as unset, so
                // categories that keep these defaults never override ResistanceConstant.
                var deviceType = DeviceType.OTHER
                var resistanceMode = 2
                var resistanceMax = 24
                // Any category byte not listed here, e.g. 5, leaves deviceType as OTHER and takes
                // the abnormal-data path below.
                when (data[0]) {
                    0.toByte() -> {
                        deviceType = DeviceType.OTHER
                        resistanceMode = 2
                        resistanceMax = 24
                    }

                    1.toByte() -> {
                        // Under category 1, only subtypes 0 and 1 are accepted; any other subtype
                        // stays OTHER and leads to a disconnect.
                        deviceType = when (data[1]) {
                            0.toByte() -> DeviceType.HEART_RATE
                            1.toByte() -> DeviceType.GAME_PAD
                            else -> DeviceType.OTHER
                        }
                        resistanceMode = 2
                        resistanceMax = 24
                    }

                    9.toByte() -> {
                        // changeType receives the subtype first; the lambda that clears
                        // reverseMode runs only when and if judgmentIntervalValue calls it.
                        handler.rowingAnalysis.changeType(data[1].toInt())
                        handler.judgmentIntervalValue {
                            handler.rowingAnalysis.reverseMode = false
                        }
                        deviceType = DeviceType.ROWING_MACHINE
                        resistanceMode = 0
                        resistanceMax = 24
                    }

                    10.toByte() -> {
                        deviceType = DeviceType.BIKE
                        // Worked examples: subtype 0x20 gives mode 3 with max 32, and 0x21 gives
                        // mode 2 with max 8. Unlisted subtypes fall back to mode 0 with max 24,
                        // which is not the mode 2 default.
                        when (data[1]) {
                            0x21.toByte() -> {
                                resistanceMode = 2
                                resistanceMax = 8
                            }

                            0x01.toByte() -> {
                                resistanceMode = 0
                                resistanceMax = 24
                            }

                            0x20.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 32
                            }

                            0x12.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            0x16.toByte() -> {
                                resistanceMode = 2
                                resistanceMax = 32
                            }

                            0x18.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 32
                            }

                            0x17.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            0x15.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 32
                            }

                            0x13.toByte() -> {
                                resistanceMode = 2
                                resistanceMax = 32
                            }

                            0x14.toByte() -> {
                                resistanceMode = 2
                                resistanceMax = 32
                            }

                            0x19.toByte() -> {
                                resistanceMode = 0
                                resistanceMax = 24
                            }

                            else -> {
                                resistanceMode = 0
                                resistanceMax = 24
                            }
                        }
                    }

                    11.toByte() -> {
                        deviceType = DeviceType.ELLIPTICAL_MACHINE
                        // 0x16 is the only elliptical subtype with a maximum of 40; unlisted
                        // subtypes use mode 0 with max 24.
                        when (data[1]) {
                            0x16.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 40
                            }

                            0x01.toByte() -> {
                                resistanceMode = 0
                                resistanceMax = 24
                            }

                            0x12.toByte() -> {
                                resistanceMode = 2
                                resistanceMax = 8
                            }

                            0x15.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            0x13.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            0x14.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            0x11.toByte() -> {
                                resistanceMode = 3
                                resistanceMax = 24
                            }

                            else -> {
                                resistanceMode = 0
                                resistanceMax = 24
                            }
                        }
                    }

                    12.toByte() -> {
                        // Treadmill subtypes write TreadmillConstant directly and unconditionally,
                        // while resistance keeps the defaults. Only 0x13 also sets the incline
                        // range from -1 to 26, and unlisted subtypes change nothing.
                        deviceType = DeviceType.TREADMILL
                        when (data[1]) {
                            0x12.toByte() -> {
                                TreadmillConstant.inclineAdjustmentMethod = 2
                            }
                            0x13.toByte() -> {
                                TreadmillConstant.inclineAdjustmentMethod = 3
                                TreadmillConstant.inclineMin = -1
                                TreadmillConstant.inclineMax = 26
                            }
                            0x16.toByte() -> {
                                TreadmillConstant.inclineAdjustmentMethod = 3
                            }
                            0x15.toByte() -> {
                                TreadmillConstant.inclineAdjustmentMethod = 3
                            }
                            0x14.toByte() -> {
                                TreadmillConstant.inclineAdjustmentMethod = 3
                            }
                        }
                    }

                    // This category byte is hex 0x10, which is decimal 16, unlike the decimal
                    // numbers used for the other categories.
                    0x10.toByte() -> {
                        deviceType = DeviceType.SMALL_EQUIPMENT
                        resistanceMode = 2
                        resistanceMax = 24
                    }
                }
                LOG.E("123", "0x8802   deviceType = ${deviceType.value}  name=${deviceType.name}")

                // Returns before ResistanceConstant or the entity's connection fields are touched;
                // autoConnect is cleared even when there is no current entity.
                if (deviceType == DeviceType.OTHER) {
                    MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal).toast()
                    val mobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
                    if (mobiDeviceEntity != null) {
                        mobiDeviceEntity.uninitializedBox = true
                        disconnectDevice(mobiDeviceEntity.address)
                    }
                    MobiDeviceInfo.autoConnect = false
                    return@bleRead
                }
                // Only override values that are still at their defaults
                if (ResistanceConstant.resistanceMode == 2) {
                    ResistanceConstant.resistanceMode =
                        resistanceMode
                }
                // Mode and max are checked separately. For example, ResistanceConstant at mode 3
                // and max 24 plus a bike with subtype 0x20 ends as mode 3 and max 32.
                if (ResistanceConstant.resistanceMax == 24) {
                    ResistanceConstant.resistanceMax = resistanceMax
                }
                var mobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
                if (mobiDeviceEntity != null) {
                    mobiDeviceEntity.apply {
                        // MobiDeviceType receives the enum ordinal, not deviceType.value, together
                        // with the raw subtype byte.
                        this.deviceType = MobiDeviceType(deviceType.ordinal, data[1])
                        connectStatus = true
                        connectTime = System.currentTimeMillis()
                    }
                    // The success notification precedes the bus event, and both happen only when a
                    // current entity exists; the steps after this block run either way.
                    handler.notifyConnectDeviceSuccess(mobiDeviceEntity)
                    // The event is built after the apply block, so it carries the type and subtype
                    // indexes that were just written.
                    val event = UpBleConnectInfoEvent(
                        1,
                        mobiDeviceEntity.name,
                        mobiDeviceEntity.deviceType.deviceSubtypeIndex,
                        mobiDeviceEntity.deviceType.deviceTypeIndex,
                        mobiDeviceEntity.address
                    )
                    MobiDeviceBus.send(event)
                }
                saveDeviceName(deviceType.ordinal)
                // Uses the ordinal and the sign-extended subtype, the same pair of inputs that
                // saveDeviceName and MobiDeviceType use.
                MobiDeviceInfo.currentRowingSubType =
                    getRowingSubType(deviceType.ordinal, data[1].toInt())
                // Whenever the stored subtype is not "wind", the boat value is zeroed in both
                // RowingMachineConstant and rowingAnalysis so the two agree.
                if (MobiDeviceInfo.currentRowingSubType != "wind") {
                    RowingMachineConstant.rowingAnalysisBoat = 0
                    handler.rowingAnalysis.boat = 0
                }

                LOG.E(
                    "123",
                    "deviceMotionDataCallBack=${handler.deviceMotionDataCallBack}  deviceType=$deviceType "
                )
                // Runs last, after the constants, the entity and the rowing subtype have been
                // updated for the derived type.
                isNotNull(
                    handler.deviceMotionDataCallBack,
                    DeviceTypeCallbackHandler(deviceType)
                )
            },
        )
    }
}
