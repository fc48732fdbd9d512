/*
 * Keeps a foreground service running that listens on several app event buses and turns their
 * events into server calls, sport-state events and on-screen popups. onCreate registers every
 * listener. Finished-sport data goes to quest settlement and an upload, and device changes,
 * connection info and log events each go to their own request. Numeric voice commands become
 * sport-state, voting, game or content events, and IM command messages become medal or task
 * popups. All asynchronous work goes through the private launch helper, and the startTime field is
 * the only state kept between events, which it uses to skip repeated uploads.
 */
package com.garvefen.mobirowinglite.service

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ServiceLoaderHelper
import com.garvefen.creditinterface.CreditInterface
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.fitnessbase.DeviceBus
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.bean.TaskMessageBean
import com.garvefen.fitnessbase.data.response.MessageBean
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.fitnessbase.utils.BleLogUtil
import com.garvefen.im_interface.ImBus
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.BleLogEvent
import com.garvefen.mobi.device.event.BleV2Event8811
import com.garvefen.mobi.device.event.GameAgainEvent
import com.garvefen.mobi.device.event.GamePadEvent
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.event.TmallEvent
import com.garvefen.mobi.device.event.TmallSportStateEvent
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.event.VotingOption
import com.garvefen.mobi.device.event.VotingOptionsEvent
import com.garvefen.mobi.device.tools.distinguishElliptical
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.motionData.SportsGradePoint
import com.garvefen.mobi.motionData.settleExerciseUploadData
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.data.UploadDataEvent
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportScoreEvent
import com.garvefen.mobirowinglite.App
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.request.BleV2Event8811Req
import com.garvefen.mobirowinglite.data.request.BluetoothConnectInfoRequest
import com.garvefen.mobirowinglite.data.request.PreferenceRequest
import com.garvefen.mobirowinglite.data.request.TmallRequest
import com.garvefen.mobirowinglite.data.service.AdminService
import com.garvefen.mobirowinglite.data.service.AppService
import com.garvefen.mobirowinglite.util.NotificationPopWindow
import com.garvefen.net.NetManager
import com.garvefen.net.bean.Request
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.data.response.MedalDetailResponse
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.threeten.bp.LocalDateTime

/**
 * Hilt injects adminService during super.onCreate(), so nothing that needs it may run before that
 * call; the other collaborators are obtained lazily or through a service loader.
 */
@AndroidEntryPoint
class MainAppService : Hilt_MainAppService() {

    /**
     * Used only for the post8811 request sent on a BleV2Event8811.
     */
    @Inject
    lateinit var adminService: AdminService

    /**
     * The Retrofit service is created on first use, not at construction, on the 3.2 API whose
     * endpoints it calls (upload/, radar_chart_info/ ...).
     */
    internal val appService: AppService by lazy {
        NetManager.getRetrofit(SysConfig.MOBI_NET__3_2_ENVIRONMENT, FitnessBaseNetProvider(this)).create(AppService::class.java)
    }

    /**
     * Loaded once when the service is constructed and may be null; every quest check in
     * settleExercise uses ?. on it, so a null loader result skips all settlement.
     */
    private val creditService = ServiceLoaderHelper.loadService(CreditInterface::class.java)

