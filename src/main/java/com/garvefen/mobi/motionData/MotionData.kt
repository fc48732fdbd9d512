/*
 * Sits between device callbacks and the sport state machine. The up and set methods store each
 * device's live values and add to the workout totals, mostly only while the state is START, and
 * most of them call onMotion so that new data resumes an auto pause. Each second, startTiming
 * appends the live values to the curve lists and posts MotionDataUpdateEvent and
 * MotionDataRefresh. settleExerciseSportData then turns the totals and curves into an Upload,
 * saves it and posts it on MotionBus. All state lives in this one object, so the clearAllData call
 * in setStartTime is what separates one workout from the next.
 */
package com.garvefen.mobi.motionData

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toJson
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.SportDataEntity
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateRecord
import com.garvefen.mobi.sportstatemachine.calculateCaloriesRowPerSec
import com.garvefen.mobi.sportstatemachine.data.SportUpload
import com.garvefen.mobi.sportstatemachine.data.SportUploadDataEvent
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachine.saveDataInDB
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.BikeEllipticalSportData
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataUpdateEvent
import com.garvefen.mobi.sportstatemachineInterface.event.RowingSportData
import com.garvefen.mobi.sportstatemachineInterface.event.TreadmillSportData
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CopyOnWriteArrayList
import org.threeten.bp.LocalDateTime

/**
 * 运动数据：设备上报的实时值，以及本次运动（START 后）每秒累计的总量和曲线
 */
object MotionData {
    //本次运动的总量
    var sportTime = 0 //s
    var distance = 0.0 //m
    var strokes = 0
    var calories = 0.0 //kcal
    var startTime: LocalDateTime = LocalDateTime.now()

    //实时值
    var speed = 0.0 //m/s
    var spm = 0.0 //桨频
    var rpm = 0.0 //踏频
    var frequency = 0.0 //步频/桨频
    var power = 0.0
    var strokeEnergy = 0.0
    var stepDistance = 0.0
    var incline = 0
    var resistance = 0
    /**
     * The value -1 means no reading yet; only positive values replace it, and startTiming records
     * a sample only when it is positive.
     */
    var heartRate = -1
    var dumbbellWeight = 0.0

    //每秒曲线
    val speedList = CopyOnWriteArrayList<Double>()
    val spmList = CopyOnWriteArrayList<Double>()
    val rpmList = CopyOnWriteArrayList<Double>()
    val frequencyList = CopyOnWriteArrayList<Double>()
    val stepDistanceList = CopyOnWriteArrayList<Double>()
    val heartRateList = CopyOnWriteArrayList<Int>()
    val resistanceList = CopyOnWriteArrayList<Int>()
    val inclineList = CopyOnWriteArrayList<Int>()

    //划船实时数据：当前、上一桨完成、上上桨
    var nowInstant = emptyInstant()
    var completeInstant = emptyInstant()
    var lastInstant = emptyInstant()

    var lastUpload = Upload()
    var lastSportUpload = SportUpload()

    private var deviceSubType = 0
    private var extras: String? = null
    private var caloriePerSecond = 0.0
    /**
     * Stays null until the device reports a positive total; while it is set, startTiming takes
     * calories from it instead of summing caloriePerSecond.
     */
    private var deviceCalories: Double? = null
    private var deviceDistance: Double? = null

