/*
 * Runs a bound Android service that talks to an exercise machine over a serial link. At creation,
 * destruction and on every control command it picks either the Talrelia BikeCommands path or the
 * Vantron VantronDevice path through SerialPortTool.differentHardware. Each path's callbacks
 * normalise raw values into shared singletons (MobiDeviceInfo, TreadmillConstant,
 * ResistanceConstant, InclineConstant) and forward live data to the one DeviceMotionDataCallBack a
 * bound client registers. Heart rate goes out on RxBus, and connection info and raw bytes go out
 * on MobiDeviceBus. Signal and resistance handling read the device type from
 * MobiDeviceInfo.currentMobiDeviceEntity and do nothing until a device-info callback has set it.
 */
package com.garvefen.mobi.device.serialPort

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import talrelia.bike.BikeCommands
import talrelia.bike.BikeListener
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.InclineConstant
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.MobiPadInfo
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.RowingMachineConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.event.SerialPortRawData
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.heart.HeartRateMachineInterceptor
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.getReadWriteMode
import com.garvefen.mobi.device.tools.getRowingSubType
import com.garvefen.mobi.device.tools.inTheResistanceRange
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.device.tools.saveDeviceName
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.vantron.HexTool
import com.garvefen.vantron.VantronDevice
import com.garvefen.vantron.VantronDeviceDataCallBack
import com.garvefen.vantron.dataBean.MagnetronSignalDataBean
import com.garvefen.vantron.dataBean.TreadmillSportDataBean
import com.garvefen.vantron.dataBean.TreadmillStatusBean
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean
import timber.log.Timber
import java.util.Locale
import talrelia.bike.DeviceData
import talrelia.bike.ErrorCode
import talrelia.bike.InitData
import talrelia.bike.MachineStatus2
import talrelia.bike.ResistanceData
import talrelia.bike.SerialPortSignalData
import talrelia.bike.SerialPortTreadmillData

/**
 * Clients bind to get this instance, then register a listener. onStartCommand must also run for
 * the service to enter the foreground, because onCreate and onBind do not create the notification.
 */
class SerialPortDeviceService : Service() {
    private var notificationChannel: NotificationChannel? = null
    /**
     * Holds the single receiver for every forwarded update. Registering again replaces it, and
     * while it is null each forwarding block guarded by isNotNull is skipped.
     */
    private var deviceMotionDataCallBack: DeviceMotionDataCallBack? = null

    /**
     * Keeps stroke state across calls to append. changeType and the boat reset change it when
     * device info arrives, so a rowing session depends on device info arriving before the
     * intervals do.
     */
    private var rowingAnalysis = RowingAnalysis()
    /**
     * This defaults to true so signal intervals are processed before Talrelia device data says
     * otherwise.
     */
    private var intervalData = true
    /**
     * Serves as the divisor in the RPM formula. Both device-info callbacks overwrite it, and the
     * default of 1 keeps the RPM formula finite before they do.
     */
    private var numberMagnets = 1

    /**
     * The binder is created once per service instance, and onBind returns that same object every
     * time.
     */
    private var localBinder = LocalBinder()

    override fun onBind(intent: Intent): IBinder {
        return localBinder
    }