    override fun onCreate() {
        super.onCreate()
        Timber.i("MainAppService.onCreate")
        // Settlement is tied to sportEnd and runs before the upload, so it happens even when
        // uploadSportData later drops the event for a repeated start_time.
        MotionBus.receive(this, UploadDataEvent::class.java) {
            it.sportEnd.isTrue { settleExercise(it) }
            LOG.I("123", ">>> app service on receive MotionBus  UploadDataEvent")
            uploadSportData(it.uploadData, it.sportEnd)
        }
        // A device type change is stored on the server as a preference keyed 2; a SportScoreEvent
        // triggers a fresh fetch of score base data.
        SportStateMachineBus.receive(this) {
            if (it is DeviceTypeChangeEvent) {
                launch(handler = { e -> e.printStackTrace() }) {
                    appService.setPreference(PreferenceRequest(2, it.deviceType))
                }
            }

            if (it is SportScoreEvent) getSportScore()
        }
        MobiDeviceBus.receive(this) {
            if (it is UpBleConnectInfoEvent) {
                launch(handler = { e -> e.printStackTrace() }) {
                    // Reports each connection change with the event's state, type name, type
                    // index, type and address; the leading 0 is sent unchanged for every report.
                    appService.bluetoothConnectInfo(
                        BluetoothConnectInfoRequest(0, it.state, it.deviceTypeName, it.deviceTypeIndex, it.deviceType, it.address)
                    )
                }
            }
            // Commands are only handled while a current device entity exists, so a command that
            // arrives with no device is dropped. distinguishElliptical is given the elliptical
            // handler first and the general handler second.
            if (it is TmallCommandsEvent) {
                val deviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
                deviceEntity?.let { entity ->
                    distinguishElliptical(
                        { handlingEllipticalCommands(it.code, entity) },
                        { handlingTmallCommands(it.code, entity) }
                    )
                }
            }

            if (it is GamePadEvent) {
                gamePad(it.data)
            }
            // Only the CONNECTED state completes the Bluetooth task; the other connection states
            // are ignored here.
            if (it is MobiDeviceConnectState && it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                TaskManager.completeSeriesFirstTask(TaskKeyEnum.BLUETOOTH_EXIST.key)
            }

            if (it is BleLogEvent) {
                LOG.I("123", "get BleLog Event")
                // Log upload depends on the user preference being read at event time, so changing
                // it affects the next event without re-registering.
                if (preferences.bluetoothLogAutoUpload) {
                    this.launch { uploadBleLog(it.filename) }
                } else {
                    LOG.E("123", "BleLog autoUpload=${preferences.bluetoothLogAutoUpload}")
                }
            }

            if (it is BleV2Event8811) {
                launch(handler = { e -> e.printStackTrace() }) {
                    adminService.post8811(BleV2Event8811Req(it.interval, it.count))
                }
            }
        }

        // Bridges competition events from the fitness bus to the device bus unchanged.
        DeviceBus.receive(this, CompetitionEvent::class.java) {
            MobiDeviceBus.send(it)
        }

        ImBus.receive(this, EMMessage::class.java) {
            // Text and other bodies are ignored; only command messages can produce medal or task
            // popups.
            if (it.body is EMCmdMessageBody) {
                showMedal(it)
            }
        }
    }

