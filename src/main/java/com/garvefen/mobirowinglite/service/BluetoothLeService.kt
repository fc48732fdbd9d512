/*
 * Keeps BLE links to fitness machines and heart-rate straps through the FastBle BleManager, and
 * turns their notifications into SportStateMachine updates. Connections start in connect(), either
 * called directly or triggered by any DeviceData posted on RxBus, including the one that a
 * 10-second poll posts from the "device" preferences when no sport device is active and
 * autoConnect is set. On success the connection callback sends a device down one of three paths: a
 * heart-rate strap, a machine named "MOBI-" with a weight handshake and a resistance write every
 * second, or a generic machine whose packets are parsed here. The first generic packet fixes the
 * device type and subtype, which are saved and passed to deviceService; later packets feed
 * battery, resistance, RPM or the shared rowing analysis. Resistance requests that arrive as
 * ResEvent are written back using fields of the last received packet.
 */
package com.garvefen.mobirowinglite.service

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.garvefen.mobirowinglite.BluetoothManager.State
import com.garvefen.mobirowinglite.BluetoothManager.setBluetoothState
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceData
import com.garvefen.database.db.DeviceSubType
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Instant
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobirowinglite.data.request.BluetoothConnectInfo
import com.garvefen.mobirowinglite.data.request.Preference
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.service.DeviceService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.event.ConnectedEvent
import com.garvefen.mobirowinglite.event.PingEvent
import com.garvefen.mobirowinglite.event.ResEvent
import com.garvefen.mobirowinglite.event.ToastEvent
import com.garvefen.base.ext.toJson
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import dagger.android.DaggerService
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * All connection state lives in this object, in the Mobi and SportStateMachine singletons and in
 * the companion's analysis, so callbacks for a strap and a machine connected at the same time can
 * touch the same fields.
 */
class BluetoothLeService : DaggerService() {
    private val mBinder = LocalBinder()
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Set on each successful non-heart-rate connection and used as the target of write(); it stays
     * null until then.
     */
    internal var bleDevice: BleDevice? = null
    /**
     * Last raw packet seen by the generic notify callback; write() copies bytes 3, 4 and 6 from
     * it, so nothing is sent until a packet has arrived.
     */
    internal var data: ByteArray? = null
    private lateinit var bluetoothManager: BluetoothManager
    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var userService: UserService

    /**
     * Byte 4 of the first parsed packet, kept so the disconnect call can pass the same subtype
     * byte that the connect call passed.
     */
    var tempForDeadlineData4 = 0.toByte()
    /**
     * True until a generic packet of at least 11 bytes has been parsed. Every disconnect sets it
     * back, including a heart-rate strap's, so the next packet detects type and subtype again.
     */
    internal var first: Boolean = true

    /**
     * Widens a byte to 0..255 without sign extension, so -1 becomes 255 and 127 stays 127. Packet
     * fields are read through this before they are shifted or compared.
     */
    internal fun unsignedByte(signedByte: Byte): Int {
        val value = signedByte.toInt()
        return if (value < 0) value + 256 else value
    }

    override fun onCreate() {
        super.onCreate()
        val bleManager = BleManager.getInstance()
        // If Bluetooth is off at creation, none of the subscriptions below are made, so this
        // instance never auto-connects or forwards resistance requests, and the lateinit Bluetooth
        // fields stay unset.
        if (!bleManager.isBlueEnable) return
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
        // Every posted DeviceData is connected with auto = true, including the ones the poll below
        // posts. This keeps auto-connects out of connecttingDevices.
        RxBus.toObservable(DeviceData::class.java).subscribe { connect(it, true) }
        // Every 10 seconds the poll skips while a manual connection is pending. Otherwise, with no
        // sport device active and autoConnect set, it deserializes each saved entry of the
        // "device" preferences, takes the first whose type matches SportStateMachine.deviceType
        // and posts it, which reaches connect(it, true) through the subscription above. The strap
        // is saved to a different preferences file, so the poll never picks it.
        Observable.interval(10, TimeUnit.SECONDS)
                .subscribe {
                    if (Mobi.connecttingDevices.isEmpty().not())
                        return@subscribe
                    if (Mobi.currentSportDevice == null && Mobi.autoConnect) {
                        this.getSharedPreferences("device", Context.MODE_PRIVATE)
                                .all.map {
                                    Gson().fromJson<DeviceData>(this.getSharedPreferences("device", Context.MODE_PRIVATE)
                                            .getString(it.key, null), DeviceData::class.java)
                                }
                                .firstOrNull { it.deviceType == SportStateMachine.deviceType }
                                ?.let { RxBus.post(it) }
                    }
                }
        // Each ResEvent carries a resistance level, which write() sends using the last received
        // packet.
        RxBus.toObservable(ResEvent::class.java)
                .subscribe { write(it.res) }
    }

