/*
 * Runs a bound, foreground Android service that connects Bluetooth LE fitness devices through
 * BleManager and tracks their state. A connect request goes through connectMobiBleDevice, whose
 * timer calls doConnectMobiBleDevice. That method makes a MyBleGattCallback for the address, first
 * disconnects any other current sport device, and uses RxJava to start the new connect when the
 * old callback reports its disconnect. Each callback is both the GATT callback and the Observable
 * source, so its events update mBluetoothStatus, MobiDeviceInfo, the device database and the
 * status-bar notification. On success a BaseHandler per address goes into handlerMap, and
 * commands, machine status and data listeners are routed to it by the current device's address.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleService
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceHelper
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleLog
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.bluetoothLe.handler.BaseHandler
import com.garvefen.mobi.device.bluetoothLe.handler.HeartHandler
import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.MobiDeviceInfoDataBaseChanged
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.launch
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.exception.ConnectException
import com.clj.fastble.exception.TimeoutException
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Must be created before use: onCreate runs init, which sets bluetoothAdapter and bleManager
 * unless the serial-port data source is active.
 */
class BluetoothService : LifecycleService() {


    /**
     * Link status codes kept in mBluetoothStatus and pushed to subscribers by MyBleGattCallback.
     * DISCONNECT is 0, the same as the AtomicInteger's start value and the 0 that
     * doConnectMobiBleDevice emits when nothing has to be disconnected first.
     */
    companion object {
        const val TAG = "BluetoothService"

        const val BLE_LINK_STATUS_DISCONNECT = 0
        const val BLE_LINK_STATUS_CONNECTED = 1
        const val BLE_LINK_STATUS_CONNECTING = 2
        const val BLE_LINK_STATUS_FAIL = 3
    }

    private val bleBinder = LocalBinder()
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothManager: BluetoothManager? = null
    private lateinit var bleManager: BleManager
    private val rxTimer = RxTimerUtil()
    /**
     * Only CONNECTING is read as a gate: doConnectMobiBleDevice refuses new attempts while this
     * holds 2.
     */
    private val mBluetoothStatus: AtomicInteger = AtomicInteger(0)
    private var notificationChannel: NotificationChannel? = null
    /**
     * Handed to each MyBleGattCallback when it is created, so replacing it affects later connects,
     * not callbacks already stored in bleCallBackMap.
     */
    var mDeviceMotionDataCallBack: DeviceMotionDataCallBack? = null


    /**
     * Returned from onBind so that clients in the same process can reach this service instance
     * directly.
     */
    inner class LocalBinder : Binder() {
        internal val service: BluetoothService
            get() = this@BluetoothService
    }

