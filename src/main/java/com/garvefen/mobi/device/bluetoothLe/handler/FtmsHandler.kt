/*
 * Connects to a fitness machine through the Bluetooth Low Energy Fitness Machine Service and
 * exchanges data with it. On connect, handlerData walks the GATT services, subscribes to data and
 * status notifications and reads the capability and range characteristics. Data notifications for
 * treadmill, cross trainer, rower and indoor bike are decoded into TreadmillData or
 * GeneralSportData and passed to deviceMotionDataCallBack; capability and range values go into the
 * shared ResistanceConstant, TreadmillConstant and InclineConstant objects. DeviceControl requests
 * become control-point byte commands written by writeFtmsDevice. Machine status notifications keep
 * mMachineStatus current, which setCurMachineStatus uses to skip repeated start/stop writes.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.InclineConstant
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleRead
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleWrite
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.bluetoothLe.bleTool.isNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.isRead
import com.garvefen.mobi.device.bluetoothLe.ftms.CrossTrainerDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.FitnessMachineFeatureFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.IndoorBikeDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.MachineStatus
import com.garvefen.mobi.device.bluetoothLe.ftms.RowerDataFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TargetSettingFeaturesFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TrainingStatus
import com.garvefen.mobi.device.bluetoothLe.ftms.TreadmillDataFlags
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.saveFTMSDeviceName
import com.garvefen.mobi.device.tools.toByteArray
import com.garvefen.mobi.device.tools.toShort
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.device.tools.unsignedBytesToInt
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import com.clj.fastble.utils.HexUtil
import kotlin.math.roundToInt

/**
 * ftms设备
 */
class FtmsHandler : BaseHandler() {

    /**
     * Maps commandCode to a control-point command: 1 changes run state, 2 sets speed, 3 sets
     * incline, 4 sets resistance, and 7 only shows a toast. Any other code is ignored and nothing
     * is written. Speed, incline and resistance are multiplied by 10 before encoding, so a caller
     * passes whole units (for example, resistance 8 is sent as 80). Each write goes through
     * writeFtmsDevice, so nothing is sent while currentBleDevice is null.
     */
    private fun bleVerFtmsControl(control: DeviceControl) {
        when (control.commandCode) {
            // commandData 0 stops, 1 starts or resumes, 2 pauses. Any other value sends nothing.
            // These are the same numbers the status notification handler stores in mMachineStatus,
            // which lets setCurMachineStatus compare a request against the reported state.
            1 -> when (control.commandData) {
                // StartOrResume   HEX:0x07, StopOrPause   HEX:0x08 (0x01 stop, 0x02 pause)  Function:M->P  Actual control command sent.
                0 -> writeFtmsDevice(byteArrayOf(0x08, 0x01))
                // Start/resume is opcode 0x07 with no parameter byte. Stop and pause share opcode
                // 0x08 and differ only in the parameter byte that follows.
                1 -> writeFtmsDevice(byteArrayOf(0x07))
                2 -> writeFtmsDevice(byteArrayOf(0x08, 0x02))
            }
            // Target Resistance Level 0x2ad9  HEX:0x04   Function:M->P  Actual control command sent.
            4 -> writeFtmsDevice(byteArrayOf(0x04.toByte(), (control.commandData * 10).toByte()))
            // Target Inclination   HEX:0x03   Function:M->P  Actual control command sent.
            3 -> {
                // Scales to tenths before encoding; for example, 5 becomes 50 and -3 becomes -30.
                val angle = control.commandData * 10
                // Set only for negative input. Both branches below encode the value the same way.
                val above = control.commandData < 0
                when(above){
                    false -> {
                        // The scaled value is narrowed to a Short, so a negative incline keeps its
                        // sign in two's complement. toByteArray splits it into the two bytes sent
                        // after opcode 0x03.
                        val angleBytes = angle.toShort().toByteArray()
                        writeFtmsDevice(byteArrayOf(0x03.toByte(),angleBytes[0],angleBytes[1]))
                    }
                    true -> {
                        val angleBytes = angle.toShort().toByteArray()
                        writeFtmsDevice(byteArrayOf(0x03.toByte(),angleBytes[0],angleBytes[1]))
                    }
                }
            }
            //车速  Target Speed  0x2ad9  HEX:0x02    Function:M->P   Actual control command sent.
            2 -> {
                // Speed is scaled by 10 and then split by hand, low byte first: 12 becomes 120,
                // giving bytes 120, 0, and 30 becomes 300, giving 44, 1.
                val speedBytes = (control.commandData * 10)
                writeFtmsDevice(byteArrayOf(0x02.toByte(), (speedBytes % 256).toByte(), (speedBytes / 256).toByte()))
            }
            // Code 7 writes nothing to the machine; it only calls toast.
            7 -> "".toast()
        }
    }

