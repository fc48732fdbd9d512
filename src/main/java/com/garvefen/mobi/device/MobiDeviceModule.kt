/*
 * Connects the app to its fitness device through one of two bound foreground services: Bluetooth
 * LE or serial port. init picks the mode from the app's package name, binds and starts the
 * matching service, and sets up heart-rate recording. Once a service connects, its binder is
 * stored and InitMotionData is posted on RxBus. The public control and listener calls then go to
 * whichever binder the current mode uses. A process-lifecycle observer restarts the service after
 * each return to the foreground, and unInit undoes the binding, the observer and the init flag, so
 * init must run before any other call.
 */
package com.garvefen.mobi.device

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.bluetoothLe.BluetoothService
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleGattMangerQueue
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.heart.HeartRateRecord
import com.garvefen.mobi.device.serialPort.SerialPortDeviceService
import com.garvefen.mobi.device.tools.PackName
import com.garvefen.mobi.device.tools.isFalse
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.isTrue
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.device.tools.trueOrFalse
import com.garvefen.mobi.sportstatemachineInterface.event.InitMotionData
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * A process-wide singleton, so every field below is shared by all callers and lives until the
 * process ends.
 */
object MobiDeviceModule {
    internal val app: Application by lazy { Utils.getApp() }
    /**
     * Stays at this default until init maps the package name, and init also falls back to it for
     * unknown packages.
     */
    var packName = PackName.Mobirowinglite
    /**
     * Chooses between serial port and BLE for every routed call; in this object only init assigns
     * it, and only to true.
     */
    internal var dataSourceSerialPort = false
    /**
     * Set by init and cleared by unInit; the deferred BLE bind and the ON_START retry both read
     * it, so they stop once unInit has run.
     */
    private var mobiDeviceModuleIsInit = false
    /**
     * The cast assumes BluetoothService returns its LocalBinder; any other binder type would throw
     * ClassCastException here.
     */
    private val bleServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
            bleBinder = service as BluetoothService.LocalBinder
            LOG.E("123","onBluetoothService start")
             // Posted only in BLE mode, so in serial-port mode only the serial connection
             // announces that motion data can start.
             com.garvefen.mobi.device.tools.isFalse(dataSourceSerialPort) {RxBus.post(InitMotionData())}
        }
        override fun onServiceDisconnected(componentName: ComponentName?) {
            LOG.E("123","onBluetoothService destroy")
            // Android calls this when the connection is lost, not on unbindService, so after a
            // crash the BLE calls are skipped until the service reconnects.
            bleBinder = null
        }
    }
    private var bleBinder: BluetoothService.LocalBinder? = null
    /**
     * Records that bindService was actually called, so that unInit unbinds only a connection that
     * exists.
     */
    private var bleServiceBound = false
    /**
     * Kept so that a second init can remove the previous observer before adding a new one, rather
     * than stacking duplicates.
     */
    private var lifecycleObserver: LifecycleEventObserver? = null

    private val serialPortBikeServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, service: IBinder?) {
            spBinder = service as SerialPortDeviceService.LocalBinder
            // Mirrors the BLE connection: InitMotionData is posted here only in serial-port mode.
            com.garvefen.mobi.device.tools.isTrue(dataSourceSerialPort) {RxBus.post(InitMotionData())}
        }
        override fun onServiceDisconnected(componentName: ComponentName?) {
            spBinder = null
        }
    }
    private var spBinder: SerialPortDeviceService.LocalBinder? = null
    private fun initBleService(){
        LOG.I("123","initBleService bindservice")
        runWhenStarted {
            // The bind may run long after init on Android 12+, and this check skips it if unInit
            // has run meanwhile.
            if (!mobiDeviceModuleIsInit) return@runWhenStarted
            app.bindService(
                Intent(app, BluetoothService::class.java),
                bleServiceConnection,
                Context.BIND_AUTO_CREATE
            )
            // Set only after bindService returns; if bindService throws on the deferred path, the
            // catch in runWhenStarted leaves this false.
            bleServiceBound = true
        }
    }

    /**
     * Unlike the BLE path, this binds at once without waiting for the foreground and sets no bound
     * flag; unInit relies on spBinder instead.
     */
    private fun initSerialPortService(){
        app.bindService(
            Intent(app, SerialPortDeviceService::class.java),
            serialPortBikeServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Matches running services by BluetoothService's class name; the ON_START check uses it to
     * decide whether BLE needs restarting.
     */
    private fun isBluetoothServiceIsRunning(): Boolean {
        (app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).apply {
            getRunningServices(Int.MAX_VALUE).forEach {
                if (it.service.className == BluetoothService::class.java.name) {
                    return true
                }
            }
        }
        return false
    }


    // 从 Android 12 起，等应用回到前台后再在主线程执行
    private fun runWhenStarted(cb: () -> Unit) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // launchWhenResumed suspends until the process lifecycle reaches RESUMED and then runs
            // the block once.
            ProcessLifecycleOwner.get().lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.Main) {
                    // On this path an exception is caught, sent as a custom crash log with the
                    // lifecycle state if getAuto finds an ICrashReport, and printed; on older
                    // versions it reaches the caller.
                    try {
                        cb()
                    } catch (e: Exception) {
                        "lifecycle=${ProcessLifecycleOwner.get().lifecycle.currentState} message:${e.message}"
                                .let { message -> getAuto(ICrashReport::class)?.postCustomLog(message) }
                        e.printStackTrace()
                    }
                }
            }
        } else {
            cb()
        }

    /**
     * Deferred like the bind, so on Android 12+ startForegroundService is called only while the
     * app is resumed.
     */
    private fun startBleService() {
        runWhenStarted {
            LOG.I("123",">>> startForegroundService  BluetoothService")
            app.startForegroundService(Intent(app, BluetoothService::class.java))
        }
    }

    private fun startSerialBikeService(){
        app.startForegroundService(Intent(app, SerialPortDeviceService::class.java))
    }

    /**
     * Clears the pending GATT operation queue; unInit does the same during BLE teardown.
     */
    fun clearBle(){
        BleGattMangerQueue.clear()
    }


    /**
     * 连接Mobi类型的provider
     * @param device DB中的设备
     */
    @SuppressLint("MissingPermission")
    fun connectMobiBleDevice(device: MobiDeviceEntity) {
        LOG.I("123","connectMobiBleDevice bleBinder=$bleBinder\n device=${device}")
        // The command goes only through the BLE binder and is dropped if no BLE service is
        // connected.
        isNotNull(bleBinder) {
            it.service.connectMobiBleDevice(device)
        }
    }

    /**
     * 控制设备（跑步机）
     *
     * @param deviceControl [DeviceControl] 设备控制数据
     */
    fun controlDevice(deviceControl: DeviceControl) {
        // The serial-port binder handles the command when dataSourceSerialPort is true and the BLE
        // binder otherwise; with no binder for the current mode, nothing is sent.
        dataSourceSerialPort.trueOrFalse(
            t = {
                isNotNull(spBinder) {
                    it.getService().controlDevice(deviceControl)
                }
            },
            f = {
                isNotNull(bleBinder) {
                    it.service.controlDevice(deviceControl)
                }
            }
        )
    }

    /**
     * 控制设备响应（跑步机）
     *
     * @param byte 响应值
     */
    fun controlDeviceRes(byte: Int){
        // Sends the value unchanged as commandData under commandCode 4.
        this.controlDevice(DeviceControl(commandCode = 4, commandData = byte))
    }

    /**
     * 调整状态
     * @param status 跑步机状态
     */
    fun controlDeviceStatus(status: Int) {
        LOG.I("123","控制机器（跑步机）状态  controlDeviceStatus status=$status")
        this.controlDevice(DeviceControl(commandCode = 1, commandData = status))
    }

    /**
     * 跑步机折叠
     *
     */
    fun controlTreadmillFold() {
        // Passes no commandData, so DeviceControl's own default for that field is used.
        this.controlDevice(DeviceControl(commandCode = 7))
    }

    /**
     * 控制跑步机增减坡度
     *
     * @param i 坡度值
     */
    fun controlTreadmillIncline(i:Int) {
        this.controlDevice(DeviceControl(commandCode = 3, commandData = i))
    }

    /**
     * 控制跑步机增减坡度、速度, 坡度在前速度在后
     *
     * @param i 坡度值
     * @param max 速度值
     */
    fun controlTreadmillInclineSpeed(i:Int,max:Double) {
        // These are two separate controlDevice calls, and the incline is always sent before the
        // speed.
        this.controlTreadmillIncline(i)
        this.controlTreadmillSpeed(max)
    }

    /**
     * 控制跑步机增减速度
     *
     * @param max 速度值
     */
    fun controlTreadmillSpeed(max:Double) {
        // The speed is scaled by ten and truncated: 8.5 gives commandData 85, and 1.25 gives 12.
        this.controlDevice(DeviceControl(commandCode = 2, commandData = (max*10).toInt()))
    }

    /**
     * 初始化
     * step 1 第三方包名和自定义PackName构建联系
     * step 2 启动ble或串口服务
     * step 3 初始化心率记录
     */
    fun init() {
        timber.log.Timber.e("init!!!!!!!!!  MobiDeviceModule   app=${app}")
        // Runs on every init, even repeated ones. Two global package names both map to
        // Mobifitnessglobal.
        packName = when (app.packageName) {
            "com.garvefen.mobifitnessglobal" -> PackName.Mobifitnessglobal
            "com.garvefen.mobifitnesspad" -> {
                // This is the only package that switches the module to serial-port mode.
                dataSourceSerialPort = true
                PackName.Mobifitnesspad
            }   // 非ble 方式连接
            "com.garvefen.mobifitnessjzao" -> PackName.Jzao
            "com.garvefen.mobifitnessglobal2" -> PackName.Mobifitnessglobal
            "com.garvefen.mobirowinglite" -> PackName.Mobirowinglite
            "com.arcanapower.lixuansport" -> PackName.LiXuan
            else -> {
                LOG.E("123","unknown packName ${app.packageName}")
                PackName.Mobirowinglite
            }
        }
        // The one-time setup runs only when the module is not already initialised, so a repeat
        // init skips the binds and the heart-rate setup.
        com.garvefen.mobi.device.tools.isFalse(mobiDeviceModuleIsInit){
            mobiDeviceModuleIsInit = true
            // Initialised in both modes, before the data source is chosen.
            com.clj.fastble.BleManager.getInstance().init(app)
            // In each mode the bind is requested before the start.
            dataSourceSerialPort.trueOrFalse(
                {
                    initSerialPortService()
                    startSerialBikeService()
                },
                {
                    initBleService()
                    startBleService()
                })
            HeartRateRecord.init()
        }
        LOG.I("123","init() mobiDeviceModuleIsInit=$mobiDeviceModuleIsInit packName=$packName")

        // Always re-registered, even on a repeat init, so exactly one observer belongs to this
        // module.
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when(event){
                    Lifecycle.Event.ON_START ->{
                        LOG.E("123",">>> mobiDeviceModule 进入前台  ${bleBinder?.service}  isRunning = ${isBluetoothServiceIsRunning()}")
                        // One second after each ON_START, the BLE or serial-port service is
                        // rebound and restarted if the module is still initialised and its
                        // service is not running. In serial-port mode a held binder counts as running.
                        Observable.timer(1,TimeUnit.SECONDS).subscribe {
                            LOG.E("123",">>> mobiDeviceModule  进入前台 1s   isRunning= ${isBluetoothServiceIsRunning()}")
                            val running = if (dataSourceSerialPort) spBinder != null else isBluetoothServiceIsRunning()
                            com.garvefen.mobi.device.tools.isFalse(running || !mobiDeviceModuleIsInit){
                                dataSourceSerialPort.trueOrFalse(
                                    {
                                        initSerialPortService()
                                        startSerialBikeService()
                                    },
                                    {
                                        initBleService()
                                        startBleService()
                                    })
                            }
                        }
                    }
                    // Only logs; going to the background leaves services and binders untouched.
                    Lifecycle.Event.ON_STOP -> {
                        LOG.E("123","mobiDeviceModule 进入后台")
                    }
                    else -> {}
                }
            }

        }.also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    }

    /**
     * 读取历史数据
     */
    fun readHistoryData() {
        // Sent only in BLE mode; in serial-port mode the call does nothing.
        com.garvefen.mobi.device.tools.isFalse(dataSourceSerialPort){
            isNotNull(bleBinder) {
                it.service.readHistoryData()
            }
        }
    }

    /**
     * 设备跑步/力量数据更新监听接口
     *
     * @param deviceMotionDataCallBack 各个设备数据输出接口
     */
    fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack){
        // The listener goes to the binder of the current mode, and nothing is registered if that
        // binder is null.
        if(dataSourceSerialPort){
            isNotNull(spBinder) {
                it.getService().setDeviceMotionDataUpdateListener(deviceMotionDataCallBack)
            }
        }else if(!dataSourceSerialPort){
            isNotNull(bleBinder) {
                it.service.setDeviceMotionDataUpdateListener(deviceMotionDataCallBack)
            }
        }
    }


    /**
     * 设置跑步机设备状态
     *
     * @param state 设备状态
     */
    fun setMachineStatus(state: Int){
        // Only the BLE service receives machine status; the call is ignored in serial-port mode.
        com.garvefen.mobi.device.tools.isFalse(dataSourceSerialPort){
            isNotNull(bleBinder) {
                it.service.setMachineStatus(state)
            }
        }
    }

    /**
     * 持续与设备连接
     */
    @SuppressLint("MissingPermission")
    fun startBleConnect() {
        LOG.I("123", "start ble connect auto delay 10s")
        isNotNull(bleBinder) {
            // On the main thread, as the service's other calls: its lifecycle's scope, first made on a
            // worker thread just before the service ends, would never be cancelled
            launch(Dispatchers.Main) {
                // Waits one second before the service starts reconnecting, and the call is skipped
                // entirely if no BLE binder is held.
                delay(1000)
                it.service.startConnectBle()
            }
        }
    }

    /**
     * 停止持续连接计时器
     */
    fun stopConnectBleTimer() {
        // Goes only through the BLE binder, regardless of the data-source mode.
        isNotNull(bleBinder) {
            it.service.stopConnectBleTimer()
        }
    }

    /**
     * 取消连接Provider
     * @param address mac地址
     */
    @SuppressLint("MissingPermission")
    fun stopMobiBleDevice(address: String) {
        // Takes the device's MAC address and passes it to the BLE service to disconnect.
        isNotNull(bleBinder) {
            it.service.disconnectMobiBleDevice(address)
        }
    }

    /**
     * 运动时切换运动状态（暂停/开始）
     *
     */
    fun switchTreadmillStatus() {
        // The initial 1 is always overwritten. State 1 becomes 2, states 0 and 2 become 1, and any
        // other state, such as 3, is sent unchanged.
        var status = 1
        when (TreadmillConstant.treadmillState) {
            1 -> status = 2
            0 -> status = 1
            2 -> status = 1
            else -> status = TreadmillConstant.treadmillState
        }
        this.controlDeviceStatus(status)
    }


    /**
     * 解除资源
     *
     */
    fun unInit(){
        // Cleared first, so a bind still waiting in runWhenStarted and any pending ON_START retry
        // both back out.
        mobiDeviceModuleIsInit = false
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        if (bleServiceBound) {
            bleServiceBound = false
            bleBinder = null
            // The queue is cleared before the service goes away, so no queued GATT work runs
            // against a dropped binder.
            BleGattMangerQueue.clear()
            // A service that is both bound and started is destroyed only after it is unbound and
            // stopped, so unbind comes first. Unbinding a connection that is not bound throws,
            // which is why this runs only when a bind has been made.
            app.unbindService(bleServiceConnection)
            app.stopService(Intent(app, BluetoothService::class.java))
        }
        // The serial-port service is unbound and stopped only in serial-port mode and only while a
        // serial binder is held.
        if(dataSourceSerialPort){
            isNotNull(spBinder) {
                spBinder = null
                app.unbindService(serialPortBikeServiceConnection)
                app.stopService(Intent(app, SerialPortDeviceService::class.java))
            }
        }
    }

}
