/*
 * Keeps one shared workout state for the app, covering a connected device or no-device mode, and
 * reacts to each change of state or device type. Setting sportStatus runs its observer: PRE_START
 * clears data and picks a per-device helper, START stamps the start time and starts a one-second
 * tick, pauses stop the tick, and STOP cancels timers, stops a running treadmill and settles the
 * data. Each real change is then broadcast on SportStateMachineBus. checkAutoPause arms the
 * inactivity timers that zero data, auto-pause, auto-stop and drop the Bluetooth link, and each
 * call cancels and re-arms them.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.motionData.sportState.BaseSportState
import com.garvefen.mobi.motionData.sportState.DumbbellSportState
import com.garvefen.mobi.sportstatemachine.data.SportMode
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportDataEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import timber.log.Timber
import kotlin.properties.Delegates
import org.threeten.bp.LocalDateTime

object MotionStateMachine {
    private var mSportState: BaseSportState? = null

    /**
     * 运动模式
     */
    @get:JvmName("sportModeValue") @set:JvmName("sportModeValue") var sportMode: Int = SportMode.EASE.ordinal//smart ease 区分

    /**
     * Copied from MotionConstant on each START; a value of 0 or less arms no auto-stop.
     */
    internal var autoStopTime: Int = 0//自动停止时长 s单位
    private var autoPauseTime: Int = 0//自动暂停时长  s单位

    /**
     * Each timer is cancelled before it is re-armed, so at most one pending callback of each kind
     * is scheduled through these calls.
     */
    private var sportTimer = RxTimer()
    private var autoStopTimer = RxTimer()
    private var autoPauseTimer = RxTimer()
    private var autoZeroTimer = RxTimer()
    private var autoDisconnectBle = RxTimer()

    /**
     * 无设备模式
     */
    private var noDeviceMode: Boolean = false

    /**
     * 无设备时的设备类型
     */
    private var noDeviceDeviceType: Int = DeviceType.NO_EQUIPMENT.value

    /**
     * 设备 subType 状态
     */
    private var subMode: Int = 0


    fun setNoDeviceDeviceType(value: Int) {
        noDeviceDeviceType = value
    }

    fun getNoDeviceDeviceType(): Int {
        return noDeviceDeviceType
    }

    /**
     * 为 false 时切换设备类型不重置运动状态
     */
    private var restartApp = true
    /**
     * restartApp is never set back to true in this object, so after this call later device type
     * changes no longer force STOP or send DeviceTypeChangeEvent.
     */
    fun setBleType(type: Int) {
        restartApp = false
        deviceType = type
    }

    fun setSubMode(mode: Int) {
        this.subMode = mode
    }

    fun getSubMode(): Int {
        return subMode
    }


    fun getNoDeviceMode() = noDeviceMode
    /**
     * Turning no-device mode off copies the current deviceType into noDeviceDeviceType.
     */
    fun setNoDeviceMode(noDeviceMode: Boolean) {
        LOG.I("123","set noDeviceMode=$noDeviceMode")
        this.noDeviceMode = noDeviceMode
        if (!noDeviceMode) {
            setNoDeviceDeviceType(deviceType)
        }
    }

    fun getSportMode() = sportMode
    fun setSportMode(value: Int) {
        sportMode = value
    }


    /**
     * Starts from MotionConstant.deviceType, and the handler does nothing when the same value is
     * assigned again.
     */
    var deviceType: Int by Delegates.observable(MotionConstant.deviceType) { _, old, new ->
        if (old != new) {
            MotionConstant.setDeviceType(new)
            if (restartApp) {
                // With no current device entity, auto-connect is turned off and the connect timer
                // stopped, so the old device is not reconnected.
                if (MobiDeviceInfo.currentMobiDeviceEntity == null){
                    MobiDeviceInfo.autoConnect = false
                    MobiDeviceModule.stopConnectBleTimer()
                }

                // Assigning STOP runs the sportStatus observer first, so timers are cancelled and
                // data settled before DeviceTypeChangeEvent goes out.
                if (sportStatus != SportState.STOP) {
                    sportStatus = SportState.STOP
                }
                SportStateMachineBus.send(DeviceTypeChangeEvent(new))
            }
            //跑步机速度单位
            if (new == DeviceType.TREADMILL.value) {
                // Runs whether or not restartApp is set, so switching to treadmill through
                // setBleType still sets the unit.
                IFitnessBase::class.getAuto()?.setSpeedUnit("km/h")
            }
        }
    }

    /**
     * Logs every assignment, but side effects and the change event happen only when the state
     * actually differs.
     */
    internal var sportStatus: SportState by Delegates.observable(SportState.STOP) { _, oldStatus, newStatus ->
        LOG.E("123","sportStatus:${newStatus.name}")
        if (newStatus != oldStatus) {
            when (newStatus) {
                SportState.PRE_START -> {
                    // Only dumbbells get a DumbbellSportState; every other device type leaves the
                    // helper null.
                    mSportState = if (deviceType == DeviceType.DUMBBELL.value) {
                        DumbbellSportState()
                    } else {
                        null
                    }
                    sportTimer.cancel()
                    // Data is cleared here and as a new start sets its start time, not at a resume, so resuming keeps the totals.
                    MotionData.clearAllData()
                }

                SportState.START -> {


                    // The early return also skips the SportStateChangeEvent at the end, so
                    // resuming from ONLY_TREADMILL_PAUSE restarts no tick and broadcasts nothing.
                    if (oldStatus == SportState.ONLY_TREADMILL_PAUSE) {
                        return@observable
                    }


                    // SportDataEvent is sent only when going straight from STOP, not after
                    // PRE_START or a pause.
                    if (oldStatus == SportState.STOP) {
                        SportStateMachineBus.send(SportDataEvent())
                    }



                    // A resume such as MANUAL_PAUSE to START keeps the first start time.
                    if (oldStatus == SportState.PRE_START || oldStatus == SportState.STOP) {
                        //运动开始
                        MotionData.setStartTime(LocalDateTime.now())//赋值开始时间
                    }
                    LOG.I("123","MotionStateMachines sportStatus   sportStateStart  sportTime start")
                    sportTimer.cancel()
                    sportTimer.interval(1) {//1秒钟计时
                        MotionData.startTiming()
                    }
                    // Both durations are read again on every START, so a changed setting applies
                    // from the next start or resume.
                    autoPauseTime = MotionConstant.autoPauseTime
                    LOG.I("123","getAutoPauseTime=$autoPauseTime")
                    autoStopTime = MotionConstant.autoStopTime
                    checkAutoPause()
                    // START sends machine status 1, pauses send 2 and STOP sends 0.
                    MobiDeviceModule.setMachineStatus(1)
                }
                SportState.AUTO_PAUSE, SportState.MANUAL_PAUSE, SportState.VOICE_PAUSE -> {
                    sportTimer.cancel()
                    MobiDeviceModule.setMachineStatus(2)
                }
                SportState.STOP -> {
                    LOG.E("123","sportStatus  set stop !!!!!!!!!")
                    sportTimer.cancel()
                    autoPauseTimer.cancel()
                    autoStopTimer.cancel()

                    // The device is told to stop only while treadmillState is nonzero.
                    if (TreadmillConstant.treadmillState != 0) {
                        MobiDeviceModule.controlDeviceStatus(0)
                    }
                    MotionData.settleExerciseSportData()
                    MobiDeviceModule.setMachineStatus(0)
                    setSubMode(0)

                }
                else -> {}
            }
            SportStateMachineBus.send(  SportStateChangeEvent(newStatus, oldStatus))
        }
    }


    fun init() {
        Timber.d("MotionStateMachine.Init")
    }



    /**
     * 检测自动暂停/停止
     */
    internal fun checkAutoPause() {
        // Every check pushes the one-hour disconnect back.
        checkSportDataStop()
        if (sportStatus == SportState.START) {
            autoZeroTimer.cancel()
            // Movement data is zeroed 5 seconds after the last check unless another check arrives
            // first.
            autoZeroTimer.timer(5) {
                MotionData.zeroMovementData()
            }
            if (deviceType != DeviceType.TREADMILL.ordinal && deviceType != DeviceType.DUMBBELL.value) {
                // Auto pause applies only in EASE, SMART and PHYSICAL_TEST modes.
                when (sportMode) {
                    SportMode.EASE.ordinal, SportMode.SMART.ordinal, SportMode.PHYSICAL_TEST.ordinal -> {//Smart、EASE 和体测才进入自动暂停
                        autoPauseTimer.cancel()
                        autoStopTimer.cancel()
                        val autoPause = autoPauseTime
                        Timber.d("autoPause:${autoPause}")
                        // For example, with autoPauseTime 30 and autoStopTime 300, no new check
                        // for 30 s sets AUTO_PAUSE, and 300 s later the session stops; a resume to
                        // START calls checkAutoPause, which cancels both timers.
                        if (autoPause > 0) {
                            autoPauseTimer.timer(autoPause.toLong()){
                                // A manual pause wins: no auto pause is set and no auto-stop is
                                // armed.
                                if (sportStatus == SportState.MANUAL_PAUSE) {
                                    autoPauseTimer.cancel()
                                    return@timer
                                }
                                if (sportStatus != SportState.AUTO_PAUSE) {
                                    // 运动状态设置为自动暂停
                                    sportStatus = SportState.AUTO_PAUSE
                                    autoPauseTimer.cancel()
                                    autoStopTimer.cancel()
                                    val autoStop = autoStopTime
                                    Timber.d("autoStop:${autoStop}")
                                    if (autoStop > 0) {
                                        autoStopTimer.timer(autoStop.toLong()) {
                                            // 自动停止
                                            if (sportStatus != SportState.STOP) {
                                                sportStatus = SportState.STOP
                                                autoStopTimer.cancel()
                                            }
                                        }
                                    }


                                }
                            }

                        }
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun checkSportDataStop() {
        autoDisconnectBle.cancel()
        // 3600 seconds is one hour after the most recent check.
        autoDisconnectBle.timer(3600){//1小时自动断开蓝牙连接并重置设备
            // The disconnect runs only if an entity is present, but the Bluetooth state is cleared
            // and auto-connect turned off in either case.
            MobiDeviceInfo.currentMobiDeviceEntity?.let { disconnectDevice(it.address) }
            MobiDeviceModule.clearBle()
            MobiDeviceInfo.autoConnect = false
        }
    }

    /**
     * Goes to MotionData and is kept apart from subMode, which STOP resets.
     */
    fun setDeviceSubType(subType: Int) {
        MotionData.setDeviceSubType(subType)
    }

    /**
     * Runs the same observer as an internal assignment, so every side effect and event follows.
     */
    fun setSportStatus(Status: SportState) {
        sportStatus = Status
    }



    /**
     * The next PRE_START replaces whatever helper is set here.
     */
    fun setMSportState(mSportState: BaseSportState?) {
        this.mSportState = mSportState
    }

    fun setExtras(extras: String){
        MotionData.setExtras(extras)
    }

    fun getMSportState(): BaseSportState? {
        return mSportState
    }

    fun getSportStatus(): SportState {
        return sportStatus
    }


}
