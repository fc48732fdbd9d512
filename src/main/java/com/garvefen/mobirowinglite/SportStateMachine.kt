/*
 * Tracks one workout session as a single shared state machine. Device readings arrive through
 * updateInstant (rowing samples) or updateRPM (bike and elliptical), push status to START and
 * append to the per-sample lists. While START holds, a one-second interval adds to time, distance
 * and calories and broadcasts the object on RxBus and the socket. Every status assignment runs the
 * observer and then refresh(), which restarts the one idle countdown: START zeroes readings or
 * pauses, PAUSE stops, and STOP snapshots lastRecord and resets all totals. Leaving a running
 * session through stop() checks quests, uploads summary statistics and posts the server score.
 */
package com.garvefen.mobirowinglite

import com.garvefen.base.event.RxBus
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.util.Log

import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Instant
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.Record
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.QuestList
import com.garvefen.mobirowinglite.data.request.Upload
import com.garvefen.mobirowinglite.data.response.Quest
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.GameEvent
import com.garvefen.mobirowinglite.event.PingEvent
import com.garvefen.mobirowinglite.event.ScoreEvent
import com.garvefen.mobirowinglite.event.SportEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt
import kotlin.properties.Delegates

import org.json.JSONObject
import org.threeten.bp.LocalDateTime

/**
 * All session data lives in this one object, so every screen that reads or sets these fields
 * shares the same session.
 */
object SportStateMachine {
    private val TAG = "运动状态机"
    private const val DEVICE_TYPE = "device_type"

    /**
     * Built once at object initialization from fresh ApiModule instances; stop(), complete() and
     * the deviceType observer all use it.
     */
    val userService: UserService = ApiModule().userService(ApiModule().provideRetrofit())

    /**
     * All-zero reading used to clear instant; its state is 0.0, not the 3.0 that marks a counted
     * reading.
     */
    private val emptyInstant = Instant(
        strokeEnergy = 0.0,
        rpm = 0.0,
        inclineResistance = 0.0,
        state = 0.0,
        paceSecond = 0.0,
        paceSpeed = 0.0,
        speed = 0.0,
        spm = 0.0,
        distance = 0.0,
        caloriePerSecond = 0.0,
        totalCalorie = 0.0,
        lastStroke = 0.0,
        workTime = 0.0
    )