    /**
     * Every external control request goes through the same mapping as the state changes sent by
     * setCurMachineStatus.
     */
    override fun controlDevice(deviceControl: DeviceControl) {
        bleVerFtmsControl(deviceControl)
    }

    /**
     * Calls the base class first. It then writes a run-state command only when the requested
     * status differs from the last status the machine reported.
     */
    override fun setCurMachineStatus(machineStatus: Int) {
        super.setCurMachineStatus(machineStatus)
        // mMachineStatus is not changed here; only machine status notifications update it. A
        // second identical request made before the machine confirms the first one is therefore
        // sent again.
        if (mMachineStatus == machineStatus) return
        // The status number is used directly as commandData for command code 1, so 0, 1 and 2 mean
        // stop, start and pause.
        bleVerFtmsControl(DeviceControl(1, machineStatus))
    }

    /**
     * Runs after the base class has handled the connection. It sends the initial control-point
     * write, then goes through every discovered service and registers notify and read callbacks by
     * service UUID string. The callbacks run later, when the machine sends or returns data.
     */
    override fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        LOG.I("","")
        super.handlerData(bleDevice, serviceUuid)
        // Opcode 0x00 on the control point is the Fitness Machine Service's request-control
        // command. Without it, later control writes may be rejected. The write goes to
        // currentBleDevice, not to the bleDevice argument.
        writeFtmsDevice(byteArrayOf(0x00))
        val services = bleManager.getBluetoothGattServices(bleDevice)
        services.forEach { service ->
            val gattCharacteristics = service.characteristics
            Timber.v("${service.uuid} ")
            // Each service branch below is picked by its exact UUID string. Services that match no
            // branch are skipped.
            when (service.uuid.toString()) {
                "" -> {
                    // Subscribes every characteristic that passes the isNotify check and hands
                    // each heart-rate notification to processingHeartRateData.
                    gattCharacteristics.forEach {
                        //check heart rate Notify
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice,
                                "", "",
                                { processingHeartRateData(it) })
                        }

                    }
                }
                "" -> {
                    // Reads every readable characteristic in this service. The UUID is passed
                    // along so that getDeviceFirmwareInformation can choose which entity field the
                    // text fills.
                    gattCharacteristics.forEach { characteristic ->
                        characteristic.isRead {
                            bleManager.bleRead(bleDevice, "", characteristic.uuid.toString(),
                                { getDeviceFirmwareInformation(it, characteristic.uuid.toString()) }
                            )
                        }

                    }
                }
                "" -> {
                    // Battery level comes from the first byte, both from a one-time read and from
                    // later notifications, so the current entity follows changes. Nothing is
                    // stored when there is no current entity.
                    gattCharacteristics.forEach {
                        it.isRead("") {
                            bleManager.bleRead(bleDevice, "", "", { data ->
                                MobiDeviceInfo.currentMobiDeviceEntity.isNotNull { entity ->
                                    entity.battery = data[0].toInt()
                                }
                            })
                        }
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice, "", "", { data ->
                                MobiDeviceInfo.currentMobiDeviceEntity.isNotNull { entity ->
                                    entity.battery = data[0].toInt()
                                }
                            })
                        }
                    }
                }
                "" -> {
                    // The fitness machine service branch. Each characteristic is tested against
                    // every filter below, and each filter registers its own read or notify
                    // callback.
                    gattCharacteristics.forEach {
                        //check device info
                        it.isRead("") {
                            bleManager.bleRead(bleDevice, "", "",
                                {
                                    Timber.w("BluetoothLeService-Fitness_Machine_Feature 2acc")
                                    // Both flag sets are decoded from the same feature bytes. The
                                    // target-setting loop runs second, so a value of 3 there
                                    // overrides the 2 set by the plain feature flags. For example,
                                    // a machine reporting both ResistanceLevel and
                                    // ResistanceTargetSetting ends with resistanceMode 3.
                                    val fitnessMachineFeatureFlags = FitnessMachineFeatureFlags.convertBytesToFlags(it)
                                    fitnessMachineFeatureFlags.forEach { itTem ->
                                        Timber.i("Fitness_Machine_Feature:" + itTem.name)
                                        if (itTem.name == FitnessMachineFeatureFlags.ResistanceLevel.name) {
                                            ResistanceConstant.resistanceMode = 2
                                        }
                                        if (itTem.name == FitnessMachineFeatureFlags.Inclination.name) {
                                            // Incline support is recorded in both constant objects
                                            // so that treadmill and incline screens see the same
                                            // adjustment method.
                                            TreadmillConstant.inclineAdjustmentMethod = 2
                                            InclineConstant.inclineAdjustmentMethod = 2
                                        }
                                    }
                                    val fitnessMachineFlags = TargetSettingFeaturesFlags.convertBytesToFlags(it)
                                    fitnessMachineFlags.forEach { itTem ->
                                        Timber.i("Fitness_Machine_Feature:" + itTem.name)
                                        if (itTem.name == TargetSettingFeaturesFlags.ResistanceTargetSetting.name) {
                                            ResistanceConstant.resistanceMode = 3
                                        }
                                        if (itTem.name == TargetSettingFeaturesFlags.SpeedTargetSetting.name) {
                                            // Only the target-setting flags set
                                            // speedAdjustmentMethod; the plain feature loop never
                                            // changes it.
                                            TreadmillConstant.speedAdjustmentMethod = 3
                                        }
                                        if (itTem.name == TargetSettingFeaturesFlags.InclinationTargetSetting.name) {
                                            TreadmillConstant.inclineAdjustmentMethod = 3
                                            InclineConstant.inclineAdjustmentMethod = 3
                                        }
                                    }
                                }
                            )
                        }
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice, "", "",
                                {
                                    Timber.w("BluetoothLeService-Treadmill_Data 2ACD")
                                    // The run block lets return@run leave the callback early for
                                    // an empty notification or one with no decodable fields.
                                    kotlin.run {
                                        if (it.isEmpty()) return@run
                                        // Called before decoding. A treadmill data notification on
                                        // first connect is what fixes the device type as
                                        // treadmill.
                                        renewFTMSDeviceType(DeviceType.TREADMILL.ordinal)
                                        val dataContent = TreadmillDataFlags.convertBytesToData(it)
                                        if (dataContent.isNullOrEmpty()) return@run
                                        // The snapshot starts with the current treadmillState.
                                        // Fields that are missing from this notification keep
                                        // TreadmillData's defaults.
                                        val treadmillData = TreadmillData(TreadmillConstant.treadmillState)
                                        dataContent.forEach { itTem ->
                                            Timber.i("Treadmill_Data:" + itTem.name + "-" + itTem.value)
                                            if (itTem.name == TreadmillDataFlags.InstantaneousSpeed.name) {
                                                treadmillData.speed = itTem.value

                                            } else if (itTem.name == TreadmillDataFlags.TotalDistance.name) {
                                                treadmillData.distance = itTem.value

                                            } else if (itTem.name == TreadmillDataFlags.Incline.name) {
                                                // Incline and elapsed time are truncated, not
                                                // rounded, when converted to Int.
                                                treadmillData.incline = itTem.value.toInt()
                                            } else if (itTem.name == TreadmillDataFlags.TotalEnergy.name) {
                                                treadmillData.calories = itTem.value
                                            } else if (itTem.name == TreadmillDataFlags.ElapsedTime.name) {
                                                treadmillData.duration = itTem.value.toInt()
                                            } else if (itTem.name == TreadmillDataFlags.InstantaneousPace.name) {
                                                treadmillData.frequency = itTem.value
                                            } else if (itTem.name == TreadmillDataFlags.HeartRate.name) {
                                                // A non-positive heart rate is stored as -1 and
                                                // posted as 0, so listeners read 0 as no reading.
                                                if (itTem.value > 0) {
                                                    postHeartData(itTem.value.toInt())
                                                    treadmillData.heartRate = itTem.value.toInt()
                                                } else {
                                                    treadmillData.heartRate = -1
                                                    postHeartData(0)
                                                }
                                            }
                                        }
                                        // Both guards keep the formula below from dividing by zero
                                        // or producing a negative stride.
                                        if (treadmillData.speed > 0 && treadmillData.frequency > 0) {
                                            // Worked example: speed 9.0 and frequency 150 give
                                            // 9*5/18 = 2.5, then *60 = 150, *100 = 15000, /150 =
                                            // 100, /10 = 10.0.
                                            treadmillData.stepDistance = (treadmillData.speed * 5 / 18 * 60 * 100 / treadmillData.frequency) / 10
                                        }
                                        // Samples with zero speed are dropped, so a stopped
                                        // treadmill sends no data updates. Nothing is sent while
                                        // no callback is set.
                                        deviceMotionDataCallBack.isNotNull { callback ->
                                            if (treadmillData.speed != 0.0) {
                                                LOG.E("123", "Treadmill_Data 2ACD data=" + treadmillData)
                                                callback.updateTreadmillData(treadmillData)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice, "", "",
                                {
                                    Timber.w("BluetoothLeService-Cross_Trainer_Data 2ACE")
                                    kotlin.run {
                                        if (it.isEmpty()) return@run
                                        // A cross trainer data notification on first connect fixes
                                        // the device type as elliptical machine.
                                        renewFTMSDeviceType(DeviceType.ELLIPTICAL_MACHINE.ordinal)
                                        // The device name is set on the decoder before
                                        // convertBytesToData runs. A device with no name gets an
                                        // empty string.
                                        CrossTrainerDataFlags.sDeviceName = bleDevice.name ?: ""
                                        val dataContent = CrossTrainerDataFlags.convertBytesToData(it)
                                        if (dataContent.isNullOrEmpty()) return@run
                                        val generalSportData = GeneralSportData(DeviceType.ELLIPTICAL_MACHINE.ordinal)
                                        dataContent.forEach { itTem ->
                                            LOG.E("123", "Cross_Trainer_Data:" + itTem.name + "-" + itTem.value)

                                            if (itTem.name == CrossTrainerDataFlags.InstantaneousSpeed.name) {
                                                // Dividing by 3.6 turns the reported speed from km/h
                                                // into m/s; for example, 18.0 becomes 5.0. The
                                                // treadmill branch above keeps the raw value.
                                                generalSportData.speed = if (itTem.value == 0.0) 0.0 else itTem.value / 3.6
                                            } else if (itTem.name == CrossTrainerDataFlags.TotalDistance.name) {
                                                generalSportData.distance = itTem.value
                                            } else if (itTem.name == CrossTrainerDataFlags.StepPerMinute.name) {
                                                generalSportData.frequency = itTem.value

                                            } else if (itTem.name == CrossTrainerDataFlags.StrideCount.name) {

                                            } else if (itTem.name == CrossTrainerDataFlags.Incline.name) {
                                                generalSportData.incline = itTem.value.toInt()
                                            } else if (itTem.name == CrossTrainerDataFlags.InstantaneousPower.name) {
                                                // Cross-trainer power is rounded, while indoor-bike
                                                // power further down is truncated with toInt.
                                                generalSportData.power = itTem.value.roundToInt()
                                            } else if (itTem.name == CrossTrainerDataFlags.TotalEnergy.name) {
                                                generalSportData.calories = itTem.value
                                            } else if (itTem.name == CrossTrainerDataFlags.ElapsedTime.name) {
                                                generalSportData.duration = itTem.value.toInt()

                                            } else if (itTem.name == CrossTrainerDataFlags.HeartRate.name) {
                                                if (itTem.value > 0) {
                                                    postHeartData(itTem.value.toInt())
                                                    generalSportData.heartRate = itTem.value.toInt()
                                                } else {
                                                    generalSportData.heartRate = -1
                                                    postHeartData(0)
                                                }
                                            } else if (itTem.name == CrossTrainerDataFlags.ResistanceLevel.name) {
                                                // Resistance is not stored in the snapshot; it goes
                                                // to updateResistance as soon as it is decoded.
                                                updateResistance(itTem.value.toInt())
                                            }
                                        }
                                        deviceMotionDataCallBack.isNotNull { callback ->
                                            if (generalSportData.frequency != 0.0) {
                                                callback.upGeneralSportData(generalSportData)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice, "", "",
                                {
                                    Timber.w("BluetoothLeService-Rower_Data 2AD1")
                                    kotlin.run {
                                        if (it.isEmpty()) return@run
                                        // A rower data notification on first connect fixes the
                                        // device type as rowing machine.
                                        renewFTMSDeviceType(DeviceType.ROWING_MACHINE.ordinal)
                                        val dataContent = RowerDataFlags.convertBytesToData(it)
                                        if (dataContent.isNullOrEmpty()) return@run
                                        val generalSportData = GeneralSportData(DeviceType.ROWING_MACHINE.ordinal)
                                        dataContent.forEach { itTem ->
                                            Timber.i("Rower_Data:" + itTem.name + " " + itTem.value)
                                            // Pace is converted to speed only when it is non-zero.
                                            // For example, a pace of 120 gives 500/120*10 = 41.67,
                                            // rounded to 42, which gives 4.2.
                                            if (itTem.name == RowerDataFlags.InstantaneousPace.name) {
                                                // 由500米配速换算速度，保留一位小数
                                                generalSportData.speed = if (itTem.value == 0.0) 0.0 else (500 / itTem.value * 10).roundToInt() / 10.0
                                            } else if (itTem.name == RowerDataFlags.StrokeRate.name) {
                                                generalSportData.frequency = itTem.value

                                            } else if (itTem.name == RowerDataFlags.StrokeCount.name) {
                                                // Stroke count is truncated to Int and has its own
                                                // field, separate from the stroke rate in frequency.
                                                generalSportData.strokes = itTem.value.toInt()
                                            } else if (itTem.name == RowerDataFlags.TotalDistance.name) {
                                                generalSportData.distance = itTem.value

                                            } else if (itTem.name == RowerDataFlags.InstantaneousPower.name) {
                                                generalSportData.power = itTem.value.roundToInt()
                                            } else if (itTem.name == RowerDataFlags.TotalEnergy.name) {
                                                generalSportData.calories = itTem.value
                                            } else if (itTem.name == RowerDataFlags.ElapsedTime.name) {
                                                generalSportData.duration = itTem.value.toInt()

                                            } else if (itTem.name == RowerDataFlags.HeartRate.name) {
                                                if (itTem.value > 0) {
                                                    postHeartData(itTem.value.toInt())
                                                    generalSportData.heartRate = itTem.value.toInt()
                                                } else {
                                                    generalSportData.heartRate = -1
                                                    postHeartData(0)
                                                }
                                            } else if (itTem.name == RowerDataFlags.ResistanceLevel.name) {
                                                updateResistance(itTem.value.toInt())
                                            }
                                        }
                                        // Unlike the other machine types, rower samples are
                                        // forwarded even when the stroke rate is zero.
                                        deviceMotionDataCallBack.isNotNull { callback -> callback.upGeneralSportData(generalSportData) }
                                    }
                                }
                            )
                        }
                        it.isNotify("") {
                            bleManager.bleNotify(bleDevice, "", "",
                                {
                                    Timber.w("BluetoothLeService-Indoor_Bike_Data 2AD2 ")
                                    kotlin.run {
                                        if (it.isEmpty()) return@run
                                        // An indoor bike data notification on first connect fixes
                                        // the device type as bike.
                                        renewFTMSDeviceType(DeviceType.BIKE.ordinal)
                                        val dataContent = IndoorBikeDataFlags.convertBytesToData(it)
                                        if (dataContent.isNullOrEmpty()) return@run
                                        val generalSportData = GeneralSportData(DeviceType.BIKE.ordinal)
                                        dataContent.forEach { itTem ->
                                            Timber.i("Indoor_Bike_Data:" + itTem.name + "-" + itTem.value)
                                            if (itTem.name == IndoorBikeDataFlags.InstantaneousSpeed.name) {
                                                // Indoor-bike speed gets the same km/h to m/s
                                                // division as the cross trainer.
                                                generalSportData.speed = if (itTem.value == 0.0) 0.0 else itTem.value / 3.6
                                            } else if (itTem.name == IndoorBikeDataFlags.TotalDistance.name) {
                                                generalSportData.distance = itTem.value

                                            } else if (itTem.name == IndoorBikeDataFlags.InstantaneousPower.name) {
                                                generalSportData.power = itTem.value.toInt()
                                            } else if (itTem.name == IndoorBikeDataFlags.TotalEnergy.name) {
                                                generalSportData.calories = itTem.value
                                            } else if (itTem.name == IndoorBikeDataFlags.ElapsedTime.name) {
                                                generalSportData.duration = itTem.value.toInt()

                                            } else if (itTem.name == IndoorBikeDataFlags.HeartRate.name) {
                                                if (itTem.value > 0) {
                                                    postHeartData(itTem.value.toInt())
                                                    generalSportData.heartRate = itTem.value.toInt()
                                                } else {
                                                    postHeartData(0)
                                                    generalSportData.heartRate = -1
                                                }
                                            } else if (itTem.name == IndoorBikeDataFlags.ResistanceLevel.name) {
                                                updateResistance(itTem.value.toInt())
                                            } else if (itTem.name == IndoorBikeDataFlags.InstantaneousCadence.name) {
                                                // Cadence fills frequency, which decides below
                                                // whether the sample is forwarded.
                                                generalSportData.frequency = itTem.value
                                            }
                                        }
                                        deviceMotionDataCallBack.isNotNull { callback ->
                                            if (generalSportData.frequency != 0.0) {
                                                callback.upGeneralSportData(generalSportData)
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        // Training status is read once and then followed through notifications.
                        // Both paths go to updateFTMSTrainingStatus, which only logs.
                        it.isRead("") { bleManager.bleRead(bleDevice, "", "", { updateFTMSTrainingStatus(it) }) }
                        it.isNotify("") { bleManager.bleNotify(bleDevice, "", "", { updateFTMSTrainingStatus(it) }) }

                        // Speed range: two unsigned 16-bit values in hundredths, rounded to whole
                        // units. For example, raw 100 gives lowSpeed 1 and raw 1600 gives
                        // highSpeed 16. Any bytes after the first four are ignored.
                        it.isRead("") {
                            bleManager.bleRead(bleDevice, "", "",
                                { data ->
                                    if (data.size >= 4) {
                                        TreadmillConstant.lowSpeed = (data.copyOfRange(0, 2).unsignedBytesToInt() * 0.01).roundToInt()
                                        TreadmillConstant.highSpeed = (data.copyOfRange(2, 4).unsignedBytesToInt() * 0.01).roundToInt()
                                    } else {
                                        kotlin.run {
                                            (getAuto(ICrashReport::class) as? ICrashReport)?.postCustomLog("Supported_Speed_Range size=${data.size} <4")
                                        }
                                    }
                                }
                            )
                        }
                        it.isRead("") {
                            bleManager.bleRead(bleDevice, "", "",
                                { data ->
                                    if (data.size >= 4) {
                                        LOG.I("123","data=" + HexUtil.formatHexString(data) +  "   " + HexUtil.formatHexString(data.copyOfRange(0, 2)))
                                        // Incline limits are signed 16-bit values in tenths,
                                        // rounded; for example, raw -30 gives -3 and raw 150 gives
                                        // 15. They are then copied into InclineConstant so both
                                        // objects agree.
                                        TreadmillConstant.inclineMin = (data.copyOfRange(0, 2).toShort() * 0.1).roundToInt()
                                        TreadmillConstant.inclineMax = (data.copyOfRange(2, 4).toShort() * 0.1).roundToInt()
                                        InclineConstant.inclineMin = TreadmillConstant.inclineMin
                                        InclineConstant.inclineMax = TreadmillConstant.inclineMax
                                    }else {
                                        kotlin.run {
                                            (getAuto(ICrashReport::class) as? ICrashReport)?.postCustomLog("Supported_Inclination_Range size=${data.size} <4")
                                        }
                                    }
                                    }
                            )
                        }
                        it.isRead("") {
                            bleManager.bleRead(bleDevice, "", "",
                                { data ->
                                    if (data.size >= 4) {
                                        // Resistance limits use the same signed tenths scaling;
                                        // for example, raw 10 gives 1 and raw 250 gives 25.
                                        ResistanceConstant.resistanceMin = (data.copyOfRange(0, 2).toShort() * 0.1).roundToInt()
                                        ResistanceConstant.resistanceMax = (data.copyOfRange(2, 4).toShort() * 0.1).roundToInt()
                                    } else {
                                        kotlin.run {
                                            (getAuto(ICrashReport::class) as? ICrashReport)?.postCustomLog("Supported_Resistance_Level_Range size=${data.size} <4")
                                        }
                                    }
                                }
                            )
                        }
                        it.isRead("") { bleManager.bleRead(bleDevice, "", "", { }) }
                        it.isRead("") { bleManager.bleRead(bleDevice, "", "", { }) }
                        it.isNotify("") {
                            // Machine status notifications are acted on only while a callback is
                            // set. Without one, treadmillState and mMachineStatus stay unchanged.
                            bleManager.bleNotify(bleDevice, "", "",
                                { data ->
                                    if (data.isNotEmpty()) {
                                        deviceMotionDataCallBack.isNotNull { callback ->
                                            when (MachineStatus.getEnum(data[0])) {
                                                MachineStatus.FitnessMachineStoppedSafetyKey -> {
                                                    // The safety-key stop sets the same values as a user
                                                    // stop: state 0 and SportState.STOP.
                                                    TreadmillConstant.treadmillState = 0
                                                    callback.updateMachineStatus(SportState.STOP)
                                                    mMachineStatus = 0
                                                }
                                                MachineStatus.FitnessMachineStartedOrResumedByUser -> {
                                                    TreadmillConstant.treadmillState = 1
                                                    callback.updateMachineStatus(SportState.START)
                                                    mMachineStatus = 1
                                                }
                                                MachineStatus.FitnessMachineStoppedOrPausedByUser -> {
                                                    // The second byte tells stop (1) from pause (2). Any
                                                    // other value changes nothing. The three values
                                                    // written here (0, 1, 2) match the command data used
                                                    // by bleVerFtmsControl.
                                                    if (data[1].toInt() == 1) {
                                                        TreadmillConstant.treadmillState = 0
                                                        callback.updateMachineStatus(SportState.STOP)
                                                        mMachineStatus = 0
                                                    } else if (data[1].toInt() == 2) {
                                                        TreadmillConstant.treadmillState = 2
                                                        callback.updateMachineStatus(SportState.MANUAL_PAUSE)
                                                        mMachineStatus = 2
                                                    }
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Last run state reported by the machine: 0 stopped, 1 started, 2 paused. Status notifications
     * write it, and setCurMachineStatus compares against it.
     */
    var mMachineStatus = 0

    /**
     * Sends raw control-point bytes to currentBleDevice. It does nothing while that is null. The
     * callback logs the bytes it receives as hex.
     */
    private fun writeFtmsDevice(bytes: ByteArray) {
        currentBleDevice?.run {
            bleManager.bleWrite(this, "", "", bytes, {
                Timber.d("BluetoothLeService-characteristic 2ad9: " + HexUtil.formatHexString(it, true))
            })
        }
    }

    /**
     * 更新设备类型
     */
    internal fun renewFTMSDeviceType(deviceType: Int) {
        // Only acts while firstConnect is set. Once it is cleared, later data notifications do not
        // re-announce the device.
        if (!firstConnect) return
        // Updates the current device entity with the detected type and a connect time, then
        // reports the connection and saves the FTMS device name for that type.
        MobiDeviceInfo.currentMobiDeviceEntity?.run {
            this.deviceType = MobiDeviceType(deviceType, -1)
            this.connectStatus = true
            this.connectTime = System.currentTimeMillis()
            notifyConnectDeviceSuccess(this)
            saveFTMSDeviceName(deviceType)
            deviceMotionDataCallBack.isNotNull { callback ->
                if (deviceType < 4) {
                    firstConnect = false
                    // updateDeviceType is called only when uninitializedBox is false.
                    uninitializedBox.isFalse {
                        callback.updateDeviceType(MobiDeviceType(deviceType, -1))
                    }
                }
            }
        }
    }

    internal fun updateFTMSTrainingStatus(bytes: ByteArray) {
        // Bit 0 of the flags byte must be set before the status byte in bytes[1] is read. The
        // decoded status is only logged.
        if ((bytes[0].toInt() and 0b00000001) == 1) {
            val status = bytes[1].unsignedByte()
            val type = TrainingStatus.getEnum(bytes[1])
            Timber.i("" + status)
            Timber.i("" + type.name)
        }
    }

    /**
     * Decodes the bytes as text using the platform default charset, which is UTF-8 on Android. The
     * text goes into the model, serial or firmware field according to the characteristic UUID; an
     * unmatched UUID is only logged.
     */
    internal fun getDeviceFirmwareInformation(data: ByteArray, uuid: String) {
        val text = String(data)
        Timber.d("$uuid$text")
        when (uuid) {
            "".getToUuid() -> MobiDeviceInfo.currentMobiDeviceEntity?.modelNumber = text
            "".getToUuid() -> MobiDeviceInfo.currentMobiDeviceEntity?.serialNumber = text
            "".getToUuid() -> MobiDeviceInfo.currentMobiDeviceEntity?.firmwareVersion = text
        }
    }

    /**
     * Stops the notification subscriptions on currentBleDevice before the base class tears down
     * the handler, so the data callbacks above stop firing.
     */
    override fun destroyHandler() {
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        bleManager.stopNotify(currentBleDevice, "", "".getToUuid())
        super.destroyHandler()
    }
}
