/*
 * Drives one connected BLE fitness machine that speaks the "0x02" protocol. On connect,
 * handlerData walks every GATT service and reads configuration characteristics into shared
 * singletons such as MobiDeviceHardwareConstant, TreadmillConstant and MobiDeviceInfo. It also
 * subscribes to notifications and routes them to the heart-rate, motion-status, motion-data,
 * cadence and pulse-interval handlers. In the other direction, DeviceControl commands are encoded
 * into small byte frames and written to 880f or 8903, but only after an unlock write to 88ff has
 * succeeded. The intervalValue read from 8801 is shared state: it decides whether status changes
 * are pushed to the machine and how 8811 interval packets are processed. destroyHandler undoes the
 * subscriptions.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import android.bluetooth.BluetoothGattService
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.RowingFixedSampleTask
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleLog
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.isRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DeviceInfo
import com.garvefen.mobi.device.data.InteractionInstructions
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingAnalysis3209
import com.garvefen.mobi.device.tools.getLength
import com.garvefen.mobi.device.tools.trueOrFalse
import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.internal.Ref
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

class V2Handler : BaseHandler() {

    /**
     * Becomes true only in the success callback of the 88ff unlock write; while it is false, every
     * control call first sends the unlock instruction.
     */
    var isUnlock0x02VerBLe = false
    /**
     * Compared with the incoming status in setCurMachineStatus so that an unchanged status is not
     * sent again; nothing in this class assigns it, so it keeps the value 0 unless set from
     * outside.
     */
    var machineStatus = 0

    /**
     * Overwritten with the first byte of 8805 when that read completes; until then it is 1.
     */
    var numberMagnets = 1
    /**
     * Gates 8814 cadence packets, which are handled only when this is 7 and isSupportCycling is
     * true; with the defaults (-1, false) every cadence packet is ignored.
     */
    var deviceSubType = -1

    /**
     * Every external command goes through the unlock gate, so the first command after connecting
     * is delayed until the 88ff write succeeds.
     */
    override fun controlDevice(deviceControl: DeviceControl) {
        unlock0x02VerBLeDeviceWritePermission {
            bleVer0x02Control(deviceControl)
        }
    }

    /**
     * Encodes a DeviceControl by commandCode. Codes 1–4 write raw frames to 880f, code 6 writes
     * 8802/8804, and codes 7–11 become InteractionInstructions frames on 8903; any other code,
     * including 5, only shows a toast.
     */
    internal fun bleVer0x02Control(control: DeviceControl) {
        when (control.commandCode) {
            1 -> when (control.commandData) {
                // Status 0 sends 0x03. For a RowingAnalysis3209 session it also clears the
                // analysis and stops BLE logging, which pairs with the start in status 1.
                0x00 -> {
                    writeBleVer0x02(byteArrayOf(0x03))
                    if (rowingAnalysis is RowingAnalysis3209) {
                        rowingAnalysis.reset()
                        BleLog.stop(null)
                    }
                }
                // Status 1 sends 0x04; for a RowingAnalysis3209 session it clears the analysis and
                // starts the BleLog that 88e1 notifications feed.
                0x01 -> {
                    writeBleVer0x02(byteArrayOf(0x04))
                    if (rowingAnalysis is RowingAnalysis3209 ) {
                        rowingAnalysis.reset()
                        LOG.I("123", ">>> ble log start")
                        BleLog.start()
                    }
                }
                // Status 2 sends 0x05 with no local side effects; commandData values other than 0,
                // 1 and 2 send nothing.
                0x02 -> writeBleVer0x02(byteArrayOf(0x05))
            }
            // Frame is [0x00, getLength(value), value], and only the low 8 bits of commandData
            // reach the last byte, e.g. 300 is sent as 44.
            2 -> control.commandData.let {
                writeBleVer0x02(byteArrayOf(0x00.toByte(), getLength(it).toByte(), it.toByte()))
            }
            3 -> {
                // Negative values are sent as 0x80 plus their magnitude, e.g. -5 gives 0x80 + 5 =
                // 133, sent as byte 0x85, while +5 is sent as 0x05; the top bit thus marks the
                // sign.
                val tempReading = if (control.commandData < 0) 1 else 0
                val commandBodyData = when (tempReading) {
                    1 -> 0x80 - control.commandData
                    0 -> control.commandData
                    else -> throw NoWhenBranchMatchedException()
                }
                LOG.I("123", "deviceControl.commandData=${control.commandData}   commandBodyData=$commandBodyData")
                writeBleVer0x02(byteArrayOf(0x01.toByte(), 0x01, commandBodyData.toByte()))
            }
            4 -> {
                control.commandData.let {
                    writeBleVer0x02(byteArrayOf(0x02.toByte(), getLength(it).toByte(), it.toByte()))
                }
            }
            // Writes the device type pair to 8802 and then the acquisition scale to 8804, see
            // writeBleVer0x02DeviceType.
            6 -> writeBleVer0x02DeviceType(control.deviceInfo)
            7 -> {
                if (TreadmillConstant.supportFold) {
                    // Sends the opposite of the cached fold state: foldedState 1 sends 0, and any
                    // other value sends 1, as instruction type 3.
                    val state = when (if (TreadmillConstant.foldedState == 1) 1 else 0) {
                        1 -> 0
                        0 -> 1
                        else -> throw NoWhenBranchMatchedException()
                    }
                    appUserInteractionInstructionsVer0x02(InteractionInstructions(3, byteArrayOf(state.toByte())))
                } else {
                    "不支持折叠".toast()
                }
            }
            // The value is split high byte first: 300 gives 300/256 = 1 and 300%256 = 44, so 8903
            // receives [4, 3, 0, 1, 44]. Values above 65535 lose their high bits when the quotient
            // is cut to a byte.
            8 -> appUserInteractionInstructionsVer0x02(
                InteractionInstructions(4, byteArrayOf(0.toByte(), (control.commandData / 256).toByte(), (control.commandData % 256).toByte()))
            )
            9 -> appUserInteractionInstructionsVer0x02(
                InteractionInstructions(4, byteArrayOf(1.toByte(), (control.commandData / 256).toByte(), (control.commandData % 256).toByte()))
            )
            10 -> {
                // Example: commandData 5 becomes 50 and is sent as payload [2, 0, 50] under
                // instruction type 4.
                val param: Int = control.commandData * 10 // 坡度乘10
                appUserInteractionInstructionsVer0x02(
                    InteractionInstructions(4, byteArrayOf(2.toByte(), (param / 256).toByte(), (param % 256).toByte()))
                )
            }
            // Instruction type 5 carries [0, value], with the value cut to one byte.
            11 -> appUserInteractionInstructionsVer0x02(InteractionInstructions(5, byteArrayOf(0.toByte(), control.commandData.toByte())))
            else -> "不支持此蓝牙下发指令：cmd=${control.commandCode}".toast()
        }
    }

    /**
     * Forwards a status change to the machine as command 1, so status 0/1/2 becomes 0x03/0x04/0x05
     * on 880f. super runs first, even when the early return below then skips the write.
     */
    override fun setCurMachineStatus(status: Int) {
        LOG.E("123", "setCurMachinStatus  status=$status    cach=$machineStatus    8801 [0] intervalValue=${MobiDeviceHardwareConstant.intervalValue}")
        super.setCurMachineStatus(status)
        // Skips the write when the status matches the cached machineStatus.
        if (machineStatus == status) {
            return
        }
        // Bit 1 of intervalValue enables status pushes: 2 (0b10) and 3 (0b11) pass, while 1 (0b01)
        // does not. RowingAnalysis3209 sessions always pass, whatever intervalValue is.
        if (((MobiDeviceHardwareConstant.intervalValue shr 1) and 0x01) == 1 || rowingAnalysis is RowingAnalysis3209) {
            unlock0x02VerBLeDeviceWritePermission {
                bleVer0x02Control(DeviceControl(1, status))
            }
        }
    }

    override fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        LOG.I("123", "is V2 Device")
        super.handlerData(bleDevice, serviceUuid)
        // Each service is matched by its full UUID string. For each characteristic, isNotify or
        // isRead with a short id guards the subscription or read, so the branches depend on the
        // exact lowercase UUID text.
        val gattServiceList: List<BluetoothGattService> = bleManager.getBluetoothGattServices(bleDevice)
        gattServiceList.forEach { service ->
            val characteristics = service.characteristics
            LOG.I("123", "connectBleVer0x02Device   uuid:${service.uuid}")
            when (service.uuid.toString()) {
                "0000180d-0000-1000-8000-00805f9b34fb" -> {
                    // Standard Heart Rate service: each 2a37 notification is passed to a fresh
                    // HeartRateHandler bound to this handler.
                    characteristics.forEach { characteristic ->
                        characteristic.isNotify("2a37") {
                            bleManager.bleNotify(bleDevice, "0000180d-0000-1000-8000-00805f9b34fb", "2a37", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  2a37：${HexUtil.formatHexString(data, true)}")
                                HeartRateHandler(this)(data)
                            })
                        }
                    }
                }

                "0000180f-0000-1000-8000-00805f9b34fb" -> {
                    characteristics.forEach { characteristic ->
                        characteristic.isRead("2a19") {
                            bleManager.bleRead(bleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  2a19：${HexUtil.formatHexString(data, true)}")
                                // Battery level is taken from data[0] as a signed byte, so 100
                                // stays 100, but a byte above 127 would come out negative; the
                                // string round trip leaves the value unchanged. With no current
                                // device entity, the reading is dropped.
                                val level = "${data[0].toInt()}"
                                MobiDeviceInfo.currentMobiDeviceEntity?.let { mobiDeviceEntity ->
                                    mobiDeviceEntity.battery = level.toInt()
                                }
                            })
                        }
                        characteristic.isNotify("2a19") {
                            // Same parsing as the one-off read above, so later battery changes
                            // keep updating the entity.
                            bleManager.bleNotify(bleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  2a19：${HexUtil.formatHexString(data, true)}")
                                val level = "${data[0].toInt()}"
                                MobiDeviceInfo.currentMobiDeviceEntity?.let { mobiDeviceEntity ->
                                    mobiDeviceEntity.battery = level.toInt()
                                }
                            })
                        }
                    }
                }

                "00008800-0000-1000-8000-00805f9b34fb" -> {
                    characteristics.forEach { characteristic ->
                        characteristic.isRead("8801") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8801", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8801: ${HexUtil.formatHexString(data, true)}")
                                // Stores the first byte as the shared interval mode.
                                // judgmentIntervalValue and setCurMachineStatus read it, so 8811
                                // packets that arrive before this read completes are handled with
                                // the previous value.
                                MobiDeviceHardwareConstant.intervalValue = data[0].toInt()
                                // This log reads data[1], so an 8801 payload must hold at least
                                // two bytes even though only the first is used.
                                LOG.E("123", "BluetoothLeService-characteristic  8801: ${HexUtil.formatHexString(data, true)}    return data=${data[1]}   intervalValue=${MobiDeviceHardwareConstant.intervalValue}")
                            })
                        }
                        characteristic.isRead("8802") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8802", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8802(${characteristic.properties}): ${HexUtil.formatHexString(data, true)}")
                                // Keeps the raw machine type and subtype bytes on this handler.
                                machineDeviceType = data[0]
                                machineDeviceSubType = data[1]
                                MobiDeviceInfo.isRowingMachine()
                                bleLogParameter("TYPE", "MACHINE", "data", HexUtil.formatHexString(data, true))

                                LOG.I("123", "getDeviceType  return data=${data[1]}")
                            })
                            // The device type, its resistance range and the connect report come
                            // from the 8802 handler.
                            ReadCharacteristic8802(characteristic, this, bleDevice)()
                        }
                        characteristic.isRead("8803") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8803", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8803: ${HexUtil.formatHexString(data, true)}")
                                // Only the first byte is passed as the machine type, with an empty
                                // string as the first argument.
                                MobiDeviceInfo.deviceModels.setMachineType("", data[0].toInt())
                            })
                        }
                        characteristic.isRead("8804") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8804", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8804: ${HexUtil.formatHexString(data, true)}")
                                SignalScaleHandler(data)
                            })
                        }
                        characteristic.isRead("8805") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8805", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8805: ${HexUtil.formatHexString(data, true)}   numberMagnets=$numberMagnets")
                                // The log line above prints the previous numberMagnets, because it
                                // runs before this assignment.
                                numberMagnets = data[0].toInt()
                                bleLogParameter("TYPE", "NUMBERMAGNETS", "data", HexUtil.formatHexString(data, true), "numberMagnets", numberMagnets)
                            })
                        }
                        characteristic.isRead("8806") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8806", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8806: ${HexUtil.formatHexString(data, true)}")
                                // Bytes 2 and 3 are the minimum and maximum resistance. For
                                // example, min 1 and max 16 give resistance 15, minResistance 1
                                // and maxResistance 16, so maxResistance holds the number of
                                // levels.
                                val resistance = data[3] - data[2]
                                TreadmillConstant.minResistance = data[2]
                                TreadmillConstant.maxResistance = (1 + resistance).toUByte()
                                TreadmillConstant.minResistanceUnit = 1
                                // percent is only logged; byte 0 itself is stored unchanged in
                                // mobiDeviceThmin.
                                val percent = (data[0]/100.toFloat()).toUInt()
                                MobiDeviceHardwareConstant.mobiDeviceThmin.put("0", data[0])
                                LOG.E("123", "BluetoothLeService-characteristic  8806: ${HexUtil.formatHexString(data, true)} 阻力： min: ${data[2]} max:${data[3]}阻力个数：$resistance 最大坡度：$percent")
                            })
                        }
                        characteristic.isRead("8807") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8807", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8807: ${HexUtil.formatHexString(data, true)}")
                                // The first byte is read unsigned and divided by 100 for the
                                // maximum speed, e.g. 0xC8 = 200 gives speedMax 2.0; the minimum
                                // is always 0.
                                val thmax = data[0].toUByte().toInt()
                                val thmin = 0
                                MobiDeviceHardwareConstant.mobiDeviceTmax.put("0", thmax.toUByte())
                                MobiDeviceHardwareConstant.mobiDeviceTmin.put("0", thmin.toUByte())
                                MobiDeviceHardwareConstant.speedMax = thmax / 100.toFloat()
                            })
                        }
                        characteristic.isRead("8808") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8808", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8808: ${HexUtil.formatHexString(data, true)}")
                                val thmax = data[0]
                                var thmin = 0
                                var range = thmax + 1
                                // Under SIGNAL_SCALE_1 the stored maximum is 0x100 minus the byte,
                                // e.g. 20 gives 236, and a negative byte leaves it at 0. Under
                                // other scales the byte is stored unsigned, e.g. -3 becomes 253.
                                // range is only logged, and thr is reset to 0.
                                if (MobiDeviceInfo.getSignalScale() == MobiDeviceHardwareConstant.SIGNAL_SCALE_1) {
                                    var t = 0
                                    if (thmax >= 0) {
                                        t = 0x100 - thmax
                                    }
                                    MobiDeviceHardwareConstant.mobiDeviceTmax.put("0", t.toUByte())
                                } else {
                                    MobiDeviceHardwareConstant.mobiDeviceTmax.put("0", thmax.toUByte())
                                }
                                MobiDeviceHardwareConstant.mobiDeviceTmin.put("0", thmin.toUByte())
                                MobiDeviceHardwareConstant.thr = thmin.toUByte()
                                LOG.E("123", "BluetoothLeService-characteristic  8808: ${HexUtil.formatHexString(data, true)} 坡度： min： $thmin max:$thmax 等级：$range  xishu:${MobiDeviceHardwareConstant.mobiDeviceTmax["0"]}")
                            })
                        }
                        // 880e notifications are only logged.
                        characteristic.isNotify("880e") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "880e", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  880e：${HexUtil.formatHexString(data, true)}")
                            })
                        }
                        characteristic.isNotify("8811") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8811", {
                                LOG.I("123", "BluetoothLeService-characteristic  8811：${HexUtil.formatHexString(it, true)}")
                                // Interval packets go through parseIntervalPacket; a failed
                                // subscription is only logged, so no interval data arrives.
                                parseIntervalPacket(it)
                            }, notifyFailure = {
                                LOG.E("123", "BluetoothLeService-characteristic  8811 notify error  ${bleDevice.mac}")
                            })
                        }
                        characteristic.isRead("8812") {
                            bleManager.bleRead(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8812", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8812：${HexUtil.formatHexString(data, true)}")
                                // Both the initial read and later notifications of 8812 go to the
                                // same status handler.
                                handleDeviceNotification(data)
                            })
                        }
                        characteristic.isNotify("8812") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8812", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8812：${HexUtil.formatHexString(data, true)}")
                                handleDeviceNotification(data)
                            })
                        }
                        characteristic.isNotify("8813") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8813", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8813：${HexUtil.formatHexString(data, true)}")
                                handleData(data)
                            })
                        }
                        characteristic.isNotify("8814") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8814", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8814：${HexUtil.formatHexString(data, true)}")
                                // Both checks are needed: deviceSubType and isSupportCycling must
                                // be set before cadence packets have any effect.
                                if (deviceSubType == 7 && isSupportCycling) {
                                    handleCadenceData(data)
                                }
                            })
                        }
                        characteristic.isNotify("88e1") {
                            bleManager.bleNotify(bleDevice, "00008800-0000-1000-8000-00805f9b34fb", "88e1", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  88e1：${HexUtil.formatHexString(data, true)}  ble log")
                                // Raw bytes are appended to BleLog, which command 1 starts and
                                // stops for RowingAnalysis3209 sessions.
                                BleLog.addLog("notify", "00008800-0000-1000-8000-00805f9b34fb", "88e1", data)
                            })
                        }
                    }
                }
                "00008900-0000-1000-8000-00805f9b34fb" -> {
                    characteristics.forEach { characteristic ->
                        characteristic.isRead("8901") {
                            // 8901 reads and 8902 notifications are only logged.
                            bleManager.bleRead(bleDevice, "00008900-0000-1000-8000-00805f9b34fb", "8901", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8901：${HexUtil.formatHexString(data, true)}")
                            })
                        }
                        characteristic.isNotify("8902") {
                            bleManager.bleNotify(bleDevice, "00008900-0000-1000-8000-00805f9b34fb", "8902", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8902：${HexUtil.formatHexString(data, true)}")
                            })
                        }
                    }
                }
                "0000180a-0000-1000-8000-00805f9b34fb" -> {
                    // Every readable characteristic of the standard Device Information service is
                    // read, and its full UUID is passed on, so unknown ones are logged and then
                    // ignored.
                    characteristics.forEach { characteristic ->
                        characteristic.isRead {
                            LOG.I("123", "getDeviceFirmwareInformation  +${characteristic.uuid}")
                            bleManager.bleRead(bleDevice, characteristic) { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  ${characteristic.uuid}：${HexUtil.formatHexString(data, true)}")
                                getDeviceFirmwareInformation(data, characteristic.uuid.toString())
                            }
                        }
                    }
                }
                "02f00000-0000-0000-0000-00000000fe00" -> {}
                "00008a00-0000-1000-8000-00805f9b34fb" -> {
                    characteristics.forEach { characteristic ->
                        characteristic.isNotify("8a01") {
                            bleManager.bleNotify(bleDevice, "00008a00-0000-1000-8000-00805f9b34fb", "8a01", { data ->
                                LOG.I("123", "BluetoothLeService-characteristic  8a01:${HexUtil.formatHexString(data, true)}")
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs onOne when intervalValue is 1 and onTwoOrThree when it is 2 or 3; for any other value,
     * including 0 before 8801 is read, neither callback runs.
     */
    internal fun judgmentIntervalValue(
            onOne: (() -> Unit)? = null,
            onTwoOrThree: (() -> Unit)? = null
    ) {
        when (MobiDeviceHardwareConstant.intervalValue) {
            1 -> onOne?.invoke()
            2,3 -> onTwoOrThree?.invoke()
        }
    }

    /**
     * Set from bytes 0 and 1 of the 8802 read.
     */
    var machineDeviceType: Byte = 0
    var machineDeviceSubType: Byte = 0
    /**
     * Stays false unless set from outside this class, which keeps 8814 cadence handling off.
     */
    var isSupportCycling = false

    /**
     * Joins all arguments with single spaces, e.g. ("TYPE", "MACHINE") logs "TYPE MACHINE".
     */
    private fun bleLogParameter(vararg keyValues: Any) = LOG.I("123", keyValues.joinToString(" "))

    /**
     * 8811 脉冲间隔：间隔 ms（2 字节）与计数（2 字节），高位在前；仅间隔模式（8801 为 1）使用
     */
    private fun parseIntervalPacket(data: ByteArray) {
        // Packets shorter than four bytes are dropped without logging.
        if (data.size < 4) return
        // Both fields are big-endian unsigned, e.g. [0x01, 0xF4, 0x00, 0x0A] gives during 500 and
        // num 10.
        val during = Ref.IntRef().apply { element = data[0].unsignedByte() * 256 + data[1].unsignedByte() }
        val num = Ref.IntRef().apply { element = data[2].unsignedByte() * 256 + data[3].unsignedByte() }
        // Both a RowingDataHandler and a RowingFixedSampleTask are built for every packet, and
        // intervalValue then picks which one runs. Each receives the same IntRef objects rather
        // than copies of the numbers.
        judgmentIntervalValue(RowingDataHandler(during, this, num), RowingFixedSampleTask(this, during))
    }

    /**
     * A new MotionStatusHandler is created for each packet, so it keeps no state between packets.
     */
    private fun handleDeviceNotification(data: ByteArray) = MotionStatusHandler(this)(data)

    private fun handleData(data: ByteArray) = MotionDataHandler(this)(data)

    private fun handleCadenceData(data: ByteArray) = CadenceHandler(this)(data)

    // Runs block directly once unlocked, otherwise writes the unlock instruction to 88ff first
    private fun unlock0x02VerBLeDeviceWritePermission(block: () -> Unit) {
        // The flag is set only after the unlock write succeeds. Calls made before that callback
        // fires each send their own unlock write and run their block once it succeeds.
        isUnlock0x02VerBLe.trueOrFalse({ block() }) {
            // With no current device, the block is dropped silently rather than queued.
            currentBleDevice?.let { device ->
                bleManager.bleWrite(device, "00008800-0000-1000-8000-00805f9b34fb", "88ff", BLEConstant.UNLOCK_INSTRUCTION, {
                    isUnlock0x02VerBLe = true
                    block()
                })
            }
        }
    }

    /**
     * Shared sink for the raw command frames of codes 1–4; it does nothing when no device is
     * connected.
     */
    private fun writeBleVer0x02(value: ByteArray) {
        currentBleDevice?.let { device ->
            bleManager.bleWrite(device, "00008800-0000-1000-8000-00805f9b34fb", "880f", value, {
                LOG.I("123", "BluetoothLeService-characteristic  880f: ${HexUtil.formatHexString(it, true)}")
            })
        }
    }

    /**
     * Writes the type and subtype to 8802 and then the acquisition scale to 8804. Each value is
     * cut to one byte, and 8804 is written only from the 8802 success callback, so the two writes
     * never overlap.
     */
    private fun writeBleVer0x02DeviceType(deviceInfo: DeviceInfo) {
        LOG.I("123", "writeBleVer0x02DeviceType  deviceInfo=$deviceInfo")
        currentBleDevice?.let { device ->
            val data8802: ByteArray = byteArrayOf(deviceInfo.deviceType.toByte(), deviceInfo.deviceSubType.toByte())
            val data8804: ByteArray = byteArrayOf(deviceInfo.acquisitionScale.toByte())
            bleManager.bleWrite(device, "00008800-0000-1000-8000-00805f9b34fb", "8802", data8802, { data ->
                LOG.I("123", "BluetoothLeService-characteristic 8802: ${HexUtil.formatHexString(data, true)}")
                //如果下发8802成功，连续下发8804
                bleManager.bleWrite(
                        device,
                        "00008800-0000-1000-8000-00805f9b34fb",
                        "8804",
                        data8804,
                        {
                            LOG.I("123", "BluetoothLeService-characteristic 8804 ${device.mac}: ${HexUtil.formatHexString(it, true)}")
                        }
                )
            })
        }
    }

    fun appUserInteractionInstructionsVer0x02(data: InteractionInstructions) {
        // The frame is [type, payload length, payload...], e.g. type 3 with payload [1] becomes
        // [3, 1, 1].
        val interactionInstructionData: ByteArray = byteArrayOf(data.instructionType.toByte(), data.instruction.size.toByte()) + data.instruction
        currentBleDevice?.let { device ->
            bleManager.bleWrite(device, "00008900-0000-1000-8000-00805f9b34fb", "8903", interactionInstructionData, {
                LOG.I("123", "BluetoothLeService-characteristic  8903: ${HexUtil.formatHexString(it, true)}")
            })
        }
    }

    // Stores model number, serial number and firmware version read from the device information service
    internal fun getDeviceFirmwareInformation(data: ByteArray, characteristic: String) {
        // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
        val str = String(data)
        Timber.d("BluetoothLeService-characteristic :$characteristic : $str")
        LOG.I("123", "getDeviceFirmwareInformation  characteristic :$characteristic : $str")
        // The comparison is string equality, so getToUuid must produce the same text form as
        // characteristic.uuid.toString() for any branch to match.
        if (characteristic == "2a24".getToUuid()) {
            LOG.I("123", "2a24  modelNumber=${str}   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
            MobiDeviceInfo.currentMobiDeviceEntity?.modelNumber = str
            // Reading the model number replaces rowingAnalysis with a plain RowingAnalysis. After
            // that, the RowingAnalysis3209 checks in bleVer0x02Control and setCurMachineStatus
            // fail until it is assigned again.
            rowingAnalysis = RowingAnalysis()
        } else {
            if (characteristic == "2a25".getToUuid()) {
                LOG.I("123", "2a25  serialNumber=${str}   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
                MobiDeviceInfo.currentMobiDeviceEntity?.serialNumber = str
            } else {
                if (characteristic == "2a26".getToUuid()) {
                    LOG.I("123", "2a26  firmareVersion=${str}   cur=${MobiDeviceInfo.currentMobiDeviceEntity}")
                    MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion = str
                }
            }
        }
    }

    /**
     * Stops each of the ten notifications that handlerData subscribes to; a characteristic added
     * there needs a matching stop here.
     */
    override fun destroyHandler() {
        bleManager.stopNotify(currentBleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "2a19".getToUuid())
        bleManager.stopNotify(currentBleDevice, "0000180d-0000-1000-8000-00805f9b34fb", "2a37".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008900-0000-1000-8000-00805f9b34fb", "8902".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008a00-0000-1000-8000-00805f9b34fb", "8a01".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "880e".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8811".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8812".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8813".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "8814".getToUuid())
        bleManager.stopNotify(currentBleDevice, "00008800-0000-1000-8000-00805f9b34fb", "88e1".getToUuid())
        // The stops run before super.destroyHandler, while currentBleDevice is still read by this
        // class.
        super.destroyHandler()
    }
}