    /**
     * Serves as both the GATT callback and the Observable source for one connect attempt.
     * Subscribing to Observable.create(this) calls subscribe, which stores the emitter that every
     * callback event pushes its status code to.
     */
    internal inner class MyBleGattCallback(
        var needConnectDevice: MobiDeviceEntity,
        var cb: DeviceMotionDataCallBack?
    ) :
        BleGattCallback(), ObservableOnSubscribe<Int> {

        /**
         * Only the latest subscriber's emitter is kept. Events that arrive before any subscription
         * are dropped because o is still null.
         */
        var o: ObservableEmitter<Int>? = null
        override fun onStartConnect() {
            LOG.I(
                "123",
                "ble connecting  before = ${MobiDeviceInfo.mobiDeviceConnectState}"
            )
            // Marks the attempt as connecting in all three places the code reads state, then emits
            // 2 so the connect chain sees it.
            mBluetoothStatus.set(BLE_LINK_STATUS_CONNECTING)
            MobiDeviceHelper.sInstance
                .setDeviceState(
                    needConnectDevice.address, MobiDeviceState.CONNECTING
                )
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTING
            o?.onNext(BLE_LINK_STATUS_CONNECTING)
        }

        /**
         * Cleans up after a failed attempt. It stops the retry timer, so connectMobiBleDevice does
         * not retry after a failure, and it destroys and removes any handler for the address.
         */
        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            LOG.E("123", "ble connect fail exception=$exception")
            MobiDeviceHelper.sInstance.setDeviceState(
                bleDevice?.device?.address,
                MobiDeviceState.DISCONNECTED
            )
            rxTimer.cancel()
            mBluetoothStatus.set(BLE_LINK_STATUS_FAIL)
            o?.onNext(BLE_LINK_STATUS_FAIL)
            handlerMap[bleDevice?.device?.address ?: ""]?.destroyHandler()
            handlerMap.remove(bleDevice?.device?.address ?: "")
            // The failure event and crash log apply only when the failed address is the one this
            // callback was made for. Timeouts are never sent to the crash log.
            if (bleDevice?.device?.address == needConnectDevice.address) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
                MobiDeviceBus.send(DeviceConnectFail(bleDevice.device.address))

                if (exception !is TimeoutException) {
                    getAuto(ICrashReport::class)?.addCustomLog("ble connect fail exception=$exception")
                    getAuto(ICrashReport::class)?.postCustomLogs()
                }

            }
            // The current sport and heart-rate entities are cleared whenever their address matches
            // the failed one, even if this callback was made for a different device.
            if (MobiDeviceInfo.currentMobiDeviceEntity?.address == bleDevice?.device?.address) {
                MobiDeviceInfo.currentMobiDeviceEntity = null
            }
            if (MobiDeviceInfo.currentHeartRateDeviceEntity?.address == bleDevice?.device?.address) {
                MobiDeviceInfo.currentHeartRateDeviceEntity = null
            }
            handleFailCode(exception)
        }

        /**
         * Picks a protocol handler for the device. If one is found, it is registered by address
         * and the sport or heart-rate entity is marked connected.
         */
        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            LOG.I("123", "ble connect success")
            mBluetoothStatus.set(BLE_LINK_STATUS_CONNECTED)
            MobiDeviceHelper.sInstance.setDeviceState(
                bleDevice?.device?.address, MobiDeviceState.CONNECTED
            )
            // The first lambda records a successful connection through notifyConnectDeviceSuccess;
            // the second drops the link and logs a data error. bleDevice must not be null here.
            val handler = BaseHandler.createHandler(
                bleDevice!!,
                needConnectDevice,
                cb,
                { device ->
                    LOG.E("123", "notifyConnectDeviceSuccess from handler $device")
                    notifyConnectDeviceSuccess(device)
                },
                {
                    disconnectDevice(it.address)
                    getAuto(ICrashReport::class)?.addCustomLog("蓝牙数据错误")
                    getAuto(ICrashReport::class)?.postCustomLogs()
                }
            )
            // A null handler means no protocol matched the device. The timer stops, the link is
            // dropped, and the device name and its GATT service UUIDs are sent to the crash log.
            if (handler == null) {
                rxTimer.cancel()
                disconnectDevice(needConnectDevice.address)
                getAuto(ICrashReport::class)?.apply {
                    val name = bleDevice.device.name
                    val services = BleManager.getInstance().getBluetoothGattServices(bleDevice)
                    addCustomLog("蓝牙协议错误 : $name:uuid:${services.joinToString(",") {
                        "[${it.uuid}]"
                    }}")
                }
                getAuto(ICrashReport::class)?.postCustomLogs()
                return
            }
            handlerMap[bleDevice.device.address] = handler
            // Heart-rate devices stop the retry timer and clear autoConnect. Sport devices leave
            // the timer running and set autoConnect.
            if (handler is HeartHandler) {
                MobiDeviceInfo.currentHeartRateDeviceEntity?.let {
                    it.deviceType = MobiDeviceType(DeviceType.HEART_RATE.ordinal)
                    it.connectTime = System.currentTimeMillis()
                    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
                    notifyConnectDeviceSuccess(it)
                }
                MobiDeviceInfo.autoConnect = false
                rxTimer.cancel()
            } else {
                MobiDeviceInfo.currentMobiDeviceEntity?.let {
                    it.connectStatus = true
                    it.connectTime = System.currentTimeMillis()
                    // V2Handler devices are confirmed later, through the handler's success lambda;
                    // other handlers are confirmed here at once.
                    if (handler !is V2Handler) {
                        LOG.E("123", "兼容老盒子 拉了桨才有数据  this=${it}")
                        notifyConnectDeviceSuccess(it)
                    }
                }
                MobiDeviceInfo.autoConnect = true
            }
            o?.onNext(BLE_LINK_STATUS_CONNECTED)
        }

        /**
         * Tears down after a link loss. It sends a final heart value with the flag set, destroys
         * the handler, announces status 0 on the bus, marks the row disconnected in the database,
         * and clears any matching current entities with a toast.
         */
        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice?,
            gatt: BluetoothGatt?,
            status: Int
        ) {
            LOG.I("123", "ble disconnect ")
            MobiDeviceHelper.sInstance.setDeviceState(
                device?.device?.address, MobiDeviceState.DISCONNECTED
            )
            BleLog.clear()

            handlerMap[device?.device?.address ?: ""]?.also {
                it.postHeartData(0, true)
                it.destroyHandler()
            }
            handlerMap.remove(device?.device?.address ?: "")
            // Copies the var property into a local, so the database coroutine and the event use
            // the same entity even if the property is reassigned.
            val needConnectDevice = needConnectDevice
            MobiDeviceBus.send(
                UpBleConnectInfoEvent(
                    0,
                    needConnectDevice.name,
                    needConnectDevice.deviceType.deviceSubtypeIndex,
                    needConnectDevice.deviceType.deviceTypeIndex,
                    needConnectDevice.address
                )
            )


            launch {
                withContext(Dispatchers.IO) {
                    MobiDB.database.deviceDao()
                        .updateConnectStatus(needConnectDevice.address, false)
                }
            }
            // The notification is refreshed only when the sport device goes away, because its text
            // depends on the current sport entity.
            if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
                if (needConnectDevice.address == MobiDeviceInfo.currentMobiDeviceEntity?.address) {
                    getString(R.string.device_disconnected).toast()
                    MobiDeviceInfo.currentMobiDeviceEntity = null
                    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
                    setNotification()
                }
            }
            if (MobiDeviceInfo.currentHeartRateDeviceEntity != null) {
                if (needConnectDevice.address == MobiDeviceInfo.currentHeartRateDeviceEntity?.address) {
                    getString(R.string.device_heart_disconnected).toast()
                    MobiDeviceInfo.currentHeartRateDeviceEntity = null
                    MobiDeviceInfo.heartRateDeviceConnectState =
                        MobiDeviceState.DISCONNECTED
                }
            }

            // This is reset only when no sport device remains current.
            if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
            }
            o?.onNext(BLE_LINK_STATUS_DISCONNECT)

            mBluetoothStatus.set(BLE_LINK_STATUS_DISCONNECT)

        }

        /**
         * Called when Observable.create(this) is subscribed; a later subscription replaces the
         * stored emitter.
         */
        override fun subscribe(emitter: ObservableEmitter<Int>) {
            LOG.I("123", "My subscribe address=${needConnectDevice.address} name=${needConnectDevice.name}")
            this.o = emitter
        }



        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            LOG.E("123", "onMtuChanged mtu=$mtu")
        }

        /**
         * Shows one toast for the failure. Timeouts get a fixed message, and so do other exception
         * types and null. A ConnectException is matched by its gattStatus, and a status not listed
         * shows nothing.
         */
        private fun handleFailCode(exception: BleException?) {
            when (exception) {
                is TimeoutException -> R.string.device_error_timeout.getString().toast()
                is ConnectException -> {
                    when (exception.gattStatus) {
                        0x66 -> R.string.device_error_connect.getString().toast()
                        0x101 -> R.string.device_error_try.getString().toast()
                        0x8 -> R.string.device_error_weak.getString().toast()
                        0x13 -> R.string.device_error_reject.getString().toast()
                        0x85 -> R.string.device_error_busy.getString().toast()
                        0x16 -> R.string.device_error_keep.getString().toast()
                        0x3E -> R.string.device_error_establish_fail.getString().toast()
                    }
                }
                else -> R.string.device_error_default.getString().toast()
            }
        }
    }

    /**
     * Both maps are keyed by device address: one MyBleGattCallback per pending or live connection,
     * and one protocol handler per connected device.
     */
    private val bleCallBackMap = HashMap<String, MyBleGattCallback>()
    private val handlerMap = HashMap<String, BaseHandler>()

    /**
     * Calls super so that LifecycleService dispatches its lifecycle event before the binder is
     * returned.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        LOG.I("123", "onBind bleBinder=$bleBinder")
        return bleBinder
    }





    /**
     * Emits 0 if BleManager reports the address as disconnected; otherwise it disconnects the
     * address and emits 3.
     */
    private fun checkStateDisconnect(mac: String): Observable<Int> {
        return Observable.create<Int> { o ->
            val bluetoothDevice =
                bleManager.bluetoothAdapter
                    .getRemoteDevice(mac)
            val bleDevice = BleDevice(bluetoothDevice, 0, null, 0)
            val state = bleManager.getConnectState(bleDevice)
            if (state == BluetoothProfile.STATE_DISCONNECTED) {
                o.onNext(BLE_LINK_STATUS_DISCONNECT)
            } else {
                LOG.E("123", "checkStateDisconnect  state=$state")
                disconnectDevice(mac)
                o.onNext(BLE_LINK_STATUS_FAIL)
            }
        }

    }


    /**
     * Removes the bond for the address by calling the hidden removeBond method through reflection.
     * It emits stateCode whether that call succeeds or throws, and also when no bonded device has
     * that address.
     */
    private fun removePairDevice(mac: String, stateCode: Int): Observable<Int> {
        return Observable.create<Int> { o ->
            bleManager.bluetoothAdapter.bondedDevices.firstOrNull { it.address == mac }
                ?.let { device ->
                    LOG.I(
                        "123",
                        "bondState = ${device.bondState}  ${
                            bleManager.getConnectState(bleManager.convertBleDevice(device))
                        }"
                    )
                    device.takeIf { it.bondState == BluetoothDevice.BOND_BONDED }?.let {
                        try {
                            val m = device.javaClass.getDeclaredMethod("removeBond")
                            m.invoke(device)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            o.onNext(stateCode)
                        }
                    }
                } ?: run {
                LOG.I("123", "NeedConnectMac=$mac  no bond")
                o.onNext(stateCode)
            }
        }
    }

    /**
     * Connects one device, disconnecting a different current sport device first. It returns early
     * while another attempt is connecting, when Bluetooth is unavailable, or when the address is
     * already the current sport or heart-rate device, so timer ticks after that point do nothing.
     */
    internal fun doConnectMobiBleDevice(needConnectDevice: MobiDeviceEntity) {
        when (mBluetoothStatus.get()) {
            BLE_LINK_STATUS_CONNECTING -> {
                getString(R.string.device_connecting).toast()
                return
            }
        }

        if (bluetoothAdapter == null) {
            getString(R.string.device_no_ble).toast()
            return
        }
        if (MobiDeviceInfo.currentMobiDeviceEntity?.address == needConnectDevice.address ||
            MobiDeviceInfo.currentHeartRateDeviceEntity?.address == needConnectDevice.address
        ) {
            return
        } else {
            LOG.I(
                "123",
                "doConnectMobiBleDevice cur=${MobiDeviceInfo.currentMobiDeviceEntity?.address}   need=${needConnectDevice.address}  mDeviceMotionDataCallBack=$mDeviceMotionDataCallBack"
            )
        }
        // Crash-log entries start empty for each attempt.
        getAuto(ICrashReport::class)?.clearCustomLog()


        // Replaces any earlier callback for the address; both the connect and its Observable below
        // read this map entry.
        bleCallBackMap[needConnectDevice.address] = MyBleGattCallback(needConnectDevice, mDeviceMotionDataCallBack)

        // Set only when a different sport device is current; null means nothing has to be
        // disconnected first.
        val needConnectMac = MobiDeviceInfo.currentMobiDeviceEntity?.address?.takeIf {
            it != needConnectDevice.address
        }


        // 先断开当前设备，再连接新设备
        val o = (needConnectMac?.let {
            // The old device is disconnected after 200 ms, and its callback, removed from the map,
            // becomes the first Observable. Its onDisConnected emits 0, which starts the connect
            // below. If no callback was stored for that device, the chain falls back to an
            // immediate 0.
            launch {
                delay(200)
                disconnectDevice(it)
            }
            bleCallBackMap.remove(it)?.let {
                Observable.create(it)
            }
        })?.let {
            it
        } ?: run {
            LOG.I("123", "just disconnect")
            Observable.create<Int> { it.onNext(0) }
        }

        // Each upstream status starts a connect 200 ms later with this address's callback, and the
        // stream switches to that callback's own events. For example, the subscriber sees 2, then
        // 1, 3 or 0.
        o.flatMap {
            LOG.I("123", "flatMap connect status=${it}")

            launch {
                delay(200)
                LOG.I(
                    "123",
                    "do connect address=${needConnectDevice.address} name=${needConnectDevice.name}"
                )

                bleManager.connect(needConnectDevice.address, bleCallBackMap[needConnectDevice.address])
            }
            Observable.create(bleCallBackMap[needConnectDevice.address])
        }.autoDispose(this).subscribe({
            LOG.I("123", "connect result = $it")
            when (it) {
                BLE_LINK_STATUS_CONNECTED -> {
                }
                BLE_LINK_STATUS_DISCONNECT -> {
                }
                BLE_LINK_STATUS_FAIL -> {
                }
            }
        }, {
            it.printStackTrace()
        })


    }

    /**
     * Skips all Bluetooth setup when the serial-port data source is active, which leaves
     * bluetoothAdapter null and bleManager uninitialized. doConnectMobiBleDevice checks the first
     * and onDestroy checks the second. The connect timeout is 10000 ms.
     */
    private fun init() {
        if (MobiDeviceModule.dataSourceSerialPort) {
            return
        }
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager!!.adapter
        if (bluetoothAdapter == null) {
            getString(R.string.device_no_ble).toast()
            return
        }
        bleManager = BleManager.getInstance()
        bleManager.setConnectOverTime(10000)
        mBluetoothStatus.set(BLE_LINK_STATUS_DISCONNECT)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            LOG.I("123", ">>> on event = $event")
        })
    }

    override fun onCreate() {
        super.onCreate()
        init()
    }

    /**
     * Destroys every handler before BleManager disconnects all devices, then removes the
     * foreground notification.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlerMap.forEach { _, handler ->
            handler.destroyHandler()
        }
        handlerMap.clear()
        // The reconnect timer stops with the service: it would connect through a destroyed one
        rxTimer.cancel()
        if (::bleManager.isInitialized) {
            bleManager.disconnectAllDevice()
            bleManager.destroy()
        }
        LOG.E("123", "bluetoolthService onDestroy")
        stopForeground(STOP_FOREGROUND_REMOVE)
    }


    /**
     * Each start recreates the channel and enters the foreground. From Android 13 on the service
     * is always not sticky; before that, super's result is returned.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LOG.E("123", ">>>onStartCommand")
        notificationChannel()
        val resultFlags = super.onStartCommand(intent, flags, startId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return START_NOT_STICKY
        }
        return resultFlags
    }

    /**
     * Uses the same string as both channel id and name, then posts the foreground notification.
     * setNotification relies on the channel stored here.
     */
    private fun notificationChannel() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationChannel = NotificationChannel(
            getString(R.string.bluetooth_device_connection_service),
            getString(R.string.bluetooth_device_connection_service),
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(notificationChannel!!)
        setNotification()
    }

    /*** 状态栏常驻任务显示 */
    private fun setNotification() {
        val notificationChannel = notificationChannel
        val sdkInt = Build.VERSION.SDK_INT
        // If the channel does not exist yet, notificationChannel creates it and calls back here,
        // so the second pass takes this branch.
        if (notificationChannel != null) {
            // The text says connected only when a current sport entity exists and its
            // connectStatus is true. No entity, or a false flag, gives the not-connected text.
            var content = getString(R.string.sports_equipment_no_connected)
            MobiDeviceInfo.currentMobiDeviceEntity?.also {
                content = if (it.connectStatus) {
                    getString(R.string.sports_equipment_connected)
                } else {
                    getString(R.string.sports_equipment_no_connected)
                }
            }
            val builder = NotificationCompat.Builder(
                this,
                getString(R.string.bluetooth_device_connection_service)
            ).setContentTitle(getString(R.string.app_name))
            val iFitnessBase = getAuto(IFitnessBase::class)
            val notification =
                builder.setSmallIcon(iFitnessBase?.getLogoIconDrawableId() ?: R.mipmap.icon_logo)
                    .setContentText(content)
                    .build()
            LOG.E("123", "BluetoothService startForeground ")
            // The notification id is 100 on every path, so each call updates the same foreground
            // notification. API 29 and above also pass the connected-device service type.
            if (sdkInt >= 29) {
                startForeground(100, notification, FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
            } else {
                startForeground(100, notification)
            }

        } else {
            notificationChannel()
        }
    }



    /***
     * 连接设备
     *
     * @param needConnectDevice
     */
    internal fun connectMobiBleDevice(needConnectDevice: MobiDeviceEntity) {
        // Restarts the retry timer: the first tick runs at once, then one every 5000 ms, and an
        // attempt is made only while Bluetooth is enabled. For example, if Bluetooth starts off,
        // nothing happens until the first tick after it is turned on.
        rxTimer.cancel()
        rxTimer.interval(0, 5000) {
            if (BleManager.getInstance().isBlueEnable) {
                doConnectMobiBleDevice(needConnectDevice)
            }
        }
    }

    /**
     * 断开连接
     */
    internal fun disconnectMobiBleDevice(address: String) {
        // Stops the retry timer first, so a pending tick cannot reconnect the address that was
        // just dropped.
        rxTimer.cancel()
        disconnectDevice(address)
    }


    /***
     * 控制设备
     *
     * @param deviceControl
     */
    internal fun controlDevice(deviceControl: DeviceControl) {
        // Commands go only to the handler stored for the current sport device's address; if there
        // is no such handler, the command is dropped.
        val address = MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""
        LOG.I(
            "123",
            "controlDevice   address=${MobiDeviceInfo.currentMobiDeviceEntity?.address}   ${
                handlerMap.get(
                    address
                )
            }"
        )
        handlerMap[address]?.controlDevice(deviceControl)
    }


    /***
     * 读取历史数据，当前为空实现
     *
     */
    internal fun readHistoryData() {
    }


    /***
     * 设置数据回调
     *
     * @param deviceMotionDataCallBack
     */
    internal fun setDeviceMotionDataUpdateListener(deviceMotionDataCallBack: DeviceMotionDataCallBack) {
        // Updates the live handler of the current sport device, and stores the listener for
        // callbacks created by later connects.
        val address = MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""
        handlerMap[address]?.setDeviceMotionDataCallBack(deviceMotionDataCallBack)
        mDeviceMotionDataCallBack = deviceMotionDataCallBack
    }

    /***
     * 开始发送状态
     *
     * @param machineStatus
     */
    internal fun setMachineStatus(machineStatus: Int) {
        // Routed the same way as controlDevice: only the current sport device's handler receives
        // the status.
        val currentAddress = MobiDeviceInfo.currentMobiDeviceEntity?.address ?: ""
        handlerMap[currentAddress]?.setCurMachineStatus(machineStatus)
    }

    /**
     * Replaces the saved row on IO by deleting it and then inserting it.
     * MobiDeviceInfoDataBaseChanged goes out only when the state was already CONNECTED before this
     * call. After that, the state is set to CONNECTED and the notification is refreshed.
     */
    private fun notifyConnectDeviceSuccess(device: MobiDeviceEntity) {
        launch {
            withContext(Dispatchers.IO) {
                MobiDB.database.deviceDao().deleteDevice(device.address)
                MobiDB.database.deviceDao().insert(device)
            }
            Timber.d("BluetoothLeService-subscribe 已成功连接 ${device.name}--autoConnect:${MobiDeviceInfo.autoConnect}")
            if (MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED) {
                MobiDeviceBus.send(MobiDeviceInfoDataBaseChanged())
            }
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTED
            setNotification()
            cancel()
        }
    }


    internal fun startConnectBle() {
        // Auto-connect runs only when no sport device is current. It loads the last saved device
        // on IO, in the service's scope: a service destroyed meanwhile connects nothing.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            launch(lifecycleScope.coroutineContext) {

                withContext(Dispatchers.IO) {
                    MobiDB.database.deviceDao().loadLastDeviceJob()
                }?.let {
                    LOG.I("123", "autoConnect delay 5500 start  device=${it}")
                    // Waits 500 ms after loading, then hands the device to connectMobiBleDevice,
                    // which starts the 5-second retry timer.
                    delay(500)
                    LOG.I("123", "开始自动连接")
                    connectMobiBleDevice(it)

                }
            }
        }
    }

    /**
     * Stops retries without disconnecting any device.
     */
    internal fun stopConnectBleTimer() {
        rxTimer.cancel()
    }

}