    /**
     * An inner class, so getService returns the enclosing running service itself. Callers can then
     * call setDeviceMotionDataUpdateListener and controlDevice on it directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): SerialPortDeviceService {
            return this@SerialPortDeviceService
        }
    }

    //设置动作数据更新监听器
    fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack) {
        this.deviceMotionDataCallBack = deviceMotionDataCallBack
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("SerialPortDeviceService!!onCreate!!")

        // Only one of the two lambdas runs, chosen by the hardware, and onDestroy and
        // controlDevice must make the same choice so they talk to the library that was connected.
        SerialPortTool.differentHardware({
            connectTalreliaDevice()
        }, {
            connectVantronDevice()
        })
    }

    private fun connectTalreliaDevice() {
        // Every override in this listener ignores a null argument except onFailure and the Int
        // heartbeat callback, so a null payload changes no state.
        BikeCommands.connect(applicationContext, object: BikeListener{
            override fun onInitData(initData: InitData?) {
                if (initData != null) {
                    // These fields are copied only when initData is non-null; otherwise
                    // MobiPadInfo keeps whatever it held before.
                    MobiPadInfo.apply {
                        modelNumber = initData.modelNumber()
                        manufacturerName = initData.manufacturerName()
                        hardwareRevision = initData.hardwareRevision()
                        firmwareRevision = initData.firmwareRevision()
                    }
                }
            }

            override fun onDeviceData(deviceData: DeviceData?) {
                if (deviceData != null) {
                    // Only the Talrelia path sets this flag. When it is false, onSignalTimeData drops
                    // intervals, while the Vantron signal callback always processes them.
                    intervalData = deviceData.intervalFlag() == 1
                    // Codes 9 to 12 map to the four machine types, and any other code also falls
                    // back to ROWING_MACHINE. Only an explicit 9 calls changeType, so a fallback
                    // rowing machine keeps the previous analysis type.
                    val deviceType = when (deviceData.deviceType()) {
                        9 ->{
                            rowingAnalysis.changeType(deviceData.deviceSubType())
                            DeviceType.ROWING_MACHINE
                        }
                        10 -> DeviceType.BIKE
                        11 -> DeviceType.ELLIPTICAL_MACHINE
                        12 -> DeviceType.TREADMILL
                        else -> DeviceType.ROWING_MACHINE
                    }
                    // Translates the device's resistance mode code into the value that
                    // updateResistance checks. Code 0 becomes 1, 1 becomes 3, 2 becomes 0, and
                    // anything else becomes 2. Only modes 2 and 3 let resistance readings through,
                    // so codes 0 and 2 silence resistance updates.
                    val resistantMode = when(deviceData.resistanceModeCode()) {
                        0 ->{
                            1
                        }
                        1 -> {
                            3
                        }
                        2 ->{
                            0
                        }
                        else -> {
                            2
                        }
                    }
                    // Indexes 0 and 1 of the ranges are read as min and max. The arrays are
                    // assumed to hold at least two elements, or these lines throw.
                    TreadmillConstant.inclineMin = deviceData.inclineRange()[0]
                    TreadmillConstant.inclineMax = deviceData.inclineRange()[1]
                    // Integer division truncates, so a raw speed range of 8 to 125 gives lowSpeed
                    // 0 and highSpeed 12.
                    TreadmillConstant.lowSpeed = deviceData.speedRange()[0] / 10
                    TreadmillConstant.highSpeed = deviceData.speedRange()[1] / 10
                    numberMagnets = deviceData.magnetCount()
                    ResistanceConstant.resistanceMode = resistantMode
                    ResistanceConstant.resistanceMax = deviceData.resistanceMax()

                    // The subtype is narrowed to a byte. Values above 127 wrap to negative
                    // numbers, and values above 255 lose their high bits.
                    val mobiDeviceType = MobiDeviceType(
                        deviceTypeIndex = deviceType.ordinal,
                        deviceSubtypeIndex = deviceData.deviceSubType().toByte(),
                    )
                    /**保存设备信息*/
                    MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity(
                        "SerialPort",
                        "Talrelia",
                        "",
                        mobiDeviceType,
                        false,
                        true,
                        System.currentTimeMillis(),
                    )
                    // Announces the connection with the address fixed as "ttyS". Note the crossed
                    // names: the event's deviceTypeIndex carries the subtype index, and its
                    // deviceType carries the type ordinal.
                    MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                        MobiDeviceBus.send(
                            UpBleConnectInfoEvent(
                                state = 1,
                                deviceTypeName = this.name,
                                deviceTypeIndex = this.deviceType.deviceSubtypeIndex,
                                deviceType = this.deviceType.deviceTypeIndex,
                                address = "ttyS"
                            )
                        )
                    }
                    saveDeviceName(deviceType.ordinal)
                    // Rowing subtype is recomputed on every device-info callback. Any result other
                    // than "wind" zeroes both the global and the local boat value so a stale boat
                    // setting is not reused.
                    MobiDeviceInfo.currentRowingSubType = getRowingSubType(deviceType.ordinal,deviceData.deviceSubType())
                    if(MobiDeviceInfo.currentRowingSubType != "wind"){
                        RowingMachineConstant.rowingAnalysisBoat = 0
                        rowingAnalysis.boat = 0
                    }
                    // The state is set to CONNECTED only after the entity and constants are in
                    // place, so readers that check it see a complete device record.
                    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
                    // Listeners learn the type here. If the listener is registered later, it
                    // misses this update until device data arrives again.
                    deviceMotionDataCallBack.isNotNull {
                        it.updateDeviceType(mobiDeviceType)
                    }
                }
            }

            override fun onTreadmillSportData(deviceTreadmillData: SerialPortTreadmillData?) {
                if (deviceTreadmillData != null) {
                    deviceMotionDataCallBack.isNotNull {
                        // The raw speed is in tenths, so a raw 108 becomes 10.8. Any result above
                        // 20.0 is replaced by 5.0, so a raw 250 is reported as 5.0 rather than
                        // 25.0.
                        var speed = deviceTreadmillData.speed().toDouble() / 10
                        if (speed > 20.0) speed = 5.0
                        val treadmillData = TreadmillData().apply {
                            // The state is not taken from the sport packet but from the last value
                            // upMachineStatus stored, which defaults to whatever TreadmillConstant
                            // holds.
                            this.state = TreadmillConstant.treadmillState
                            this.speed = speed
                            this.distance = deviceTreadmillData.distance()
                            this.calories = deviceTreadmillData.calories()
                            this.incline = deviceTreadmillData.incline()
                            this.duration = deviceTreadmillData.duration()
                            this.frequency = deviceTreadmillData.frequency()
                            // Speed times 5/18 is the km/h to m/s ratio, then the result is scaled
                            // by 60 and 100 and divided by frequency. For example, 10.8 and 180
                            // give 3, then 18000, then 100. The guard avoids dividing by zero, and
                            // stepDistance keeps TreadmillData's default when either value is
                            // zero.
                            if (speed != 0.0 && frequency != 0.0) {
                                this.stepDistance = (speed * 5 / 18 * 60 * 100 / frequency)
                            }
                        }
                        it.updateTreadmillData(treadmillData)

                    }
                }
            }

            // Errors are only logged. No state changes and nothing is sent to the listener.
            override fun onErrorCode(errorCode: ErrorCode?) {
                if (errorCode != null) {
                    Timber.d("onErrorCode: ${errorCode.code()}")
                    Timber.d("onErrorCode: ${errorCode.message()}")
                }
            }

            override fun onFailure(msg: String?) {
                Timber.d("onFailure: ${msg ?: ""}")
            }

            // Both hardware paths feed heart rate through the same filter, so the range rules live
            // in one place.
            override fun onHeartbeatValue(heartbeatValue: Int) {
                filterHeartRateData(heartbeatValue)
            }

            // Passes state and method on unchanged; upMachineStatus decides what they mean per
            // device type.
            override fun onMachineStatus(machineStatus: MachineStatus2?) {
                if (machineStatus != null) {
                    upMachineStatus(
                        machineStatus.currentState(),
                        machineStatus.stateMethod()
                    )
                }
            }

            override fun onResistanceData(resistance: ResistanceData?) {
                if (resistance != null) {
                    updateResistance(resistance.resistance())
                }
            }

            // The signal is dropped whenever the last device data had an interval flag other than
            // 1, even though the device keeps sending signals.
            override fun onSignalTimeData(signalIntervalData: SerialPortSignalData?) {
                if (signalIntervalData != null) {
                    intervalData.isTrue {
                        processingSignalInterval(signalIntervalData.signalInterval())

                    }
                }
            }

        })
    }

    /**
     * Unlike the Talrelia path, these callbacks receive non-null beans, so they act without null
     * checks.
     */
    private fun connectVantronDevice() {
        VantronDevice.init(applicationContext,object: VantronDeviceDataCallBack{
            // Every received frame is published raw before any parsing, for listeners on
            // MobiDeviceBus.
            override fun acceptDataLog(data: ByteArray) {
                MobiDeviceBus.send(
                    SerialPortRawData(where = "accept", data = data)
                )
                Timber.d("RawData-accept: ${HexTool.formatHexString(data, true)}")
                // The check runs on the spaced hex text. Once the fixed byte sequence is seen, the
                // flag stays true, because nothing in this class clears it.
                HexTool.formatHexString(data, true)?.let { string ->
                    if (string.contains("ab 01 02 01 01 50")) {
                        MobiDeviceInfo.vantronSerialDataIsNormal = true
                    }
                }
            }

            // Battery is stored only when an entity already exists, so readings before deviceInfo
            // are lost.
            override fun batteryValue(value: Int) {
                MobiDeviceInfo.currentMobiDeviceEntity?.battery = value
            }

            // Sets the same shared fields as the Talrelia onDeviceData. It also fills
            // resistanceMin, the incline and speed adjustment methods and InclineConstant, which
            // the Talrelia path leaves untouched.
            override fun deviceInfo(deviceData: VantronDeviceInfoBean) {
                /**初始化设备属性*/
                numberMagnets = deviceData.numberMagnets
                Timber.d("numberMagnets:" + deviceData.numberMagnets)
                Timber.d("signalAcquisitionScale:" + deviceData.signalAcquisitionScale)
                // The Vantron resistance mode goes through getReadWriteMode instead of the fixed
                // table used for Talrelia, and updateResistance then applies the same 2-or-3 check
                // to the result.
                ResistanceConstant.resistanceMode =
                    getReadWriteMode(deviceData.resistanceMode)
                ResistanceConstant.resistanceMax = deviceData.resistanceMAX
                ResistanceConstant.resistanceMin = deviceData.resistanceMIN

                TreadmillConstant.inclineMin = deviceData.inclineMin
                TreadmillConstant.inclineMax = deviceData.inclineMax
                // The same tenths-to-units truncation applies here as on the Talrelia path.
                TreadmillConstant.lowSpeed = deviceData.lowSpeed / 10
                TreadmillConstant.highSpeed = deviceData.highSpeed / 10
                TreadmillConstant.inclineAdjustmentMethod =
                    getReadWriteMode(deviceData.inclineAdjustmentMode)
                TreadmillConstant.speedAdjustmentMethod =
                    getReadWriteMode(deviceData.speedAdjustmentMode)
                InclineConstant.inclineMin = deviceData.inclineMin
                InclineConstant.inclineMax = deviceData.inclineMax
                InclineConstant.inclineAdjustmentMethod =
                    getReadWriteMode(deviceData.inclineAdjustmentMode)
                // Same type table as the Talrelia path: unknown codes become ROWING_MACHINE
                // without calling changeType.
                val deviceType = when (deviceData.deviceType) {
                    9 ->{
                        rowingAnalysis.changeType(deviceData.deviceSubType)
                        DeviceType.ROWING_MACHINE
                    }
                    10 -> DeviceType.BIKE
                    11 -> DeviceType.ELLIPTICAL_MACHINE
                    12 -> DeviceType.TREADMILL
                    else -> DeviceType.ROWING_MACHINE
                }
                val mobiDeviceType = MobiDeviceType(
                    deviceTypeIndex = deviceType.ordinal,
                    deviceSubtypeIndex = deviceData.deviceSubType.toByte(),
                )
                /**保存设备信息*/
                MobiDeviceInfo.currentMobiDeviceEntity = MobiDeviceEntity(
                    "SerialPort",
                    Build.MANUFACTURER.lowercase(Locale.ROOT),
                    "",
                    mobiDeviceType,
                    false,
                    true,
                    System.currentTimeMillis(),
                    machineType = deviceData.machineType.toString()
                )
                MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                    MobiDeviceBus.send(
                        UpBleConnectInfoEvent(
                            state = 1,
                            deviceTypeName = this.name,
                            deviceTypeIndex = this.deviceType.deviceSubtypeIndex,
                            deviceType = this.deviceType.deviceTypeIndex,
                            address = "ttyS"
                        )
                    )
                }
                saveDeviceName(deviceType.ordinal)
                MobiDeviceInfo.currentRowingSubType = getRowingSubType(deviceType.ordinal,deviceData.deviceSubType)
                // The same boat reset as on the Talrelia path: any subtype other than "wind"
                // clears the boat value.
                if(MobiDeviceInfo.currentRowingSubType != "wind"){
                    RowingMachineConstant.rowingAnalysisBoat = 0
                    rowingAnalysis.boat = 0
                }
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
                deviceMotionDataCallBack.isNotNull {
                    it.updateDeviceType(mobiDeviceType)
                }
            }

            override fun errorCode(code: Int) {
                Timber.d("VantronDevice:errorCode:$code")
            }

            override fun failure(msg: String) {
                Timber.d("VantronDevice:$msg")
            }

            override fun heartbeatValue(heartbeatValue: Int) {
                filterHeartRateData(heartbeatValue)
            }

            // Unlike onSignalTimeData, this path ignores intervalData and processes every
            // interval.
            override fun magnetronSignalData(magnetronSignalDataBean: MagnetronSignalDataBean) {
                Timber.d("SignalCount:" + magnetronSignalDataBean.signalCount)
                processingSignalInterval(magnetronSignalDataBean.signalInterval)
            }

            override fun resistanceRefresh(resistance: Int) {
                updateResistance(resistance)
            }

            // Outgoing frames are published with where set to "send", so listeners can tell them
            // apart from received "accept" frames.
            override fun sendDataLog(data: ByteArray) {
                Timber.d("RawData-send: ${HexTool.formatHexString(data, true)}")
                MobiDeviceBus.send(
                    SerialPortRawData(where = "send", data = data)
                )
            }

            // Uses the same tenths conversion, 20.0 cap to 5.0 and step-distance formula as
            // onTreadmillSportData, so both hardware paths report treadmill data alike.
            override fun treadmillSportData(sportData: TreadmillSportDataBean) {
                deviceMotionDataCallBack.isNotNull {
                    var speed = sportData.speed.toDouble() / 10
                    if (speed > 20.0) speed = 5.0
                    val treadmillData = TreadmillData().apply {
                        this.state =
                            TreadmillConstant.treadmillState
                        this.speed = speed
                        this.distance = sportData.distance
                        this.calories = sportData.calories
                        this.incline = sportData.incline
                        this.duration = sportData.duration
                        this.frequency = sportData.frequency
                        if (speed != 0.0 && frequency != 0.0) {
                            this.stepDistance = (speed * 5 / 18 * 60 * 100 / frequency)
                        }
                    }
                    it.updateTreadmillData(treadmillData)
                }
            }

            // The Vantron treadmill status feeds the same state handling as the Talrelia machine
            // status.
            override fun treadmillStatus(treadmillStatus: TreadmillStatusBean) {
                upMachineStatus(
                    treadmillStatus.currentState,
                    treadmillStatus.stateMethod
                )
            }

        })
    }

    //过滤错误心率
    private fun filterHeartRateData(heartbeatValue: Int) {
        // Values from 30 to 300 pass unchanged, and values above 300 are reduced modulo 300, so
        // 350 becomes 50. Values below 30 become 0, and so does any exact multiple of 300, such as
        // 600.
        val result = if (30 <= heartbeatValue && heartbeatValue < 301) {
            heartbeatValue
        } else if (heartbeatValue > 300) {
            heartbeatValue % 300
        } else 0
        // A result of 0 is never posted. Accepted values are tagged with the interceptor's simple
        // class name as their source.
        if (result != 0) RxBus.post(HeartRateData(result, HeartRateMachineInterceptor::class.java.simpleName))
    }

    /**
     * Each start command creates the channel again and calls startForeground again, which
     * refreshes the notification text.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationChannel()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Does nothing until a device entity exists, and nothing for treadmills, since only the rowing
     * and bike/elliptical branches are handled.
     */
    private fun processingSignalInterval(interval: Int) {
        MobiDeviceInfo.currentMobiDeviceEntity?.let {
            when (it.deviceType.deviceTypeIndex) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    // The interval is appended before the snapshot, so each RowingInstantData
                    // reflects the analysis state including this interval.
                    rowingAnalysis.append(interval)
                    val rowingInstantData = RowingInstantData(
                        rowingAnalysis.state, rowingAnalysis.speed, rowingAnalysis.spm,
                        rowingAnalysis.caloriePerSecond, rowingAnalysis.graphValue,
                        rowingAnalysis.backTime, rowingAnalysis.pullTime, rowingAnalysis.power,
                        rowingAnalysis.strokeEnergy, rowingAnalysis.strokeDistance,
                        rowingAnalysis.pullLength,
                        rowingAnalysis.maxF, rowingAnalysis.avgF
                    )
                    deviceMotionDataCallBack.isNotNull {
                        it.updateInstantData(rowingInstantData)
                    }
                }

                DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    // With 1 magnet, a 500 ms interval gives 60 / 500 * 1000 / 1 = 120 rpm, and
                    // with 2 magnets it gives 60. A zero interval sends PingEvent to the sport
                    // state machine instead of computing RPM.
                    if (interval != 0) {
                        // 每分钟转速 = 60(秒) ➗ 信号间隔(毫秒) ✖ 1000 ➗ 磁铁数
                        upRpm(60.0 / interval * 1000 / numberMagnets)
                    }else{
                        SportStateMachineBus.send(PingEvent)
                    }
                }
            }
        }
    }

    /**
     * The channel id and name both come from the same string resource, and the Builder in
     * setNotification must use the identical id or the notification has no channel.
     */
    private fun notificationChannel() {
        val nofityM = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationChannel = NotificationChannel(
            getString(R.string.bluetooth_device_connection_service),
            getString(R.string.bluetooth_device_connection_service),
            NotificationManager.IMPORTANCE_HIGH
        )
        // The channel was assigned just above, so the non-null assertion holds here.
        nofityM.createNotificationChannel(notificationChannel!!)
        setNotification()
    }

    /**
     * 设置前台通知
     */
    private fun setNotification() {
        if (notificationChannel != null) {
            // The text starts as not connected and switches to connected only when an entity
            // exists with connectStatus true. It is computed once, at start time.
            var str = getString(R.string.sports_equipment_no_connected)
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                str = if (it.connectStatus) getString(R.string.sports_equipment_connected)
                else getString(R.string.sports_equipment_no_connected)
            }
            val notification: Notification =
                NotificationCompat.Builder(this, getString(R.string.bluetooth_device_connection_service))
                    .setContentTitle(getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.icon_logo)
                    .setContentText(str)
                    .build()
            // Promotes the service to the foreground with notification id 100. Later calls with
            // the same id replace the shown notification.
            startForeground(100, notification)
        } else {
            notificationChannel()
        }
    }

    /**
     * Disconnects whichever library differentHardware selects, the same choice onCreate used to
     * connect.
     */
    override fun onDestroy() {
        super.onDestroy()
        SerialPortTool.differentHardware({
            BikeCommands.disconnect()
        }, {
            VantronDevice.unInit()
        })
    }

    /**
     * 更新机器运行状态
     */
    private fun upMachineStatus(machineStatus: Int, stateMethod: Int) {
        // A stateMethod of 2 is only logged here, and the state handling below does not depend on
        // it.
        if (stateMethod == 2) Timber.d("跑步机已急停")
        // Nothing is updated while no listener is registered. That includes the treadmill state,
        // even though the treadmill branch never calls the listener.
        deviceMotionDataCallBack.isNotNull {
            val typeIndex =
                MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex
            // Treadmills store states 0 to 2 for the next sport packet to carry, while other
            // machines map them to STOP, START or MANUAL_PAUSE. Values outside 0 to 2 are ignored
            // on both branches.
            if (typeIndex == DeviceType.TREADMILL.ordinal) {
                if (machineStatus == 0 || machineStatus == 1 || machineStatus == 2) {
                    TreadmillConstant.treadmillState = machineStatus
                    //跑步机程序运行控制  0待命 1运动中 2手动暂停
                }
            } else when (machineStatus) {
                0 -> it.updateMachineStatus(SportState.STOP)
                1 -> it.updateMachineStatus(SportState.START)
                2 -> it.updateMachineStatus(SportState.MANUAL_PAUSE)
            }
        }
    }

    /**
     * 更新转速
     */
    private fun upRpm(rpm: Double) {
        // Only readings whose integer part lies in 1 to 200 pass through unchanged. Anything else,
        // such as 600 from a 100 ms interval or infinity when numberMagnets is 0, is replaced by a
        // fixed 60.0 for bikes and 30.0 for ellipticals, and other types get nothing.
        deviceMotionDataCallBack.isNotNull {
            if (rpm.toInt() in 1..200)  it.updateBikeOrEllipticalRPM(rpm) else {
                if (getDeviceType() == DeviceType.BIKE.ordinal) it.updateBikeOrEllipticalRPM(60.0)
                if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) it.updateBikeOrEllipticalRPM(
                    30.0
                )
            }
        }
    }

    /**
     * 更新阻力
     */
    private fun updateResistance(resistance: Int) {
        // Zero and negative readings are dropped before any logging, as are readings that arrive
        // before a device entity exists.
        if (resistance > 0) {
            Timber.d("更新阻力:$resistance")
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                when (it.deviceType.deviceTypeIndex) {
                    DeviceType.ROWING_MACHINE.ordinal, DeviceType.BIKE.ordinal,
                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        // Only modes 2 and 3 pass. For Talrelia that means resistance mode codes 1
                        // and anything above 2, and for Vantron it depends on what
                        // getReadWriteMode returns.
                        if (ResistanceConstant.resistanceMode == 2
                            || ResistanceConstant.resistanceMode == 3
                        ) {
                            // Readings above resistanceMax are clamped to it and shown in a toast.
                            // For example, with a max of 24, a reading of 30 sends 24.
                            if (resistance in 1..ResistanceConstant.resistanceMax) {
                                deviceMotionDataCallBack.isNotNull {
                                    it.updateResistance(resistance)
                                }
                            } else if (resistance > ResistanceConstant.resistanceMax) {
                                deviceMotionDataCallBack.isNotNull {
                                    it.updateResistance(ResistanceConstant.resistanceMax)
                                }
                                Timber.d("阻力超过最大值:$resistance")
                                toast("阻力超过最大值:$resistance")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 发送控制指令
     */
    internal fun controlDevice(deviceControl: DeviceControl) {
        // Must pick the same library as onCreate; otherwise commands go to a device that was never
        // connected.
        SerialPortTool.differentHardware({
            talreliaControlDevice(deviceControl)
        }, {
            vantronControlDevice(deviceControl)
        })
    }

    /**
     * 博群发送的指令
     */
    private fun talreliaControlDevice(controlDevice: DeviceControl) {
        // Command codes 1 to 4 select program, power, level and profile. Any other code sends
        // nothing.
        when (controlDevice.commandCode) {
            1 -> {
                when (controlDevice.commandData) {
                    // Command data 0 and 1 are swapped for Talrelia programs, and 2 passes through.
                    // Other values send nothing.
                    0 -> BikeCommands.sendProgram(1)
                    1 -> BikeCommands.sendProgram(0)
                    2 -> BikeCommands.sendProgram(2)
                }
            }

            // Command data is passed through unchanged for codes 2 and 3, with no range check in
            // this class.
            2 -> BikeCommands.sendPower(controlDevice.commandData)
            3 -> BikeCommands.sendLevel(controlDevice.commandData)
            // Code 4 is sent only when inTheResistanceRange runs the block for the command data.
            4 -> controlDevice.commandData.inTheResistanceRange {
                BikeCommands.sendProfile(controlDevice.commandData)
            }
        }
    }

    /**
     * 万创云发送的指令
     */
    private fun vantronControlDevice(controlDevice: DeviceControl) {
        // Vantron commands pass the command data through unchanged, unlike the Talrelia program
        // mapping.
        when (controlDevice.commandCode) {
            // Codes 2 and 3 set speed and incline, where the Talrelia path sends power and level,
            // so the same DeviceControl means different things per hardware.
            1 -> VantronDevice.setState(controlDevice.commandData)
            2 -> VantronDevice.setSpeed(controlDevice.commandData)
            3 -> VantronDevice.setIncline(controlDevice.commandData)
            // As on the Talrelia path, resistance is sent only when inTheResistanceRange runs the
            // block.
            4 -> controlDevice.commandData.inTheResistanceRange {
                VantronDevice.setResistance(controlDevice.commandData)
            }
        }
    }
}