    /**
     * Removing the foreground state with STOP_FOREGROUND_REMOVE also clears the ongoing
     * notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        LOG.I("123", "onDestroy stopForeground")
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LOG.I("123", "mainAPPService onStartCommand  appEvent=${App.sAPPLastEvent} ")
        // Builds the channel and calls startForeground on every start command, so each start,
        // repeated ones included, posts the notification again with the same id.
        notificationChannel()
        val onStartCommand = super.onStartCommand(intent, flags, startId)
        // On API 33 and above the service asks not to be recreated after being killed; below that
        // it keeps whatever the base Service returns.
        if (Build.VERSION.SDK_INT >= 33) return Service.START_NOT_STICKY
        return onStartCommand
    }

    /**
     * Drops foreground status and its notification only once the process is on the background
     * list; a hidden UI or low memory while running keeps it, so device and sport data go on.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Maps general device commands to events. Codes 16 and 17 pause and stop any device except a
     * treadmill, and 96 starts only a treadmill or rowing machine. Codes 2 to 9 become content
     * patterns, 81 to 84 voting options A to D, and 85 and 86 game-again events. Any other code
     * does nothing.
     */
    private fun handlingTmallCommands(tmallCommands: Int, deviceEntity: MobiDeviceEntity) {
        when (tmallCommands) {
            16 -> {
                if (deviceEntity.deviceType.deviceTypeIndex != DeviceType.TREADMILL.ordinal) {
                    MobiDeviceBus.send(TmallSportStateEvent(SportState.VOICE_PAUSE))
                }
            }
            17 -> {
                if (deviceEntity.deviceType.deviceTypeIndex != DeviceType.TREADMILL.ordinal) {
                    MobiDeviceBus.send(TmallSportStateEvent(SportState.STOP))
                }
            }
            // Start is allowed only for a treadmill or rowing machine; any other device gets a
            // "not supported" toast and no event.
            96 -> {
                val deviceTypeIndex = deviceEntity.deviceType.deviceTypeIndex
                if (deviceTypeIndex == DeviceType.TREADMILL.ordinal ||
                    deviceTypeIndex == DeviceType.ROWING_MACHINE.ordinal
                ) {
                    MobiDeviceBus.send(
                        TmallSportStateEvent(
                            SportState.START
                        )
                    )
                } else toast("暂不支持该指令")
            }
            // Disconnecting also sets autoConnect to false; if the entity is not marked connected,
            // only a toast is shown.
            1 -> { // 断开设备
                if (deviceEntity.connectStatus) {
                    disconnectDevice(deviceEntity.address)
                    MobiDeviceInfo.autoConnect = false
                    toast("已断开智能设备")
                } else {
                    toast("当前未连接智能设备")
                }
            }

            // Command codes and pattern types are not the same numbers: 2→1, 3→2, 4→8, 5→3, 6→7,
            // 7→4 and 8→5.
            2 -> {
                distinguishPattern(1)
            }
            3 -> {
                distinguishPattern(2)
            }
            4 -> {
                distinguishPattern(8)
            }
            5 -> {
                distinguishPattern(3)
            }
            6 -> {
                distinguishPattern(7)
            }
            7 -> {
                distinguishPattern(4)
            }
            8 -> {
                distinguishPattern(5)
            }
            // Pattern 6 is limited to a bike or elliptical here, while the elliptical handler
            // sends it without a device check.
            9 -> { // 仅单车和椭圆机支持
                val deviceTypeIndex = deviceEntity.deviceType.deviceTypeIndex
                if (deviceTypeIndex == DeviceType.BIKE.ordinal ||
                    deviceTypeIndex == DeviceType.ELLIPTICAL_MACHINE.ordinal
                ) {
                    distinguishPattern(6)
                } else toast("暂不支持此模式")
            }

            81 -> { // 选项A
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.A))
            }
            82 -> { // 选项B
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.B))
            }
            83 -> { // 选项C
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.C))
            }
            84 -> { // 选项D
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.D))
            }
            85 -> {
                MobiDeviceBus.send(GameAgainEvent(false))
            }
            86 -> {
                MobiDeviceBus.send(GameAgainEvent(true))
            }
        }
    }

    /**
     * Elliptical command table. It shares codes 1 to 9 with the general table, but 10 to 12 pause,
     * stop and start, 13 and 14 change resistance, 16 to 19 pick voting options and 20 and 21 send
     * game-again. So 16 and 17 mean voting here but pause and stop in the general table.
     */
    private fun handlingEllipticalCommands(
        tmallCommands: Int,
        deviceEntity: MobiDeviceEntity
    ) {
        when (tmallCommands) {
            1 -> { // 断开设备
                if (deviceEntity.connectStatus) {
                    disconnectDevice(deviceEntity.address)
                    MobiDeviceInfo.autoConnect = false
                    toast("已断开椭圆机")
                } else {
                    toast("当前未连椭圆机")
                }
            }
            2 -> {
                distinguishPattern(1)
            }
            3 -> {
                distinguishPattern(2)
            }
            4 -> {
                distinguishPattern(8)
            }
            5 -> {
                distinguishPattern(3)
            }
            6 -> {
                distinguishPattern(7)
            }
            7 -> {
                distinguishPattern(4)
            }
            8 -> {
                distinguishPattern(5)
            }
            9 -> {
                distinguishPattern(6)
            }

            10 -> {
                MobiDeviceBus.send(TmallSportStateEvent(SportState.VOICE_PAUSE))
            }
            11 -> {
                MobiDeviceBus.send(TmallSportStateEvent(SportState.STOP))
            }
            12 -> { // 开始
                MobiDeviceBus.send(TmallSportStateEvent(SportState.START))
            }

            // Steps from the last known resistance by one: at 5, code 13 asks for 6 and code 14
            // for 4. The value is passed on without a range check in this method.
            13 -> { // 加阻力
                MobiDeviceModule.controlDeviceRes(MotionData.resistance + 1)
            }

            14 -> { // 减阻力
                MobiDeviceModule.controlDeviceRes(MotionData.resistance - 1)
            }

            16 -> { // 选项A
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.A))
            }
            17 -> { // 选项B
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.B))
            }
            18 -> { // 选项C
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.C))
            }
            19 -> { // 选项D
                MobiDeviceBus.send(VotingOptionsEvent(VotingOption.D))
            }
            20 -> {
                MobiDeviceBus.send(GameAgainEvent(false))
            }
            21 -> {
                MobiDeviceBus.send(GameAgainEvent(true))
            }
        }
    }

    private fun gamePad(data: Int) {}

    /**
     * 类型 1 和 6 直接发送，其余类型先向服务端查询对应内容
     */
    private fun distinguishPattern(type: Int) {
        // Each other type costs one network request per command, and the items in the reply each
        // produce their own TmallEvent.
        if (type != 1 && type != 6) {
            launch(handler = { it.printStackTrace() }) {
                // The request runs on the IO dispatcher, and the loop then continues on Main,
                // where the helper's scope runs, so sends and toasts happen on the main thread.
                val response = withContext(Dispatchers.IO) { appService.tmall(TmallRequest(type)) }
                if (response.data.list.isNotEmpty()) {
                    response.data.list.forEach {
                        Timber.d("Tmall-$it")
                        // Only type 5 carries the item id, joined as id::content; an item with id
                        // 7 and content "abc" is sent as "7::abc". The event takes the item's own
                        // type, not the requested one.
                        val content = if (type == 5) {
                            String.format("%s::%s", it.id, it.content)
                        } else {
                            it.content
                        }
                        MobiDeviceBus.send(TmallEvent(it.type, content))
                    }
                } else toast("暂不支持此模式")
                // Cancels this coroutine's own scope once the work is done; each launch has a
                // separate scope, so other jobs are untouched.
                cancel()
            }
        } else {
            MobiDeviceBus.send(TmallEvent(type, null))
        }
    }

    /**
     * A reply that is not a success clears SportsGradePoint.isStartAction; a successful one
     * replaces its base data with the chart info.
     */
    private fun getSportScore() {
        launch(handler = { it.printStackTrace() }) {
            val charInfoResponse = withContext(Dispatchers.IO) { appService.chartInfo(Request()) }
            if (charInfoResponse.isSuccess()) {
                Timber.i("charInfoResponse.data:${charInfoResponse.data.toJson()}")
                SportsGradePoint.updateBaseData(charInfoResponse.data)
            } else {
                SportsGradePoint.isStartAction = false
            }
            cancel()
        }
    }

    /**
     * Every call builds a fresh scope on the Main dispatcher. Uncaught errors go to handler
     * through a CoroutineExceptionHandler, and onFinally runs after block whether it finishes,
     * throws or is cancelled.
     */
    private fun launch(
        handler: (Throwable) -> Unit = { it.printStackTrace() },
        onFinally: () -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch(CoroutineExceptionHandler { _, throwable ->
            handler(throwable)
        }) {
            try {
                block()
            } finally {
                onFinally()
            }
        }
    }

    /**
     * The channel must exist before startForeground posts a notification on it; the same string
     * resource serves as both channel id and visible name.
     */
    private fun notificationChannel() {
        val id = getString(com.garvefen.mobi.device.R.string.bluetooth_device_connection_service)
        val channel =
            NotificationChannel(
                id,
                getString(com.garvefen.mobi.device.R.string.bluetooth_device_connection_service),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        val service = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        service.createNotificationChannel(channel)

        val notification = NotificationCompat.Builder(this, id)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(com.garvefen.mobi.device.R.mipmap.icon_logo)
            .setContentText(getString(R.string.app_name))
            .build()
        LOG.I("123", ">>> Main startForeground")

        // From Android Q the data-sync foreground type is declared; older versions use the
        // two-argument call. Both use notification id 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                100,
                notification,

                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(100, notification)
        }
    }

    /**
     * Starts at the service's creation time, so an upload whose start_time equals that formatted
     * value would also be skipped; after that it holds the start_time of the last upload accepted.
     */
    private var startTime = LocalDateTime.now().format()

    private fun uploadSportData(upload: Upload, sportEnd: Boolean = false) {
        // 同一开始时间的数据只上传一次
        if (startTime == upload.start_time) return
        startTime = upload.start_time
        // The job hands the answer (or an empty one) on as a ScoreEvent and cancels the scope it
        // is given: this upload's own coroutine. A throw does the same through the error handler.
        launch(handler = UploadSportDataError(upload, sportEnd, this)) {
            UploadSportDataJob(upload, sportEnd, this@MainAppService)(this)
        }
    }

    /**
     * Runs only when the bluetoothLogAutoUpload preference is on, as checked by the BleLogEvent
     * listener.
     */
    private fun uploadBleLog(log: String) {
        launch {
            BleLogUtil.uploadLog(log)
        }
    }

    /**
     * Callable from any thread because the dialog is shown through runOnUiThread. With no activity
     * it returns silently. Confirming launches a new upload of the same entity and then settles
     * the upload data, while cancelling does nothing.
     */
    internal fun showUploadFailDialog(uploadEntity: Upload) {
        val topActivity = ActivityUtils.getActivityList().firstOrNull() ?: return
        topActivity.runOnUiThread {
            topActivity.showAlert(
                android.R.drawable.ic_dialog_info,
                topActivity.getString(R.string.upload_fail_hint),
                { launch { appService.upload(uploadEntity); settleExerciseUploadData() } },
                {},
                null,
                null,
                true
            )
        }
    }

    /**
     * Checks the finished sport against the daily and achievement quests and completes every quest
     * whose condition holds, so one sport can complete several quests at once.
     */
    private fun settleExercise(event: UploadDataEvent) {
        val mode = event.uploadData.mode
        creditService?.dailyQuests()?.forEach {
            when (it.id) {
                // 骑走/划走
                3 -> {
                    // The quest values must look like "x::N", where N is an integer; a null value
                    // or one without "::" gives size 0 or 1, and the quest is skipped.
                    val split = it.values?.split("::")
                    if (split?.size ?: 0 > 1) {
                        val target = split!![1].toInt()
                        if (event.uploadData.distance >= target) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                // 锻炼时间
                4 -> {
                    val split = it.values?.split("::")
                    if (split?.size ?: 0 > 1) {
                        val target = split!![1].toInt()
                        // The target is multiplied by 60 before comparing with duration: values
                        // "x::30" need a duration of at least 1800.
                        if (event.uploadData.duration >= target * 60) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                5 -> {
                    val split = it.values?.split("::")
                    if (split?.size ?: 0 > 1) {
                        val target = split!![1].toInt()
                        if (event.uploadData.calorie >= target) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
            }
        }

        // The device type comes from MotionStateMachine at settlement time, not from the event,
        // while the mode comes from the uploaded data. Quest 23 checks only the mode.
        creditService?.achievementQuests()?.forEach {
            when (it.id) {
                23 -> {
                    if (mode == SportMode.WORKOUT.ordinal) {
                        creditService.complete(it.record_id)
                    }
                }
                28 -> {
                    if (MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        if (mode == SportMode.COURSE.ordinal) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                29 -> {
                    if (MotionStateMachine.deviceType == DeviceType.BIKE.ordinal) {
                        if (mode == SportMode.SMART.ordinal) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                30 -> {
                    if (MotionStateMachine.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        if (mode == SportMode.SMART.ordinal) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                31 -> {
                    if (MotionStateMachine.deviceType == DeviceType.BIKE.ordinal) {
                        if (mode == SportMode.COURSE.ordinal) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
                35 -> {
                    if (MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        if (mode == SportMode.LIVE.ordinal) {
                            creditService.complete(it.record_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the actions task_done and medal_done lead to a popup; other command actions are
     * ignored.
     */
    private fun showMedal(emMessage: EMMessage) {
        val act = (emMessage.body as EMCmdMessageBody).action()
        if (act == "task_done") {
            showTaskDialog(emMessage)
        } else if (act == "medal_done") {
            showMedalDialog(emMessage)
        }
    }

    private fun showMedalDialog(emMessage: EMMessage) {
        val s = emMessage.ext().toString()
        // Drops the first six characters and the last one of the ext map's text, removes each pair
        // of backslashes, and parses the rest as a JSON list of medals.
        val m = s.substring(6, s.length - 1).replace("\\\\", "")
        // 定义类型
        val t = object : TypeToken<List<MedalDetailResponse.MedalDetailBean.MedalBean?>>() {}.type
        // 开始解析
        val medalDetailResponse: List<MedalDetailResponse.MedalDetailBean.MedalBean> =
            Gson().fromJson(m, t)
        val view = LayoutInflater.from(ActivityUtils.getTopActivity())
            .inflate(R.layout.dialog_medal_layout, null)
        val dialog = AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setCancelable(true)
            .create()
        // The content view is set after show(), which replaces the layout AlertDialog installs
        // when it is first shown; the width is fixed at 345 dp.
        dialog.show()
        dialog.window?.run {
            val layoutParams = attributes
            layoutParams.width = 345.dp
            attributes = layoutParams
            setBackgroundDrawableResource(R.color.transparent)
            setContentView(view)
        }
        // Index 0 is read at once, so the list must hold at least one medal. With three medals,
        // the first two clicks show the second and third, and the third click closes the dialog.
        var current = 0
        val image = view.findViewById<ImageView>(R.id.image_icon)
        val sub = view.findViewById<TextView>(R.id.text_subTitle)
        val confirm = view.findViewById<TextView>(R.id.text_confirm)
        image.loadImageUrl(medalDetailResponse[current].icon)
        sub.text = "已获得奖牌 “${medalDetailResponse[current].medal_title}”"
        confirm.setOnClickListener {
            current += 1
            if (current < medalDetailResponse.size) {
                image.loadImageUrl(medalDetailResponse[current].icon)
                sub.text = "已获得奖牌 “${medalDetailResponse[current].medal_title}”"
            } else dialog.cancel()
        }
    }

    private fun showTaskDialog(emMessage: EMMessage) {
        val s = emMessage.ext().toString()
        val m = s.substring(6, s.length - 1).replace("\\\\", "")
        val t = object : TypeToken<List<TaskMessageBean?>>() {}.type
        val response: List<TaskMessageBean> = Gson().fromJson(m, t)
        // Walks the list from the end, so the first task's popup is posted last; activities that
        // are missing, finishing or destroyed are skipped for that item only.
        for (i in response.size - 1 downTo 0) {
            val topActivity = ActivityUtils.getTopActivity() ?: continue
            if (topActivity.isFinishing || topActivity.isDestroyed) continue
            val popWindow = NotificationPopWindow(topActivity, taskBean = response[i])
            // Posting to the decor view defers showing until its message queue runs; a failed show
            // is printed and sent as a custom log with the activity's state.
            topActivity.window.decorView.post {
                try {
                    popWindow.showAtLocation(topActivity.window.decorView, Gravity.TOP, 0, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errMsg = "error:${e.message}  topActivity=$topActivity top=${ActivityUtils.getTopActivity()} isFinish=${topActivity.isFinishing},${ActivityUtils.getTopActivity()?.isFinishing}"
                    getAuto(ICrashReport::class)?.postCustomLog(errMsg)
                }
            }
        }
    }

    /**
     * Builds eleven sample task beans and shows them the same way as showTaskDialog, but it checks
     * only isFinishing and catches no errors.
     */
    private fun showTestTaskDialog() {
        val list = mutableListOf<TaskMessageBean>()
        for (i in 0 until 11) {
            list.add(TaskMessageBean(i, 0, "test$i", "tes$i", "https://unsplash.it/300/300/?random"))
        }

        for (i in list.size - 1 downTo 0) {
            val topActivity = ActivityUtils.getTopActivity() ?: continue
            if (topActivity.isFinishing) continue
            val popWindow = NotificationPopWindow(topActivity, taskBean = list[i])
            topActivity.window.decorView.run {
                this.post {
                    LOG.I("123", "showAtLocation")
                    popWindow.showAtLocation(topActivity.window.decorView, Gravity.TOP, 0, 0)
                }
            }
        }
    }

    /**
     * Handles text messages only: it builds a MessageBean from the ext JSON and adds the message
     * time and text.
     */
    private fun dealData(message: EMMessage) {
        when (message.body) {
            is EMTextMessageBody -> {
                val messageBean = Gson().fromJson(
                    message.ext().toJson(),
                    MessageBean::class.java
                )
                messageBean.msgTime = message.msgTime
                messageBean.content = (message.body as EMTextMessageBody).message
                val popWindow = NotificationPopWindow(this, messageBean)
                // No popup is shown when there is no top activity, when redirection_url is blank,
                // or when it contains "create".
                ActivityUtils.getTopActivity() ?: return
                if (messageBean.redirection_url.isBlank()) return
                if (messageBean.redirection_url.contains("create")) return
                popWindow.showAtLocation(
                    ActivityUtils.getTopActivity().window.decorView,
                    Gravity.TOP,
                    0,
                    0
                )
            }
            else -> {}
        }
    }
}