    /**
     * Returns the same LocalBinder every time, so bound clients reach this instance directly.
     */
    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }


    /**
     * Starts a BleManager connection to the saved address with a callback that captures
     * currentDevice and auto. Direct calls default auto to false, while RxBus-triggered calls pass
     * true. Only non-auto attempts are tracked in Mobi.connecttingDevices, which the poll uses as
     * its pending-connection guard.
     */
    fun connect(currentDevice: DeviceData, auto: Boolean = false) {
        val bleManager = BleManager.getInstance()
        val gattCallback = object : BleGattCallback() {
            override fun onStartConnect() {
                Log.v(TAG, "onStartConnect")
                setBluetoothState(State.CONNECTING)
                if (!auto)
                    Mobi.connecttingDevices.add(currentDevice)
            }

            // Runs for any device, straps included: passes BluetoothConnectInfo with type 0 and
            // the stored byte-4 subtype to deviceService. Only the current sport device clears
            // Mobi.currentSportDevice and sets DISCONNECTED, so losing a strap leaves the machine
            // state alone.
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                Log.w(TAG, "onDisConnected")
                // The pending list is cleared only for manual attempts on devices not yet marked
                // HEART_RATE; a strap gets that type only after its first notification.
                if (!auto && currentDevice.deviceType != DeviceType.HEART_RATE)
                    Mobi.connecttingDevices.clear()
                SportStateMachine.run { (deviceService.bluetoothConnectInfo(BluetoothConnectInfo(type = 0, state = 0, bluetooth = currentDevice.name ?: "", device_subtype = tempForDeadlineData4))).whoCares() }
                first = true
                if (currentDevice != Mobi.currentSportDevice) return
                RxBus.post(ToastEvent("与 ${currentDevice.alias} 的连接已断开"))
                setBluetoothState(State.DISCONNECTED)
                Mobi.currentSportDevice = null
            }

            /**
             *  连接bluetooth
             */
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
                // Chooses one of three paths: a heart-rate strap, a device whose name starts with
                // MOBI-, or the generic packet parser. The first two return early.
                Log.v(TAG, "onConnectSuccess")
                if (!auto && currentDevice.deviceType != DeviceType.HEART_RATE)
                    Mobi.connecttingDevices.clear()
                //connect heart rate device first
                gatt?.services?.map { it.uuid.toString() }
                        ?.takeIf { HEART_RATE_SERVICE in it }?.let {
                    // A device exposing the standard Bluetooth Heart Rate service is handled only
                    // as a strap. It is subscribed to the Heart Rate Measurement characteristic,
                    // and the method returns before the sport-device steps below, so it never
                    // replaces Mobi.currentSportDevice.
                    RxBus.post(ToastEvent("已成功连接 心率带 ${currentDevice.alias}"))
                    bleManager.notify(bleDevice, HEART_RATE_SERVICE, HEART_RATE_MEASUREMENT, object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                        }

                        override fun onNotifyFailure(exception: BleException?) {
                            Log.e(TAG, "onNotifyFailure: ${exception?.description}")
                        }

                        override fun onCharacteristicChanged(data: ByteArray?) {
                            Log.v(TAG, "heartRate:${data?.contentToString()}")
                            data?.takeIf { it.isNotEmpty() }?.let { data ->
                                val jobStat = StringBuilder(data.size)
                                for (byteChar in data) jobStat.append(String.format("%02X", byteChar))
                                // All payload bytes are joined as two-digit hex and read as one
                                // base-16 number; a one-byte payload 0x48 gives "48" and so 72.
                                val heartRate = jobStat.toString().toInt(16)
                                Log.v(TAG, "heartRate:$heartRate")
                                SportStateMachine.heartRate = heartRate
                            }
                            // Each notification marks the device as HEART_RATE and saves it, keyed
                            // by address, to the not_important_device preferences; commit() writes
                            // synchronously on every packet.
                            currentDevice.deviceType = DeviceType.HEART_RATE
                            Mobi.currentHeartRateDevice = currentDevice
                            Mobi.app.getSharedPreferences("not_important_device", Context.MODE_PRIVATE)
                                    .edit().putString(currentDevice.address, toJson(currentDevice)).commit()
                        }
                    })
                    return
                }
                // From here the device becomes the sport device. autoConnect is turned on so the
                // poll can reconnect later, and any previous sport device is disconnected through
                // a BleDevice built from its saved address.
                Mobi.autoConnect = true
                Mobi.currentSportDevice?.let {
                    val device = BleDevice(BleManager.getInstance().bluetoothAdapter.getRemoteDevice(it.address), 0, null, 0)
                    BleManager.getInstance().disconnect(device)
                }
                RxBus.post(ToastEvent("已成功连接 ${currentDevice.alias}"))
                RxBus.post(ConnectedEvent())
                setBluetoothState(State.CONNECTED)
                Mobi.currentSportDevice = currentDevice
                this@BluetoothLeService.bleDevice = bleDevice
                // userService.questComplete is called for each quest with id 15 on every
                // sport-device connection; map is used only for this side effect.
                Mobi.achievementQuests.filter { it.id == 15 }
                        .map { SportStateMachine.run { (userService.questComplete(QuestComplete(it.record_id))).whoCares() } }
                // Devices named MOBI- use the FFF0 service: subscribe to FFF1, then on success
                // send the rider's weight and start the resistance writes. SERVICE_FFB0 holds the
                // same UUID as ELLIPTICAL_MACHINE2.
                if (bleDevice.name?.startsWith("MOBI-") == true) {
                    bleManager.notify(bleDevice, SERVICE_FFB0, NOTIFY_FFB1, object : BleNotifyCallback() {
                        override fun onNotifySuccess() {
                            Log.v(TAG, "onNotifySuccess")
                            // Mobi.user must be set by this point, or the !! throws inside the
                            // callback.
                            Mobi.user!!.apply {
                                val command = 64.and(0xFF).toByte()
                                val lb = (2.2046226 * weight).toInt().toByte()
                                val kg = weight.toInt().toByte()
                                // Byte plus Byte is Int arithmetic, and the remainder keeps the
                                // sign, but toByte keeps only the low 8 bits, so the byte matches
                                // an unsigned sum. Weight 70 gives lb = 154 (byte -102) and kg =
                                // 70, so the checksum is 64 - 102 + 70 = 32.
                                val checksum = ((command + lb + kg) % 256).toByte()
                                Log.v(TAG, "weight:$weight")
                                Log.v(TAG, "command:$command")
                                Log.v(TAG, "lb:$lb")
                                Log.v(TAG, "kg:$kg")
                                Log.v(TAG, "checksum:$checksum")
                                // The name prefix alone decides the machine: MOBI-E means
                                // elliptical with 普通磁阻, and any other MOBI- name means bike with
                                // 小磁阻. SportStateMachine switches mode, with a toast, only if its
                                // type differs. The device is saved and its type passed as
                                // preference type 2 either way.
                                if (bleDevice.name?.startsWith("MOBI-E") == true) {
                                    if (SportStateMachine.deviceType != DeviceType.ELLIPTICAL_MACHINE) {
                                        RxBus.post(ToastEvent("已切换至椭圆机模式"))
                                        SportStateMachine.deviceType = DeviceType.ELLIPTICAL_MACHINE
                                    }
                                    currentDevice.deviceType = DeviceType.ELLIPTICAL_MACHINE
                                    currentDevice.deviceSubtype = DeviceSubType.普通磁阻
                                    Mobi.app.getSharedPreferences("device", Context.MODE_PRIVATE)
                                            .edit().putString(currentDevice.address, toJson(currentDevice)).commit()
                                    SportStateMachine.run { (deviceService.setPref(Preference(type = 2, content = currentDevice.deviceType.ordinal))).whoCares() }
                                } else {
                                    if (SportStateMachine.deviceType != DeviceType.BIKE) {
                                        RxBus.post(ToastEvent("已切换至健身车模式"))
                                        SportStateMachine.deviceType = DeviceType.BIKE
                                    }
                                    currentDevice.deviceType = DeviceType.BIKE
                                    currentDevice.deviceSubtype = DeviceSubType.小磁阻
                                    Mobi.app.getSharedPreferences("device", Context.MODE_PRIVATE)
                                            .edit().putString(currentDevice.address, toJson(currentDevice)).commit()
                                    SportStateMachine.run { (deviceService.setPref(Preference(type = 2, content = currentDevice.deviceType.ordinal))).whoCares() }
                                }
                                // The five-byte weight packet is command, 0, pounds, kilograms,
                                // checksum. The resistance loop starts only after this write
                                // succeeds; if it fails, nothing more is sent on this path.
                                bleManager.write(bleDevice, SERVICE_FFB0, WRITE_FFB2, byteArrayOf(command, 0, lb, kg, checksum), object : BleWriteCallback() {
                                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                                        Log.v(TAG, "weight write success")
                                        val jobStat = StringBuilder(justWrite.size)
                                        for (byteChar in justWrite) jobStat.append(String.format("%02X ", byteChar))
                                        Log.v(TAG, jobStat.toString())
                                        val command = 0x20.toByte()
                                        val cb = 0xC1.toByte()
                                        // resend the resistance every second
                                        Observable.interval(1, TimeUnit.SECONDS)
                                                .subscribe {
                                                    // SportStateMachine.resistance is read again on each
                                                    // tick, so a change reaches the machine within a
                                                    // second. For resistance 8 the checksum is 32 +
                                                    // (-63) + 8 = -23, whose byte equals 0xE9, the same
                                                    // as 32 + 193 + 8 = 233.
                                                    bleManager.write(bleDevice, SERVICE_FFB0, WRITE_FFB2, byteArrayOf(command, cb, SportStateMachine.resistance.toByte(), 0, ((command + cb + SportStateMachine.resistance) % 256).toByte()), object : BleWriteCallback() {
                                                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                                                            Log.v(TAG, "onWriteSuccess")
                                                            val jobStat = StringBuilder(justWrite.size)
                                                            for (byteChar in justWrite) jobStat.append(String.format("%02X ", byteChar))
                                                            Log.v(TAG, jobStat.toString())
                                                        }

                                                        override fun onWriteFailure(exception: BleException?) {
                                                            Log.v(TAG, "onWriteFailure")
                                                        }
                                                    }
                                                    )
                                                }
                                    }

                                    override fun onWriteFailure(exception: BleException) {
                                        Log.v(TAG, "weight write failure " + exception.description)
                                    }
                                })
                            }
                        }

                        // If FFF1 cannot be subscribed, this falls back to the same service scan
                        // as the generic path, but its callback does not parse anything. Each
                        // packet of 7 or more bytes is posted raw on RxBus for other subscribers,
                        // and a null payload throws.
                        override fun onNotifyFailure(exception: BleException) {
                            Log.v(TAG, "failure: ${exception.description}")
                            val bleNotifyCallback = object : BleNotifyCallback() {
                                override fun onNotifySuccess() {}
                                override fun onNotifyFailure(exception: BleException) {}
                                override fun onCharacteristicChanged(data: ByteArray?) {
                                    if (data == null)
                                        throw NullPointerException()
                                    if (data.size < 7) return
                                    Log.v(TAG, data.contentToString())
                                    RxBus.post(data)
                                }
                            }
                            bleManager.getBluetoothGattServices(bleDevice)
                                    .forEach { gattService ->
                                        val uuid = gattService.uuid.toString()
                                        if (uuid == ELLIPTICAL_MACHINE1 || uuid == ELLIPTICAL_MACHINE2 || uuid == ELLIPTICAL_MACHINE3) {
                                            for (characteristic in gattService.characteristics) {
                                                if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                                    val characteristicUuid = characteristic.uuid.toString()
                                                    if (characteristicUuid == UUID_FFE4 || characteristicUuid == UUID_FFF4 || characteristicUuid == UUID_FFE1) {
                                                        bleManager.notify(bleDevice, uuid, characteristicUuid, bleNotifyCallback)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                    }
                        }

                        override fun onCharacteristicChanged(data: ByteArray) {
                            if (data.isNotEmpty()) {
                                val jobStat = StringBuilder(data.size)
                                for (byteChar in data) jobStat.append(String.format("%02X ", byteChar))
                                if (data.size == 12 && data[1].toInt() != 0) {
                                    val RPM = String.format("%X%02X", data[2], data[3])
                                    Log.v(TAG, "RPM: $RPM")
                                    if (RPM.toDouble() > 0 && RPM.toDouble() < 268) {
                                        SportStateMachine.updateRPM(RPM.toDouble())
                                    }
                                }
                                Log.v(TAG, data.contentToString())
                            }
                        }
                    })
                    return
                }
                // Parser for generic machines. Bytes 1 and 3 pick the machine type and byte 4 the
                // subtype. Byte 5 is battery, byte 6 sets SportStateMachine.auto (and holds rowing
                // subtype bits), and bytes 7..10 hold a 32-bit value. Byte 13 is resistance and
                // byte 14 heart rate, when present.
                val bleNotifyCallback = object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        Log.v(TAG, "onNotifySuccess")
                    }

                    override fun onNotifyFailure(exception: BleException) {
                        Log.w(TAG, "onNotifyFailure: ${exception.description}")
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        this@BluetoothLeService.data = data
                        Log.v(TAG, data.contentToString())
                        // Shorter packets are only stored in data; after this check, indices up to
                        // 10 are in range.
                        if (data.size < 11) return
                        // the first packet identifies the machine type and subtype
                        if (first) {
                            first = false
                            // The subtype byte is kept for the disconnect call and passed now with
                            // type 1.
                            tempForDeadlineData4 = data[4]
                            SportStateMachine.run { (deviceService.bluetoothConnectInfo(BluetoothConnectInfo(type = 1, state = 0, bluetooth = currentDevice.name ?: "", device_subtype = data[4]))).whoCares() }
                            // Byte 1 value 3 means rowing, with the subtype in the top three bits
                            // of byte 6: 0x45 (69) gives 69 shr 5 = 2, so 迷你水阻. Value 4 lets byte
                            // 3 pick rowing (9), bike (10) or elliptical (11), with the subtype
                            // from byte 4. Any other combination keeps the device's saved type and
                            // subtype.
                            when (data[1].toInt()) {
                                3 -> {
                                    currentDevice.deviceType = DeviceType.ROWING_MACHINE
                                    val type = unsignedByte(data[6]) shr 5
                                    currentDevice.deviceSubtype = when (type) {
                                        0 -> DeviceSubType.普通水阻
                                        1 -> DeviceSubType.磁阻
                                        2 -> DeviceSubType.迷你水阻
                                        3 -> DeviceSubType.一般风阻
                                        4 -> DeviceSubType.动态风阻
                                        else -> DeviceSubType.未知设备
                                    }
                                    // The shared analysis is switched to the detected subtype
                                    // before any value is appended, since appends only happen
                                    // after this first-packet block.
                                    analysis.changeType(type)
                                }
                                4 -> when (data[3].toInt()) {
                                    9 -> {
                                        currentDevice.deviceType = DeviceType.ROWING_MACHINE
                                        currentDevice.deviceSubtype = when (data[4].toInt()) {
                                            0 -> DeviceSubType.普通水阻
                                            1 -> DeviceSubType.磁阻
                                            2 -> DeviceSubType.迷你水阻
                                            3 -> DeviceSubType.一般风阻
                                            4 -> DeviceSubType.动态风阻
                                            5 -> DeviceSubType.普通磁阻
                                            6 -> DeviceSubType.中型水阻
                                            17 -> DeviceSubType.乔山磁阻
                                            else -> DeviceSubType.未知设备
                                        }
                                        analysis.changeType(data[4].toInt())
                                    }
                                    10 -> {
                                        currentDevice.deviceType = DeviceType.BIKE
                                        currentDevice.deviceSubtype = when (data[4].toInt()) {
                                            0 -> DeviceSubType.普通磁阻
                                            1 -> DeviceSubType.小磁阻
                                            17 -> DeviceSubType.乔山磁阻
                                            18 -> DeviceSubType.大磁阻
                                            else -> DeviceSubType.未知设备
                                        }
                                    }
                                    11 -> {
                                        currentDevice.deviceType = DeviceType.ELLIPTICAL_MACHINE
                                        currentDevice.deviceSubtype = when (data[4].toInt()) {
                                            0 -> DeviceSubType.普通磁阻
                                            1 -> DeviceSubType.小磁阻
                                            17 -> DeviceSubType.磁阻
                                            18 -> DeviceSubType.大磁阻
                                            else -> DeviceSubType.未知设备
                                        }
                                    }
                                }
                            }
                            // The result is saved under the device address in the "device"
                            // preferences, which the poll reads, and the type ordinal is passed as
                            // preference type 2.
                            Mobi.app.getSharedPreferences("device", Context.MODE_PRIVATE)
                                    .edit().putString(currentDevice.address, toJson(currentDevice)).commit()
                            SportStateMachine.run { (deviceService.setPref(Preference(type = 2, content = currentDevice.deviceType.ordinal))).whoCares() }
                        }
                        // On every packet, type, battery and auto are mirrored onto the state
                        // machine. Resistance needs at least 14 bytes, and heart rate needs at
                        // least 15 bytes and the 磁阻 subtype.
                        SportStateMachine.deviceType = currentDevice.deviceType
                        SportStateMachine.battery = data[5].toInt()
                        SportStateMachine.auto = data[6] != 5.toByte()
                        if (data.size > 13) {
                            SportStateMachine.resistance = data[13].toInt()
                        }
                        if (data.size > 14 && currentDevice.deviceSubtype == DeviceSubType.磁阻) {
                            SportStateMachine.heartRate = unsignedByte(data[14])
                        }
                        // bytes 7..10 form a big-endian value
                        val value = (unsignedByte(data[7]) shl 24) or (unsignedByte(data[8]) shl 16) or
                                (unsignedByte(data[9]) shl 8) or unsignedByte(data[10])
                        // Rowing appends the value to the shared analysis and publishes its
                        // figures as an Instant. Bike and elliptical use it as a divisor: 1000
                        // gives 60.0 / 1000 * 1000 = 60 rpm, or 30 for a 磁阻 elliptical. Results
                        // above 300 are dropped, meaning values below 200, or below 100 when
                        // halved. A value of 0 posts PingEvent instead.
                        when (currentDevice.deviceType) {
                            DeviceType.ROWING_MACHINE -> {
                                analysis.append(value)
                                val instant = Instant(analysis.state.toDouble(), analysis.speed, analysis.spm,
                                        analysis.caloriePerSecond, analysis.graphValue, analysis.backTime,
                                        analysis.pullTime, analysis.power, analysis.strokeEnergy,
                                        analysis.strokeDistance, analysis.pullLength, analysis.maxF, analysis.avgF)
                                SportStateMachine.updateInstant(instant)
                            }
                            DeviceType.BIKE, DeviceType.ELLIPTICAL_MACHINE -> {
                                if (value != 0) {
                                    var rpm = 60.0 / value * 1000
                                    if (currentDevice.deviceType == DeviceType.ELLIPTICAL_MACHINE
                                            && currentDevice.deviceSubtype == DeviceSubType.磁阻) {
                                        rpm /= 2.0
                                    }
                                    if (rpm > 300) return
                                    SportStateMachine.updateRPM(rpm)
                                } else {
                                    RxBus.post(PingEvent)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Subscribes the parser, for each service FFE0, FFF0 or FFC0, to the first
                // characteristic that supports notify and is FFE4, FFF4 or FFE1. break leaves only
                // the characteristic loop, so several services can each get a subscription sharing
                // this callback and the first flag.
                bleManager.getBluetoothGattServices(bleDevice).forEach { gattService ->
                    val uuid = gattService.uuid.toString()
                    if (uuid == ELLIPTICAL_MACHINE1 || uuid == ELLIPTICAL_MACHINE2 || uuid == ELLIPTICAL_MACHINE3) {
                        for (characteristic in gattService.characteristics) {
                            if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                val characteristicUuid = characteristic.uuid.toString()
                                if (characteristicUuid == UUID_FFE4 || characteristicUuid == UUID_FFF4 || characteristicUuid == UUID_FFE1) {
                                    bleManager.notify(bleDevice, uuid, characteristicUuid, bleNotifyCallback)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // A failed attempt only clears the pending list under the same rule as a disconnect;
            // no state, toast or sport device changes.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                Log.w(TAG, "onConnectFail: ${exception.description}")
                if (!auto && currentDevice.deviceType != DeviceType.HEART_RATE)
                    Mobi.connecttingDevices.clear()
            }
        }
        bleManager.connect(currentDevice.address, gattCallback)
        Log.v(TAG, "Trying to create a new connection.")
    }

    /**
     * Builds a 7-byte command: a fixed first byte, two zeros, bytes 3 and 4 of the last packet,
     * the requested resistance cut to a byte, and byte 6 of the last packet. It is written to FFE3
     * on the FFE0 service of bleDevice; with no packet received yet, nothing happens.
     */
    private fun write(resistance: Int) {
        data?.let { data ->
            val bs = ByteArray(7)
            bs[0] = 171.toByte()
            bs[1] = 0
            bs[2] = 0
            bs[3] = data[3]
            bs[4] = data[4]
            bs[5] = resistance.toByte()
            bs[6] = data[6]
            Log.v(TAG, "write:${bs.contentToString()}")
            BleManager.getInstance().write(bleDevice, UUID_FFE0, UUID_FFE3, bs, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    Log.d(TAG, "onWriteSuccess")
                }

                override fun onWriteFailure(exception: BleException) {
                    Log.d(TAG, "onWriteFailure: ${exception.description}")
                }
            })
        }
    }

    /**
     * Lets clients in the same process get the service instance after binding.
     */
    inner class LocalBinder : Binder() {
        internal fun getService(): BluetoothLeService = this@BluetoothLeService
    }

    /**
     * UUIDs are compared as lowercase strings, matching UUID.toString(). ELLIPTICAL_MACHINE1 and
     * UUID_FFE0 hold the same value, as do ELLIPTICAL_MACHINE2 and SERVICE_FFB0.
     */
    companion object {
        const val TAG = "BluetoothLeService"
        const val ELLIPTICAL_MACHINE1 = "0000ffe0-0000-1000-8000-00805f9b34fb"
        const val ELLIPTICAL_MACHINE2 = "0000fff0-0000-1000-8000-00805f9b34fb"
        const val ELLIPTICAL_MACHINE3 = "0000ffc0-0000-1000-8000-00805f9b34fb"
        const val ELLIPTICAL_MACHINE5 = "00002902-0000-1000-8000-00805f9b34fb"
        const val SERVICE_FFB0: String = "0000fff0-0000-1000-8000-00805f9b34fb"
        const val WRITE_FFB2: String = "0000fff2-0000-1000-8000-00805f9b34fb"
        const val NOTIFY_FFB1: String = "0000fff1-0000-1000-8000-00805f9b34fb"
        const val UUID_FFE0: String = "0000ffe0-0000-1000-8000-00805f9b34fb"
        const val UUID_FFE1: String = "0000ffe1-0000-1000-8000-00805f9b34fb"
        const val UUID_FFE3: String = "0000ffe3-0000-1000-8000-00805f9b34fb"
        const val UUID_FFE4: String = "0000ffe4-0000-1000-8000-00805f9b34fb"
        const val UUID_FFF4: String = "0000fff4-0000-1000-8000-00805f9b34fb"
        /**
         * Standard Bluetooth Heart Rate service and Heart Rate Measurement characteristic.
         */
        const val HEART_RATE_SERVICE = "0000180d-0000-1000-8000-00805f9b34fb"
        const val HEART_RATE_MEASUREMENT = "00002a37-0000-1000-8000-00805f9b34fb"

        /**
         * One RowingAnalysis for the whole process, shared by every connection and service
         * instance. In this service it is touched only by changeType on a first rowing packet and
         * by append on each rowing packet, so its state carries over between devices.
         */
        var analysis = RowingAnalysis()
    }
}