    /**
     * Every field here is zero and the state is BACK_OAR, so after clearAllData the rowing display
     * starts empty.
     */
    private fun emptyInstant() = RowingInstantData(RowingAnalysis.BACK_OAR, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

    /**
     * Read on each use, so a change made by MotionStateMachine or by onMotion shows at once.
     */
    private val status get() = MotionStateMachine.sportStatus

    /**
     * 数据源（蓝牙或串口服务）就绪时，把运动数据监听交给设备模块
     */
    fun init() {
        MotionStateMachine.init()
        // Each InitMotionData event installs a new listener on the device module, so a data source
        // that comes up again gets one too.
        RxBus.toObservable(InitMotionData::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
            MobiDeviceModule.setDeviceMotionDataUpdateListener(MotionDataDeviceMotionListener())
        }, { it.printStackTrace() })
        // 心率：手环、心率带或设备，由 HeartRateRecord 每秒选出
        RxBus.toObservable(HeartRateData::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Only readings posted by HeartRateRecord that are above zero are taken; HeartRateData
            // from other sources is ignored here.
            if (it.className == HeartRateRecord::class.java.simpleName && it.heartRate > 0) heartRate = it.heartRate
        }, { it.printStackTrace() })
    }

    /** A workout starts (from PRE_START or STOP, not a resume): it starts from zero figures. */
    @JvmName("applyStartTime") fun setStartTime(time: LocalDateTime) {
        // Clearing first matters, because otherwise every total, curve and instant would carry
        // over from the previous workout.
        clearAllData()
        startTime = time
    }

    fun setDeviceSubType(subType: Int) {
        deviceSubType = subType
    }

    fun setExtras(extras: String) {
        this.extras = extras
    }

    fun getDuration() = sportTime

    /**
     * Zero samples are left out. With none left, average() gives NaN, which becomes 0.0; for
     * example, [0, 2, 4] gives 3.0.
     */
    fun speedAverage() = speedList.filter { it > 0 }.average().takeUnless { it.isNaN() } ?: 0.0

    /**
     * 有运动数据：自动暂停中则恢复运动，运动中则重新计算自动暂停
     */
    private fun onMotion() {
        // The order matters: after an auto pause is switched back to START, the second check sees
        // START, so checkAutoPause runs in the same call.
        if (status == SportState.AUTO_PAUSE) MotionStateMachine.sportStatus = SportState.START
        if (status == SportState.START) MotionStateMachine.checkAutoPause()
    }

    /**
     * 每秒计时：累计时长、卡路里与曲线，并发送更新
     */
    fun startTiming() {
        sportTime++
        val kcal = deviceCalories
        // For example, with no device total, 0.05 kcal/s adds 3 kcal over 60 ticks; once the
        // device reports a total, that total replaces the sum.
        calories = kcal ?: (calories + caloriePerSecond)
        speedList.add(speed)
        spmList.add(spm)
        rpmList.add(rpm)
        frequencyList.add(frequency)
        stepDistanceList.add(stepDistance)
        if (heartRate > 0) heartRateList.add(heartRate)
        resistanceList.add(resistance)
        inclineList.add(incline)
        SportStateMachineBus.send(
            MotionDataUpdateEvent(
                startTime.format(), sportTime, heartRate, calories, distance,
                RowingSportData(speed, spm, strokes, strokeEnergy),
                BikeEllipticalSportData(speed, rpm, resistance),
                TreadmillSportData(speed, frequency, incline, sportTime, stepDistance)
            )
        )
        SportStateMachineBus.send(MotionDataRefresh())
    }

    /**
     * 一段时间没有新数据：实时值归零
     */
    fun zeroMovementData() {
        // Only live values are zeroed; totals, curves, incline, resistance and heart rate are
        // kept.
        speed = 0.0
        spm = 0.0
        rpm = 0.0
        frequency = 0.0
        power = 0.0
        caloriePerSecond = 0.0
        SportStateMachineBus.send(MotionDataRefresh())
    }

    fun clearAllData() {
        sportTime = 0
        distance = 0.0
        strokes = 0
        calories = 0.0
        deviceCalories = null
        deviceDistance = null
        // This also posts a MotionDataRefresh. lastUpload and lastSportUpload are left alone, so
        // checkSportData can still send the last settled workout.
        zeroMovementData()
        listOf(speedList, spmList, rpmList, frequencyList, stepDistanceList).forEach { it.clear() }
        listOf(heartRateList, resistanceList, inclineList).forEach { it.clear() }
        nowInstant = emptyInstant()
        completeInstant = emptyInstant()
        lastInstant = emptyInstant()
        extras = null
    }

    /**
     * 划船实时数据；一桨完成时累计桨数和距离
     * @param dormancy 仅刷新显示，不计入运动
     */
    fun setInstant(t: RowingInstantData, dormancy: Boolean = false) {
        // The display instant updates even for dormant data; only the live values and totals are
        // held back.
        updateNowInstant(t)
        if (dormancy) return
        // Live values change only when a stroke ends or a slow oar is reported, not on every pull
        // sample.
        if (t.state == RowingAnalysis.END_PULL_OAR || t.isSlowOar) {
            spm = t.spm
            speed = t.speed
            power = t.power
            strokeEnergy = t.strokeEnergy
            // Uses the device's own per-second calories when positive; otherwise they are derived
            // from power and resistance.
            caloriePerSecond = if (t.caloriePerSecond > 0) t.caloriePerSecond else calculateCaloriesRowPerSec(t.power, resistance)
            if (status == SportState.START) {
                // A positive device stroke count wins; otherwise each completed stroke adds one.
                strokes = if (t.strokes > 0) t.strokes else strokes + 1
                distance += t.strokeDistance
            }
            rollInstants(t)
        }
        onMotion()
    }

    /**
     * 单车/椭圆机踏频
     */
    fun setRPM(rpm: Double, dormancy: Boolean = false) {
        this.rpm = rpm
        if (dormancy) return
        // For example, 60 rpm gives one revolution per second times rpm2SpeedCoefficient in m/s.
        // In START, each call then adds that speed to distance, which is one second's travel per
        // call.
        speed = rpm / 60 * MotionConstant.rpm2SpeedCoefficient
        caloriePerSecond = calculateCaloriesRowPerSec(speed, resistance)
        if (status == SportState.START) distance += speed
        onMotion()
    }

    @JvmName("applyResistance") fun setResistance(resistance: Int) {
        this.resistance = resistance
    }

    @JvmName("applyDumbbellWeight") fun setDumbbellWeight(weight: Double) {
        dumbbellWeight = weight
    }

    fun setTreadmillData(t: TreadmillData) {
        // Device speed arrives in km/h, so 10 km/h becomes about 2.78 m/s.
        speed = t.speed / 3.6
        incline = t.incline
        frequency = t.frequency
        stepDistance = t.stepDistance
        if (t.heartRate > 0) heartRate = t.heartRate
        // Device totals are stored even outside START, but distance follows them only while in
        // START.
        if (t.distance > 0) deviceDistance = t.distance
        if (t.calories > 0) deviceCalories = t.calories
        if (status == SportState.START) deviceDistance?.let { distance = it }
        onMotion()
    }

    fun upTreadmillStatus(status: Int) {
        upGeneralMachineStatus(
            when (status) {
                // Any value other than 1 or 2, including 0 or an unknown code, stops the workout.
                1 -> SportState.START
                2 -> SportState.MANUAL_PAUSE
                else -> SportState.STOP
            }
        )
    }

    /**
     * 设备上报的运动状态
     */
    fun upGeneralMachineStatus(sportState: SportState) {
        // A repeated report of the same state writes nothing.
        if (status != sportState) MotionStateMachine.sportStatus = sportState
    }

    /**
     * FTMS 及二代协议的通用数据：设备给出总量时以设备为准
     */
    fun upGeneralSportData(t: GeneralSportData) {
        // This must be computed before strokes is overwritten below. With strokes at 10 and
        // t.strokes at 11 it is true, so RowingInstantHelper builds one stroke's instants.
        val stroke = t.deviceType == DeviceType.ROWING_MACHINE.ordinal && status == SportState.START && t.strokes > strokes
        speed = t.speed
        power = t.power.toDouble()
        incline = t.incline
        if (t.heartRate > 0) heartRate = t.heartRate
        when (t.deviceType) {
            // On a rower the value feeds spm and elsewhere rpm, so the curve chosen at settlement
            // gets the samples.
            DeviceType.ROWING_MACHINE.ordinal -> spm = t.frequency
            else -> rpm = t.frequency
        }
        frequency = t.frequency
        if (t.calories > 0) deviceCalories = t.calories
        if (status == SportState.START) {
            if (t.strokes > 0) strokes = t.strokes
            if (t.distance > 0) distance = t.distance
        }
        // 设备只报总量：每一桨由 RowingInstantHelper 生成拉桨、回桨的实时数据并滚动更新
        if (stroke) RowingInstantHelper.startRowing(null, setNowInstant, rollInstantsGeneral)
        onMotion()
    }

    fun upSkippingRopeData(t: SkippingRopData) {
        frequency = t.frequency
        // The jump count and calories are taken even outside START.
        strokes = t.totalNumber
        if (t.calories > 0) deviceCalories = t.calories
        onMotion()
    }

    fun upDumbbellData(t: DumbbellData) {
        strokes = t.leftCount + t.rightCount
        resistance = t.resistance
        onMotion()
    }

    fun upLastUpload(upload: Upload) {
        lastUpload = upload
    }

    /**
     * 有已结算的运动数据时发送上传事件
     */
    fun checkSportData(sportEnd: Boolean) {
        // A default Upload has an empty start_time, so nothing is sent before the first
        // settlement.
        if (lastUpload.start_time.isNotEmpty()) MotionBus.send(UploadDataEvent(lastUpload, sportEnd))
    }

    /**
     * 运动停止：生成结算数据，存库并发送上传事件（不足一秒不结算）
     */
    fun settleExerciseSportData() {
        // A workout shorter than one tick is neither saved nor sent.
        if (sportTime <= 0) return
        // the result page's curves and the personal bests' top speed read these
        CalculateCurveData.generateSettlementStatistics()
        val end = LocalDateTime.now().format()
        val deviceType = MotionStateMachine.deviceType
        val upload = Upload(
            startTime = startTime.format(), endTime = end, deviceType = deviceType,
            sportMode = MotionStateMachine.getSportMode(), duration = sportTime,
            distance = distance, calorie = calories, oars = strokes,
            subMode = MotionStateMachine.getSubMode(), planId = MotionConstant.planID,
        ).apply {
            device_sub_type = deviceSubType
            max_speed = speedList.maxOrNull() ?: 0.0
            mean_speed = speedAverage()
            // Rowers use the stroke-rate curve and every other machine the cadence curve, both for
            // the figures and for frequency_csv.
            val rhythm = if (deviceType == DeviceType.ROWING_MACHINE.ordinal) spmList else rpmList
            max_frequency = rhythm.maxOrNull() ?: 0.0
            // The speed and frequency means skip zero samples, while the resistance and incline
            // means include them.
            mean_frequency = rhythm.filter { it > 0 }.average().takeUnless { it.isNaN() } ?: 0.0
            max_resistance = (resistanceList.maxOrNull() ?: 0).toDouble()
            mean_resistance = resistanceList.average().takeUnless { it.isNaN() } ?: 0.0
            mean_incline = inclineList.average().takeUnless { it.isNaN() } ?: 0.0
            max_heartrate = (heartRateList.maxOrNull() ?: 0).toDouble()
            mean_heartrate = heartRateList.average().takeUnless { it.isNaN() } ?: 0.0
            speed_csv = toJson(speedList)
            frequency_csv = toJson(rhythm)
            resistance_csv = toJson(resistanceList)
            heartrate_csv = toJson(heartRateList)
            incline_csv = toJson(inclineList)
            extras = this@MotionData.extras
        }
        lastUpload = upload
        lastSportUpload = SportUpload(
            startTime = upload.start_time, endTime = end, deviceType = deviceType, deviceSubType = deviceSubType,
            mode = upload.mode, distance = distance, duration = sportTime, calorie = calories, extras = extras
        )
        // useNewBean decides whether the database row and the posted event carry the compact
        // SportUpload or the full Upload; lastUpload is set in both cases.
        if (useNewBean()) {
            saveDataInDB(SportDataEntity(upload.start_time, toJson(lastSportUpload)))
            MotionBus.send(SportUploadDataEvent(lastSportUpload, true))
        } else {
            saveDataInDB(SportDataEntity(upload.start_time, toJson(upload)))
            MotionBus.send(UploadDataEvent(upload, true))
        }
    }
}
