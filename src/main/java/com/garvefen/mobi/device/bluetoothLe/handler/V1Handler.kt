/*
 * Drives devices that speak the V1 byte protocol over BLE. handlerData subscribes to up to five
 * notify characteristics under three services, and every notification goes through one parser.
 * That parser turns frames into device identity, resistance, heart rate, pulse-based motion data
 * and treadmill status for the callbacks and buses. Frames starting 0xAB carry the main state,
 * while 0xAC, 0xAD and 0xAE frames carry commands, cadence and fold state. The last 0xAB frame is
 * kept in ellipticalData, and the resistance and device-type writes reuse its bytes, so they send
 * only after such a frame has arrived. controlDevice maps command codes to writes on ffed or ffe3,
 * and destroyHandler stops the same notifications before the base teardown.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ApplyResistance
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.DeviceInfo
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveDeviceName
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

class V1Handler : BaseHandler() {
    /**
     * Null until the first 0xAB notification arrives. After that, each newer 0xAB frame replaces
     * it whatever its length, so a short frame stops the writes until a longer one comes.
     */
    private var ellipticalData: ByteArray? = null

    /**
     * Builds the 10-byte control frame: 0xAB, the command code, then commandData at positions 2,
     * 4, 5 and 9 with zeros between. toByte() keeps only the low 8 bits of both values. Example:
     * code 7 with data 1 gives AB 07 01 00 01 01 00 00 00 01.
     */
    private fun bleVer0x01ControlByte(control: DeviceControl): ByteArray {
        return byteArrayOf(
            0xAB.toByte(),
            control.commandCode.toByte(),
            control.commandData.toByte(),
            0x00,
            control.commandData.toByte(),
            control.commandData.toByte(),
            0x00,
            0x00,
            0x00,
            control.commandData.toByte()
        )
    }

    /**
     * Parses each frame as it arrives. The dispatch on byte 0 runs for every non-empty frame. The
     * larger 0xAB handling runs only when the frame has at least 11 bytes, which covers indices 0
     * to 10 read there without further checks.
     */
    internal fun bleVer0x01DeviceNotifyProcessing(device: BleDevice, serviceUuid: String, notifyUuid: String) {
        bleManager.bleNotify(device, serviceUuid, notifyUuid, {
            LOG.I("123", "uuidNotify:$notifyUuid  data=${HexUtil.formatHexString(it, true)}")
            if (it.isEmpty()) return@bleNotify
            // This keeps the last AB packet; AC, AD and AE frames leave it. The resistance and type
            // writes copy bytes 3, 4 and 6 from it, and they do nothing unless it is longer than 6
            // bytes.
            if (it[0] == 0xAB.toByte()) ellipticalData = it
            when (it[0]) {
                0xac.toByte() -> {
                    // Bytes 0 to 4 are read here, so shorter frames are ignored. Only byte 1 =
                    // 0x01 with byte 2 = 0x03 forwards byte 4 on MobiDeviceBus.
                    if (it.size < 5) return@bleNotify
                    if (it[1].toInt() == 0x01 && it[2].toInt() == 0x03) {
                        MobiDeviceBus.send(TmallCommandsEvent(it[4].toInt()))
                    }
                }

                0xad.toByte() -> {
                    if (it.size < 3) return@bleNotify
                    // Bytes 1 and 2 are passed on together to upTreadmillCadence without
                    // interpretation here.
                    upTreadmillCadence(
                        it[1],
                        it[2]
                    )
                }

                0xae.toByte() -> {
                    if (it.size < 4) return@bleNotify
                    if (it[1].toInt() == 0x01) {
                        // Command 7 in controlDevice reads this value to choose the direction of
                        // the next fold toggle: a stored 1 makes the next toggle send 0.
                        TreadmillConstant.foldedState = it[3].unsignedByte()
                        Timber.d("BluetoothLeService-收到跑步机 展开/收起 状态！！${TreadmillConstant.foldedState}")
                    }
                }
            }
            // Every other frame falls to the error log at the end of this block. That includes the
            // 0xAC, 0xAD and 0xAE frames already handled above and 0xAB frames under 11 bytes.
            if (it[0] == 0xAB.toByte() && it.size >= 11) {
                // 更新电池电量
                MobiDeviceInfo.currentMobiDeviceEntity?.let { device ->
                    when (it[2]) {
                        // A status byte 2 of 0 to 3 takes byte 5 as the battery level, and any
                        // other status stores 0. Example: byte 2 = 0x01 and byte 5 = 0x50 give
                        // battery 80.
                        0x00.toByte(), 0x01.toByte(), 0x02.toByte(), 0x03.toByte() -> {
                            device.battery = it[5].toInt()
                        }

                        else -> {
                            device.battery = 0
                        }
                    }
                }

                // Identification reruns on every 0xAB frame while firstConnect stays true. It is
                // cleared further down only once a motion callback is present and the resolved
                // type's ordinal is below 4.
                if (firstConnect) {
                    val deviceSub: Byte
                    // With byte 1 = 0x03 the subtype is byte 6 shifted right by 5, e.g. 0x40 (64)
                    // gives 2. Otherwise byte 4 is taken as the subtype.
                    if (it[1] == 0x03.toByte()) {
                        deviceSub = (it[6].unsignedByte() shr 5).toByte()
                    } else {
                        deviceSub = it[4]
                    }
                    MobiDeviceInfo.currentMobiDeviceEntity?.let { dev ->
                        MobiDeviceBus.send(
                            UpBleConnectInfoEvent(
                                1,
                                dev.name,
                                deviceSub,
                                dev.deviceType.deviceTypeIndex,
                                dev.address
                            )
                        )
                    }

                    // 阻力模式与最大阻力档位
                    val acquisitionScale: Int
                    // Both values are vals assigned in every branch below, so any new case must
                    // set both or the code does not compile.
                    val resistanceMax: Int

                    // Rowing machine is the default. A byte 1 other than 0x03 or 0x04 keeps it,
                    // with scale 2 and maximum 24.
                    var deviceType = DeviceType.ROWING_MACHINE
                    // For the 0x04 family, byte 3 selects the machine and byte 4 the model.
                    // Example: 04/0A/13 resolves to a bike with scale 2 and maximum 32, and
                    // 04/0B/12 to an elliptical with scale 2 and maximum 8.
                    when (it[1]) {
                        0x03.toByte() -> {
                            //划船机设备子类型、档位数边界值
                            rowingAnalysis.changeType(deviceSub)
                            deviceType = DeviceType.ROWING_MACHINE
                            acquisitionScale = 2
                            resistanceMax = 24
                        }

                        0x04.toByte() -> {
                            when (it[3]) {
                                0x09.toByte() -> {
                                    // Here byte 4 goes to changeType directly, while the 0x03
                                    // family and the unknown-machine branch pass the subtype
                                    // derived above.
                                    rowingAnalysis.changeType(it[4])
                                    deviceType = DeviceType.ROWING_MACHINE
                                    acquisitionScale = 0
                                    resistanceMax = 24
                                }

                                0x0A.toByte() -> {
                                    when (it[4]) {
                                        0x01.toByte() -> {
                                            acquisitionScale = 0
                                            resistanceMax = 24
                                        }

                                        0x12.toByte() -> {
                                            acquisitionScale = 3
                                            resistanceMax = 24
                                        }

                                        0x13.toByte(), 0x14.toByte() -> {
                                            acquisitionScale = 2
                                            resistanceMax = 32
                                        }

                                        0x15.toByte() -> {
                                            acquisitionScale = 3
                                            resistanceMax = 32
                                        }

                                        0x16.toByte() -> {
                                            acquisitionScale = 2
                                            resistanceMax = 32
                                        }

                                        0x17.toByte() -> {
                                            acquisitionScale = 3
                                            resistanceMax = 24
                                        }

                                        else -> {
                                            acquisitionScale = 0
                                            resistanceMax = 24
                                        }
                                    }
                                    deviceType = DeviceType.BIKE
                                }

                                0x0B.toByte() -> {
                                    when (it[4]) {
                                        0x01.toByte() -> {
                                            acquisitionScale = 0
                                            resistanceMax = 24
                                        }

                                        0x11.toByte() -> {
                                            acquisitionScale = 3
                                            resistanceMax = 24
                                        }

                                        0x12.toByte() -> {
                                            acquisitionScale = 2
                                            resistanceMax = 8
                                        }

                                        0x13.toByte() -> {
                                            acquisitionScale = 3
                                            resistanceMax = 24
                                        }

                                        else -> {
                                            acquisitionScale = 0
                                            resistanceMax = 24
                                        }
                                    }
                                    deviceType = DeviceType.ELLIPTICAL_MACHINE
                                }

                                0x0C.toByte() -> {
                                    // Fold support is set only in this branch, from byte 4 equal
                                    // to 0x12. It also decides whether byte 10 is read as step
                                    // frequency and whether command 0 and command 7 are sent.
                                    TreadmillConstant.supportFold = it[4] == 0x12.toByte()
                                    deviceType = DeviceType.TREADMILL
                                    acquisitionScale = 2
                                    resistanceMax = 24
                                }

                                else -> {
                                    // An unknown machine byte shows a warning and flags the entity
                                    // with uninitializedBox. That flag gates updateDeviceType
                                    // below and makes the treadmill branch show the warning
                                    // instead of reporting. The values fall back to a rowing
                                    // machine with scale 0 and maximum 24.
                                    toast(MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal))
                                    MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox = true
                                    rowingAnalysis.changeType(deviceSub)
                                    deviceType = DeviceType.ROWING_MACHINE
                                    acquisitionScale = 0
                                    resistanceMax = 24
                                }
                            }
                        }

                        else -> {
                            acquisitionScale = 2
                            resistanceMax = 24
                        }
                    }
                    // These globals are overwritten on each identification pass, so they follow
                    // the latest 0xAB frame until firstConnect is cleared.
                    ResistanceConstant.resistanceMax = resistanceMax
                    ResistanceConstant.resistanceMode = acquisitionScale
                    // The entity gets the resolved type's ordinal and the subtype byte, is marked
                    // connected with the current time, and is then passed to
                    // notifyConnectDeviceSuccess. With no current entity this is skipped, but the
                    // globals and the saved name are still written.
                    MobiDeviceInfo.currentMobiDeviceEntity?.let { dev ->
                        dev.deviceType =
                            MobiDeviceType(
                                deviceType.ordinal,
                                deviceSub
                            )
                        dev.connectStatus = true
                        dev.connectTime = System.currentTimeMillis()
                        notifyConnectDeviceSuccess(dev)
                    }
                    saveDeviceName(deviceType.ordinal)
                    // The subtype string comes from the type ordinal and subtype. Any result other
                    // than "wind" resets both boat values to 0, and "wind" leaves them unchanged.
                    MobiDeviceInfo.currentRowingSubType = getRowingSubType(deviceType.ordinal, deviceSub.toInt())
                    if (MobiDeviceInfo.currentRowingSubType != "wind") { // 非风阻默认值
                        RowingMachineConstant.rowingAnalysisBoat = 0
                        rowingAnalysis.boat = 0
                    }

                    // Only this path ends identification. Without a callback, or with a type
                    // ordinal of 4 or more, firstConnect stays true and the next 0xAB frame
                    // identifies again.
                    deviceMotionDataCallBack.isNotNull { callback ->
                        if (deviceType.ordinal < 4) {
                            firstConnect = false // 完成首次连接
                            // firstConnect is already cleared here, but updateDeviceType is gated
                            // by isFalse on uninitializedBox, so a flagged entity never has its
                            // type pushed to the callback.
                            MobiDeviceInfo.currentMobiDeviceEntity?.let { entity ->
                                entity.uninitializedBox.isFalse {
                                    callback.updateDeviceType(
                                        MobiDeviceType(
                                            deviceType.ordinal,
                                            deviceSub
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // With fold support, command code 0 goes through controlDevice as a control
                    // frame on ffed right after identification, and again on every identification
                    // pass.
                    if (TreadmillConstant.supportFold) {
                        controlDevice(DeviceControl(commandCode = 0x00))
                    }
                }

                if (it[1] == 0x04.toByte()) {
                    when (it[3]) {
                        0x0A.toByte(), 0x0B.toByte() -> {
                            when {
                                // Resistance sits in byte 13; a bike's or elliptical's is checked
                                // against its resistance mode and range.
                                it.size > 13 -> updateResistance(it[13].toInt())
                            }
                        }
                        // A rowing machine's frame carries its resistance there too, taken as reported
                        0x09.toByte() -> if (it.size > 13) deviceMotionDataCallBack.isNotNull(ApplyResistance(it[13].toInt()))
                    }
                }
                // 更新心率数据
                MobiDeviceInfo.currentMobiDeviceEntity?.let { dev ->
                    when {
                        // This block takes heart rate from byte 14 only for 磁阻 subtypes and frames
                        // longer than 14 bytes. Treadmill frames also send heart rate from byte 9
                        // in their own branch.
                        it.size > 14 && dev.deviceType.deviceSubtypeName == DeviceSubType.磁阻.name -> {
                            postHeartData(it[14].unsignedByte())
                        }
                    }
                }

                // Bytes 7 to 10 form a big-endian 32-bit interval, e.g. 00 00 02 58 gives 600. The
                // or with 0x00 leaves the value unchanged.
                val count = it[7].unsignedByte() shl 24 or 0x00 or
                        (it[8].unsignedByte() shl 16) or
                        (it[9].unsignedByte() shl 8) or
                        (it[10].unsignedByte())
                // count：间隔脉冲，两个脉冲间的间隔时间（ms）
                when (getDeviceType()) {
                    // The branch follows getDeviceType(), not the local deviceType resolved during
                    // identification.
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        // Both flags need byte 1 = 0x03. The first also needs the entity subtype
                        // to be 磁阻, and the second needs byte 6 below 0x07, e.g. 0x05.
                        val isWaterRower = if (it[1] == 0x03.toByte()) {
                            MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceSubtypeName == DeviceSubType.磁阻.name
                        } else {
                            false
                        }
                        val isMagnetismRowing = if (it[1] == 0x03.toByte()) {
                            it[6].unsignedByte() < 0x07
                        } else {
                            false
                        }
                        // The pulse-only path runs when neither flag is set, or when the frame is
                        // too short to hold bytes 11 and 12. It feeds count to append and reports
                        // every rowingAnalysis field.
                        val data = if ((!isWaterRower && !isMagnetismRowing) || it.size <= 12) {
                            rowingAnalysis.append(count)
                            RowingInstantData(
                                rowingAnalysis.state,
                                rowingAnalysis.speed,
                                rowingAnalysis.spm,
                                rowingAnalysis.caloriePerSecond,
                                rowingAnalysis.graphValue,
                                rowingAnalysis.backTime,
                                rowingAnalysis.pullTime,
                                rowingAnalysis.power,
                                rowingAnalysis.strokeEnergy,
                                rowingAnalysis.strokeDistance,
                                rowingAnalysis.pullLength,
                                rowingAnalysis.maxF,
                                rowingAnalysis.avgF
                            )
                        } else {
                            // Bytes 11 and 12 form a 16-bit strength, e.g. 0x01 and 0x2C give 300.
                            val strengthValue = (it[11].unsignedByte() shl 8) or (it[12].unsignedByte())
                            if (isWaterRower) {
                                // Under this flag a zero strength leaves the whole callback. No
                                // instant data is sent and the later treadmill error check does
                                // not run for that frame.
                                if (strengthValue == 0) return@bleNotify
                                rowingAnalysis.appendOldMagnet(strengthValue)
                            } else {
                                rowingAnalysis.appendOldWater(count, strengthValue)
                            }
                            // This path reports state 3 while speed is positive and 0 otherwise.
                            // It fills speed, spm and calories per second from rowingAnalysis and
                            // sets every later field to 0.0.
                            RowingInstantData(
                                if (rowingAnalysis.speed > 0.0) {
                                    3
                                } else {
                                    0
                                },
                                rowingAnalysis.speed,
                                rowingAnalysis.spm,
                                rowingAnalysis.caloriePerSecond,
                                0.0,
                                0.0,
                                0.0,
                                0.0,
                                0.0,
                                0.0,
                                0.0,
                                0.0,
                                0.0
                            )
                        }
                        deviceMotionDataCallBack.isNotNull { callback ->
                            callback.updateInstantData(data)
                        }
                    }

                    DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        // A zero interval sends a ping to the sport state machine instead of a
                        // cadence. Otherwise rpm is 60 divided by the interval times 1000, so 600
                        // ms gives 100.
                        if (count != 0) {
                            var rpm = 60 / count.toDouble() * 1000
                            MobiDeviceInfo.currentMobiDeviceEntity.isNotNull { entity ->
                                if (entity.deviceType.deviceTypeName == DeviceType.ELLIPTICAL_MACHINE.name && entity.deviceType.deviceSubtypeName == DeviceSubType.磁阻.name) {
                                    rpm /= 2
                                }
                            }
                            upRpm(rpm)
                        } else {
                            SportStateMachineBus.send(PingEvent)
                        }
                    }

                    DeviceType.TREADMILL.ordinal -> {
                        // A null uninitializedBox, as when there is no current entity, matches
                        // neither case and the frame is skipped.
                        when (MobiDeviceInfo.currentMobiDeviceEntity?.uninitializedBox) {
                            true -> {
                                toast(MobiDeviceModule.app.getString(R.string.smart_device_data_is_abnormal))
                            }

                            false -> {
                                deviceMotionDataCallBack.isNotNull { callback ->
                                    var speed = it[7].unsignedByte().toDouble() / 10
                                    if (speed > 20) {
                                        speed = 5.0
                                    }
                                    postHeartData(it[9].unsignedByte())//更新心率数据
                                    // Byte 5 goes both to the global treadmill state and to the
                                    // data object.
                                    TreadmillConstant.treadmillState = it[5].toInt()
                                    with(treadmillData) {
                                        this.state = it[5].toInt()
                                        this.speed = speed
                                        this.incline = getIncline(it[8])
                                        when {
                                            // Without fold support byte 10 is not read, and
                                            // frequency keeps whatever value treadmillData already
                                            // held.
                                            TreadmillConstant.supportFold -> this.frequency = it[10].unsignedByte().toDouble()
                                        }
                                        // Each field is set only when its bytes exist, so shorter
                                        // frames leave it at its earlier value. Example: bytes
                                        // 11-12 = 01 2C give duration 300, and bytes 13-14 = 00 32
                                        // give distance 500.0.
                                        if (it.size > 12) this.duration = it[11].unsignedByte() * 256 + it[12].unsignedByte()
                                        if (it.size > 14) this.distance = (it[13].unsignedByte() * 256 + it[14].unsignedByte()) * 10.0
                                        if (it.size > 16) this.calories = it[15].unsignedByte() * 256.0 + it[16].unsignedByte()
                                        // Step distance is recomputed only when speed and
                                        // frequency are both non-zero, which keeps the divisor
                                        // non-zero. Example: speed 10.0 and frequency 150 give
                                        // 10*5/18*60*100/150 ≈ 111.1.
                                        if (speed != 0.0 && frequency != 0.0) {
                                            this.stepDistance = (speed * 5 / 18 * 60 * 100 / frequency)
                                        }
                                        // The same treadmillData object is updated in place and
                                        // passed on each frame.
                                        callback.updateTreadmillData(this)
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }

                // 跑步机异常数据
                MobiDeviceInfo.currentMobiDeviceEntity?.let { dev ->
                    when {
                        // Byte 17 is the error code, read only for treadmill entities and frames
                        // of at least 18 bytes.
                        it.size > 17 && dev.deviceType.deviceTypeName == DeviceType.TREADMILL.name -> {
                            handlingErrorCodes(it[17])
                        }
                    }
                }
            } else {
                LOG.E("123", "data[0]=${it[0].toInt()}  -85=-85   size=${it.size}")
            }
        }, {
            // This second lambda is logged as the notify-success callback, separate from the
            // per-frame data handler above.
            Timber.d("BluetoothLeService-didConnectMobiBox::onNotifySuccess")
        })
    }

    /**
     * 设备特定状态报错码（跑步机E1-E18）
     */
    private fun handlingErrorCodes(byte: Byte) {
        // Codes 0x01 to 0x12 show a fault message as E plus the decimal value, e.g. 0x0A shows
        // E10. Codes 0x13 to 0x15 warn that folding or unfolding is under way, 0x16 asks for
        // lubrication, and any other value shows nothing.
        when (byte.toInt()) {
            in 0x01..0x12 -> toast("设备故障代码E${byte.toInt()}，请联系客服")
            0x13 -> toast("跑步机收起/展开中，请远离")
            0x14 -> toast("跑步机收起/展开中，请勿阻碍跑台")
            0x15 -> toast("跑步机收起/展开中，请勿站在跑台上")
            0x16 -> toast("跑步机里程数已较高，请添加润滑油")
        }
    }

    /**
     * 设置设备类型
     */
    private fun writeBleVer0x01DeviceType(info: DeviceInfo) {
        LOG.I("123", "deviceInfo=" + info + "    deviceTYpe byte=" + info.deviceType.toByte() + "    subType=" + info.deviceSubType.toByte() + "  0x" + HexUtil.formatHexString(byteArrayOf(info.deviceSubType.toByte())) + " ")

        LOG.I("123", "writeBleVer0x01DeviceType  原始data=" + HexUtil.formatHexString(ellipticalData) + "   size=" + ellipticalData?.size + "   byte1=" + ellipticalData?.get(1) + "    byte2=" + ellipticalData?.get(2))
        // Nothing is sent until an 0xAB frame longer than 6 bytes has been kept.
        ellipticalData?.let {
            if (it.size > 6) {
                when (it[2]) {
                    0x01.toByte() -> {
                        when (it[1]) {
                            0x03.toByte() -> {}

                            0x04.toByte() -> {}
                        }
                    }
                }
                // Frame 0x01 carries the new type and subtype and keeps byte 6 of the kept frame.
                // Frame 0x02 carries the same type and subtype with acquisitionScale as its last
                // byte.
                val data1 = byteArrayOf(
                    0xAB.toByte(),
                    0x01.toByte(),
                    0.toByte(),
                    info.deviceType.toByte(),
                    info.deviceSubType.toByte(),
                    1.toByte(),
                    it[6]
                )
                val data2 = byteArrayOf(
                    0xAB.toByte(),
                    0x02.toByte(),
                    0.toByte(),
                    info.deviceType.toByte(),
                    info.deviceSubType.toByte(),
                    1.toByte(),
                    info.acquisitionScale.toByte()
                )
                LOG.I("123", "BluetoothLeService-write:" + data1.contentToString())
                // The writes are chained: frame 0x02 is sent from the callback of the first write,
                // and the device is disconnected from the callback of the second. The order is
                // therefore frame 0x01, frame 0x02, then disconnect.
                currentBleDevice?.let { device ->
                    bleManager.bleWrite(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", data1, {
                        LOG.I("123", "BluetoothLeService-write:" + data2.contentToString())
                        bleManager.bleWrite(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", data2, {
                            disconnectDevice(device.device.address)
                        })
                    })
                }
            }
        }
    }

    /**
     * 设置阻力
     */
    private fun writeBleVer0x01Resistance(resistance: Int) {
        ellipticalData?.let {
            if (it.size > 6) {
                // Byte 5 is the new resistance cut to 8 bits, and bytes 3, 4 and 6 are copied from
                // the kept frame. Example: resistance 12 over a kept frame AB 04 01 0A 13 xx 40
                // gives AB 03 00 0A 13 0C 40.
                val data = byteArrayOf(
                    0xAB.toByte(),
                    0x03.toByte(),
                    0.toByte(),
                    it[3],
                    it[4],
                    resistance.toByte(),
                    it[6]
                )
                LOG.I("123", "BluetoothLeService-write:" + data.contentToString())
                currentBleDevice?.let { device ->
                    bleManager.bleWrite(device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffe3", data, {
                        Timber.d("BluetoothLeService-onWriteSuccess")
                    })
                }
            }
        }

    }

    /**
     * 下发跑步机控制命令
     */
    private fun writeBleVer0x01Treadmill(data: ByteArray) {
        Timber.d("BluetoothLeService-write:" + data.contentToString())
        LOG.I("123", "writeBleVer0x01Treadmill  write:" + HexUtil.formatHexString(data, true))
        // Control frames go to ffed, unlike the resistance and type writes, which use ffe3.
        // Nothing is sent when no device is current.
        currentBleDevice?.let { device ->
            bleManager.bleWrite(
                device, "0000ffe0-0000-1000-8000-00805f9b34fb", "ffed", data, {
                    Timber.d("BluetoothLeService-onWriteSuccess")
                }
            )
        }
    }

    override fun controlDevice(deviceControl: DeviceControl) {
        LOG.I("123", "controlDevice = $deviceControl")
        // Codes 0 to 3 send the control frame as given, code 4 passes commandData as the
        // resistance, and code 6 uses deviceInfo. Code 5 and every other unlisted code only show
        // an unsupported-command message.
        when (deviceControl.commandCode) {
            // 普通控制命令
            0x00, 0x01, 0x02, 0x03 -> writeBleVer0x01Treadmill(bleVer0x01ControlByte(deviceControl))
            // 阻力设置
            4 -> writeBleVer0x01Resistance(deviceControl.commandData)
            // 设置设备类型
            6 -> writeBleVer0x01DeviceType(deviceControl.deviceInfo)
            // 跑步机展开收起control
            7 -> {
                // Without fold support, command 7 does nothing. With it, the data sent is the
                // opposite of the last reported foldedState: 1 sends 0, and 0 or any other value
                // sends 1.
                if (TreadmillConstant.supportFold) {
                    val cmdData = when (TreadmillConstant.foldedState == 1) {
                        true -> 0
                        false -> 1
                    }
                    writeBleVer0x01Treadmill(bleVer0x01ControlByte(DeviceControl(commandCode = 7, cmdData)))
                }
            }

            else -> toast("不支持此蓝牙下发指令：cmd=${deviceControl.commandCode}")
        }
    }

    override fun destroyHandler() {
        // Each of the five characteristic ids is stopped under each of the three services, 15
        // calls in all, whether or not it was subscribed. The base teardown runs after these
        // calls.
        listOf(
            "0000ffe0-0000-1000-8000-00805f9b34fb",
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000ffc0-0000-1000-8000-00805f9b34fb"
        ).forEach {
            bleManager.stopNotify(currentBleDevice, it, "ffe4".getToUuid())
            bleManager.stopNotify(currentBleDevice, it, "ffe1".getToUuid())
            bleManager.stopNotify(currentBleDevice, it, "ffea".getToUuid())
            bleManager.stopNotify(currentBleDevice, it, "fff4".getToUuid())
            bleManager.stopNotify(currentBleDevice, it, "ffeb".getToUuid())
        }
        super.destroyHandler()
    }

    override fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        LOG.I("123", "is V1 Device")
        // The base handler runs first, and only then are the device's discovered services scanned.
        super.handlerData(bleDevice, serviceUuid)

        bleManager.getBluetoothGattServices(bleDevice).forEach { gatt ->
            val currentServiceUuid = gatt.uuid.toString()
            // Only the three listed services are searched. Inside them each characteristic is
            // tested against five ids, and each match opens its own subscription feeding the same
            // parser.
            if (listOf(
                    "0000ffe0-0000-1000-8000-00805f9b34fb",
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000ffc0-0000-1000-8000-00805f9b34fb"
                ).contains(currentServiceUuid)
            ) {
                gatt.characteristics.forEach {
                    it.isNotify("ffe4") {
                        // 名称含 MB-HW 的设备延迟 2 秒再订阅
                        val delay = if (bleDevice.name?.contains("MB-HW") == true) 2000L else 0L
                        // The delay runs through RxTimerUtil. The other four ids subscribe at
                        // once, so on such devices their frames can arrive before ffe4 is
                        // subscribed.
                        RxTimerUtil().timer(delay) {
                            bleVer0x01DeviceNotifyProcessing(bleDevice, currentServiceUuid, "ffe4")
                        }
                    }
                    it.isNotify("ffe1") {
                        bleVer0x01DeviceNotifyProcessing(bleDevice, currentServiceUuid, "ffe1")
                    }
                    it.isNotify("ffea") {
                        bleVer0x01DeviceNotifyProcessing(bleDevice, currentServiceUuid, "ffea")
                    }
                    it.isNotify("fff4") {
                        bleVer0x01DeviceNotifyProcessing(bleDevice, currentServiceUuid, "fff4")
                    }
                    it.isNotify("ffeb") {
                        bleVer0x01DeviceNotifyProcessing(bleDevice, currentServiceUuid, "ffeb")
                    }
                }
            }
        }
    }
}