    /**
     * The saved int is used directly as an index into DeviceType.values(), with 0 (the first type)
     * when nothing is stored, so the persisted ordinal depends on DeviceType keeping its order.
     */
    var deviceType: DeviceType by Delegates.observable(
        DeviceType.values()[PreferenceManager.getDefaultSharedPreferences(Mobi.app)
            .getInt(DEVICE_TYPE, 0)]
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            RxBus.post(newValue)
            PreferenceManager.getDefaultSharedPreferences(Mobi.app).edit()
                .putInt(DEVICE_TYPE, newValue.ordinal).apply()
            // The delegate has already stored newValue, so the quest checks that this STOP
            // triggers in stop() see the new type.
            if (status != SportState.STOP)
                status = SportState.STOP
            // Lists 0 and 2 fill dailyQuests and achievementQuests; only quests with progress
            // below 1.0 (null counts as 0) are kept, and errors are dropped by the empty handler.
            userService.questList(QuestList(0))
                .subscribe({
                    Mobi.dailyQuests.clear()
                    Mobi.dailyQuests.addAll(it.data.filter { quest -> (quest.progress ?: 0.0) < 1.0 })
                }, {})
            userService.questList(QuestList(2))
                .subscribe({
                    Mobi.achievementQuests.clear()
                    Mobi.achievementQuests.addAll(it.data.filter { quest -> (quest.progress ?: 0.0) < 1.0 })
                }, {})
        }
    }
    var mode = Mode.EASE
    var auto = false
    /**
     * One entry per counted reading since the session began; stop() uploads their max and average,
     * and refresh() clears them at STOP.
     */
    var speeds: MutableList<Double> = mutableListOf()
    var spms: MutableList<Double> = mutableListOf()

    /**
     * Reset only when START is entered from STOP or PRE_START, so a resume from PAUSE keeps the
     * original start; sent as start_time in the upload.
     */
    var startTime = LocalDateTime.now()// 划船开始时间


    /**
     * instant keeps only the last reading with state 3.0 and drives rowing distance and calories;
     * fInstant keeps every reading.
     */
    var instant = emptyInstant
    var fInstant = emptyInstant
    var battery = 100
    /**
     * -1 means no value; refresh() sets it back to -1 at STOP.
     */
    var heartRate = -1

    var lastRecord = Record(0, 0.0, 0.0, 0, 0.0)

    /**
     * time counts interval ticks, one per second while START holds.
     */
    var time = 0// 时间
    var distance = 0.0// 距离
    var calories = 0.0// 卡路里
    var strokes = 0// 次数
    var work = 0.0// 功

    /**
     * Placeholder so refresh() always has something to dispose; refresh() replaces it, so at most
     * one countdown is live.
     */
    private var countDownTimer = Observable.timer(5, TimeUnit.SECONDS).subscribe()

    /**
     * Delegates.observable calls this on every assignment, even when the value is unchanged, so
     * each START set by a new reading reruns refresh() and restarts the idle countdown.
     */
    var status: SportState by Delegates.observable(SportState.STOP) { _, oldValue, newValue ->
        when (newValue) {
            SportState.PRE_START -> {
                // Runs before the clearing below so a session left from START or PAUSE is judged
                // and uploaded with its real totals.
                stop(oldValue)
                increaseTimer?.dispose()
                if (oldValue == SportState.START || oldValue == SportState.PAUSE) {
                    instant = emptyInstant
                    rpm = 0.0
                    speed = 0.0
                    watt = 0.0
                    time = 0
                    distance = 0.0
                    calories = 0.0
                    strokes = 0
                    work = 0.0
                    speeds.clear()
                    spms.clear()
                    rpms.clear()
                    resistances.clear()
                }
            }
            SportState.START -> {
                // Only a fresh session from STOP posts SportEvent; PRE_START and STOP also restart
                // startTime and join the socket room "actdata_" plus the user's mobi_id.
                if (oldValue == SportState.STOP) {
                    RxBus.post(SportEvent())
                }
                if (oldValue == SportState.PRE_START || oldValue == SportState.STOP) {
                    startTime = LocalDateTime.now()
                    Mobi.socket.emit("join", JSONObject().put("room_name", "actdata_${Mobi.user?.mobi_id}"))
                }
                // Skipped for START to START, so the many START assignments made per reading never
                // stack intervals.
                if (oldValue != SportState.START)
                    increaseTimer =
                        Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                time++
                                when (Mobi.currentSportDevice?.deviceType) {
                                    DeviceType.ROWING_MACHINE -> {
                                        // Adds the reading's speed once per second; once refresh()
                                        // zeroes instant, nothing more is added.
                                        distance += instant.speed
                                        calories += instant.caloriePerSecond
                                    }
                                    DeviceType.BIKE,
                                    DeviceType.ELLIPTICAL_MACHINE -> {
                                        // speed is divided by 3.6 on each one-second tick, the
                                        // usual km/h to metres per second step.
                                        distance += speed / 3.6
                                        // These locals shadow the rpm and resistance fields for
                                        // the rest of this block. Example: rpm 0 and resistance 0
                                        // make both terms 1, the weights sum to about -0.69, and
                                        // watt is clamped to 0.
                                        val rpm = Math.exp(rpm/100)
                                        val resistance = Math.exp(resistance/10.0)
                                        val weights = arrayOf(39.94501450202982, -67.52588516, -39.15593086, 27.55487038, 38.79652081, -0.30231185)
                                        watt = weights[0] + weights[1] * rpm + weights[2] * resistance + weights[3] * rpm * rpm + weights[4] * rpm * resistance + weights[5] * resistance * resistance
                                        if (watt < 0.0)
                                            watt = 0.0
                                        // Adds nothing at zero watt; otherwise watt / 610 plus
                                        // weight / 3600 per second, e.g. 61 W and weight 72 give
                                        // 0.1 + 0.02 = 0.12. Mobi.user must be non-null here.
                                        calories += if (watt == 0.0) 0.0 else watt / 610f + (Mobi.user!!.weight / 3600f)
                                    }
                                    else -> {}
                                }
                                RxBus.post(this@SportStateMachine)

                                // status is the newValue captured when the interval was created,
                                // so it always sends START's ordinal; calorie is the per-second
                                // value, not the total.
                                Mobi.socket.emit("sport_data_request", JSONObject()
                                    .put("mobi_id", Mobi.user?.mobi_id)
                                    .put("mobi_device_token", Mobi.DEVICE_TOKEN)
                                    .put("device_type", PreferenceManager.getDefaultSharedPreferences(Mobi.app).getInt(DEVICE_TYPE, 0))
                                    .put("bluetooth_name", Mobi.currentSportDevice?.name)
                                    .put("mode", mode.ordinal)
                                    .put("status", newValue.ordinal)
                                    .put("duration", time)
                                    .put("distance", distance)
                                    .put("calorie", instant.caloriePerSecond)
                                    .put("heartrate", 0.0)
                                    .put("speed", instant.speed)
                                    .put("spm", instant.spm))
                            }
            }
            SportState.PAUSE -> {
                // Totals are kept; refresh() then zeroes readings and starts the 15-second
                // countdown to STOP.
                increaseTimer?.dispose()
            }
            SportState.STOP -> {
                increaseTimer?.dispose()
                stop(oldValue)
            }
        }
        refresh()
    }

    /**
     * If the tick timer is still live it is ended and time zeroed; called from the STOP branch,
     * the timer has already been disposed.
     */
    private fun stop(oldValue: SportState) {
        if (increaseTimer != null && !increaseTimer!!.isDisposed) {
            increaseTimer?.dispose()
            time = 0
        }
        // Passes only when leaving START or PAUSE; speeds.average() is NaN only for an empty list,
        // so a session without one reading skips quests and upload but still leaves the room.
        if (oldValue != SportState.PRE_START) {
            if (oldValue != SportState.STOP) {
            if (!speeds.average().isNaN()) {
            // Each daily quest's values string is split on "::" and its second field must parse as
            // an integer. Id 3 compares it with distance, id 4 with time after times 60 (e.g.
            // "a::30" needs 1800 seconds), and id 5 with calories.
            for (quest in Mobi.dailyQuests) {
                when {
                    quest.id == 3 -> {
                        if ((quest.values?.split("::")?.size ?: 0) > 1) {
                            if (distance >= (quest.values?.split("::")?.get(1)?.toInt()!!)) {
                                complete(quest)
                            }
                        }
                    }
                    quest.id == 4 -> {
                        if ((quest.values?.split("::")?.size ?: 0)  > 1) {
                            if (time >= (quest.values?.split("::")?.get(1)?.toInt()!! * 60)) {
                                complete(quest)
                            }
                        }
                    }
                    quest.id == 5 -> {
                        if ((quest.values?.split("::")?.size ?: 0) > 1) {
                            if (calories >= (quest.values?.split("::")?.get(1)?.toInt()!!)) {
                                complete(quest)
                            }
                        }
                    }
                }
            }
            // Achievement ids depend only on mode and, for some, the deviceType field, not on the
            // session's totals.
            for (quest in Mobi.achievementQuests) {
                when (quest.id) {
                    23 -> {
                        if (mode == Mode.WORKOUT) {
                            complete(quest)
                        }
                    }
                    28 -> {
                        if (deviceType == DeviceType.ROWING_MACHINE && mode == Mode.COURSE) {
                            complete(quest)
                        }
                    }
                    29 -> {
                        if (deviceType == DeviceType.BIKE && mode == Mode.SMART) {
                            complete(quest)
                        }
                    }
                    30 -> {
                        if (deviceType == DeviceType.ELLIPTICAL_MACHINE && mode == Mode.SMART) {
                            complete(quest)
                        }
                    }
                    31 -> {
                        if (deviceType == DeviceType.BIKE && mode == Mode.COURSE) {
                            complete(quest)
                        }
                    }
                }
            }
            // The upload branch follows the connected device's type, not the deviceType field.
            // Rowing sends strokes and spms, while bike and elliptical send rpms and resistances.
            // Timestamps are cut to 19 characters with the T replaced by a space.
            when (Mobi.currentSportDevice?.deviceType) {
                DeviceType.ROWING_MACHINE -> {
                    userService.upload(Upload(
                        max_speed = speeds.max() ?: 0.0,
                        mean_speed = speeds.average(),
                        start_time = startTime.toString().substring(0, 19).replace("T", " "),
                        end_time = LocalDateTime.now().toString().substring(0, 19).replace("T", " "),
                        oars = strokes,
                        max_frequency = spms.max(),
                        mean_frequency = spms.average()
                    )).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The server score is rounded to an int and posted for the result
                            // screen; failures are only printed.
                            RxBus.post(ScoreEvent(it.data.roundToInt()))
                        }, {
                            it.printStackTrace()
                        })
                }
                DeviceType.BIKE,
                DeviceType.ELLIPTICAL_MACHINE -> {
                    userService.upload(Upload(
                        max_speed = speeds.max() ?: 0.0,
                        mean_speed = speeds.average(),
                        start_time = startTime.toString().substring(0, 19).replace("T", " "),
                        end_time = LocalDateTime.now().toString().substring(0, 19).replace("T", " "),
                        max_frequency = rpms.max(),
                        mean_frequency = rpms.average(),
                        max_resistance = resistances.max()?.toDouble(),
                        mean_resistance = resistances.average()
                    )).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            RxBus.post(ScoreEvent(it.data.roundToInt()))
                        }, {
                            it.printStackTrace()
                        })
                }
                else -> {}
            }
            }
            Mobi.socket.emit("leave", JSONObject().put("room_name", "actdata_${Mobi.user?.mobi_id}"))
            }
            RxBus.post(this)
        }
    }

    private fun complete(quest: Quest) {
        // Fire-and-forget: the quest's record_id is sent and both result and error are dropped.
        userService.questComplete(QuestComplete(quest.record_id)).whoCares()
    }

    var rpm = 0.0
    var watt = 0.0
    var speed = 0.0
    var rpms: MutableList<Double> = mutableListOf()
    var resistances: MutableList<Int> = mutableListOf()

    /**
     * Every assignment, repeated values included, appends to resistances, so averageResistance
     * weights each setting by how often it was assigned; the initial 12 is never in the list.
     */
    var resistance: Int by Delegates.observable(12) { _, _, newValue ->
        resistances.add(newValue)
    }

    /**
     * Null until the first START; PRE_START, PAUSE and STOP all dispose it.
     */
    private var increaseTimer: Disposable? = null

    fun updateInstant(newInstant: Instant) {
        // Readings are ignored during PRE_START, so nothing changes until status leaves it.
        if (status == SportState.PRE_START) return
        // Any state-3.0 reading sets START, which from STOP or PAUSE starts or resumes ticking and
        // in every case restarts the 5-second countdown; other states only post PingEvent.
        if (newInstant.state == 3.0) {// Continue state
            status = SportState.START
        } else {
            RxBus.post(PingEvent)
        }

        fInstant = newInstant
        // Only state-3.0 readings count as strokes and add energy, speed and spm; status is set
        // first, so the reading that starts a session counts toward it.
        if (newInstant.state == 3.0) {// Continue state
            instant = newInstant
            strokes++
            work += instant.strokeEnergy
            speeds.add(instant.speed)
            spms.add(instant.spm)
        }

        RxBus.post(this)
        Log.v(TAG, this@SportStateMachine.toString())
    }

    fun updateRPM(rpm: Double) {
        if (status == SportState.PRE_START) return
        // Zero never sets status, so refresh() can call updateRPM(0.0) without reentering the
        // observer; the zero is still appended to rpms and speeds.
        if (rpm > 0) {// Continue state
            status = SportState.START
        }
        this.rpm = rpm
        rpms.add(rpm)
        // Example: 53.6 rpm gives speed 5.0.
        speed = rpm / 10.72
        speeds.add(speed)
        RxBus.post(this)
        RxBus.post(GameEvent())
        Log.v(TAG, this@SportStateMachine.toString())
    }

    override fun toString(): String {
        // Device and mode labels followed by the counters; written to the verbose log after each
        // reading.
        return "" + when (deviceType) {
            DeviceType.ROWING_MACHINE -> "划船机 "
            DeviceType.BIKE -> "健身车 "
            DeviceType.ELLIPTICAL_MACHINE -> "椭圆机 "
            DeviceType.HEART_RATE -> "异常 心率带"
            else -> "异常 "
        } + when (mode) {
            Mode.REST -> "休息 "
            Mode.EASE -> "自由模式 "
            Mode.WORKOUT -> "训练模式 "
            Mode.COMPETITION -> "比赛模式 "
            Mode.ADVENTURE -> "冒险模式 "
            Mode.COURSE -> "课程模式 "
            Mode.SMART -> "智控模式 "
            Mode.GAME -> "游戏模式 "
        } +
                "time=$time" +
                ", distance=$distance" +
                ", calories=$calories" +
                ", strokes=$strokes" +
                ", work=$work" +
                ", resistance=$resistance" +
                ", instant=$instant"
    }

    /**
     * The rower has asked the machine for another resistance: while it changes, a running session
     * waits for it (the countdown to pause or to zeroed readings starts again) instead of pausing.
     */
    fun waitChange() {
        if (status == SportState.START) refresh()
    }

    private fun refresh() {
        // Dropping the old countdown first means the idle time is measured from the most recent
        // status assignment.
        countDownTimer.dispose()
        when (status) {
            SportState.START -> {
                when (mode) {
                    // In these modes five quiet seconds only zero the live readings and the
                    // session keeps ticking; in REST, EASE and SMART it pauses instead.
                    Mode.ADVENTURE,
                    Mode.WORKOUT,
                    Mode.COMPETITION,
                    Mode.COURSE,
                    Mode.GAME -> {
                        // Observable.timer emits on RxJava's computation scheduler by default, so
                        // this callback and the status change at 405 run off the main thread.
                        countDownTimer = Observable.timer(5, TimeUnit.SECONDS)
                            .subscribe {
                                when (deviceType) {
                                    DeviceType.ROWING_MACHINE -> {
                                        instant = emptyInstant
                                        updateRPM(0.0)
                                    }
                                    DeviceType.BIKE,
                                    DeviceType.ELLIPTICAL_MACHINE -> {
                                        rpm = 0.0
                                        speed = 0.0
                                        watt = 0.0
                                    }
                                    else -> {}
                                }
                            }
                    }
                    else -> {
                        countDownTimer = Observable.timer(5, TimeUnit.SECONDS)
                            .subscribe {
                                status = SportState.PAUSE
                            }
                    }
                }

            }
            SportState.PAUSE -> {
                instant = emptyInstant
                // Writes a zero speed; with the 5-second pause this gives a session 20 idle
                // seconds before it stops, unless a reading sets START again.
                updateRPM(0.0)
                countDownTimer = Observable.timer(15, TimeUnit.SECONDS)
                    .subscribe {
                        status = SportState.STOP
                    }
            }
            SportState.STOP -> {
                // Snapshot the finished session before the counters below are reset.
                lastRecord = Record(
                    time = time,
                    distance = distance,
                    calories = calories,
                    strokes = strokes,
                    averageSpeed = speeds.average(),
                    averageResistance = resistances.average()
                )
                // The snapshot above is taken before updateRPM(0.0) appends its zero, so that zero
                // never affects lastRecord's averages.
                instant = emptyInstant
                updateRPM(0.0)
                rpm = 0.0
                speed = 0.0
                watt = 0.0

                time = 0
                distance = 0.0
                calories = 0.0
                strokes = 0
                work = 0.0

                speeds.clear()
                spms.clear()
                rpms.clear()
                resistances.clear()

                heartRate = -1
            }
            else -> {

            }
        }
    }

    /**
     * Ordinals are sent as "mode" in the socket data, so reordering changes what is sent.
     */
    enum class Mode {
        REST,
        EASE, //自由
        WORKOUT, //训练
        COMPETITION, //比赛
        ADVENTURE, //冒险
        COURSE, //课程
        SMART, //智控
        GAME //游戏
        ;

        /**
         * The mode's list icon, the one the result screen shows for it (rowing for free rowing).
         */
        val image: Drawable?
            get() = Mobi.app.getDrawable(when (this) {
                WORKOUT -> R.drawable.ic_bslist_08
                COMPETITION -> R.drawable.ic_bslist_02
                ADVENTURE -> R.drawable.ic_bslist_05
                COURSE -> R.drawable.ic_bslist_07
                SMART -> R.drawable.ic_bslist_06
                GAME -> R.drawable.ic_bslist_03
                else -> R.drawable.ic_bslist_01
            })
    }

    /**
     * Ordinals are sent as "status" in the socket data.
     */
    enum class SportState {
        PRE_START,
        START,
        PAUSE,
        STOP
    }

    /**
     * Subscribes with empty handlers and keeps no Disposable, so results and errors are both
     * discarded.
     */
    fun <T> Observable<T>.whoCares() {
        this.subscribe({}, {})
    }
}
