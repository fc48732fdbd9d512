/*
 * Picks and runs a protocol handler for a connected BLE fitness device. The companion factory
 * scans the device's GATT services and picks one subclass by a fixed priority. It then records the
 * device in the shared MobiDeviceInfo state, wires the success/fail and motion callbacks, and
 * starts the handler with its service UUID. The base handlerData stores the BleManager and queues
 * an MTU request. Later helpers turn raw heart rate, RPM, cadence and resistance readings into
 * values for the motion callback or RxBus. handlerData must run before notifyConnectDeviceFail or
 * destroyHandler, because both use the lateinit bleManager.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.bluetoothLe.BLEConstant
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleGattMangerQueue
import com.garvefen.mobi.device.bluetoothLe.bleTool.BleLog
import com.garvefen.mobi.device.bluetoothLe.bleTool.clearBleGattMangerQueue
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DeviceControl
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.device.event.HeartRateData
import com.garvefen.mobi.device.heart.HeartRateMachineInterceptor
import com.garvefen.mobi.device.heart.HeartRateMonitorInterceptor
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.unsignedByte
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import io.reactivex.Observable
import kotlin.experimental.and
import com.clj.fastble.BleManager
import timber.log.Timber
import com.clj.fastble.callback.BleMtuChangedCallback

abstract class BaseHandler {
    /**
     * Set by either setHandlerCallback overload and cleared by destroyHandler; after that, the
     * notify methods silently do nothing.
     */
    var handlerCallback: HandlerCallback ?= null
    var deviceMotionDataCallBack: DeviceMotionDataCallBack ?= null
    var firstConnect = true
    var currentBleDevice: BleDevice ?=null
    lateinit var bleManager: BleManager
    /**
     * Shared across calls: upTreadmillCadence keeps the last non-zero frequency here and reads
     * speed, which this class never sets itself.
     */
    var treadmillData: TreadmillData = TreadmillData()
    var rowingAnalysis = RowingAnalysis()

    companion object {
        // Returns the started handler, or null after a toast when no known service is found. Side
        // effects on MobiDeviceInfo happen before handlerData runs.
        internal fun createHandler(bleDevice: BleDevice, needConnectDevice: MobiDeviceEntity, back: DeviceMotionDataCallBack?, dataSuccess: (currentDevice: MobiDeviceEntity) -> Unit, dataFail: (currentDevice: MobiDeviceEntity) -> Unit): BaseHandler? {
            var isV2Ble = false
            var isV1Ble = false
            var isHuanTongBle = false
            var isFtmsBle = false
            var isHeartRateBle = false

            val list = BleManager.getInstance().getBluetoothGattServices(bleDevice)
            // The loop only raises flags, so a device exposing several known services is still
            // resolved by the if/else priority below, not by service order.
            for (service in list) {
                LOG.I(
                    "123",
                    "device service uuid=${service.uuid}"
                )
                if (service.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb") {
                    isV2Ble = true
                }
                if (service.uuid.toString() == "0000ffe0-0000-1000-8000-00805f9b34fb") {
                    isV1Ble = true
                }

                if (service.uuid.toString() == "0000180d-0000-1000-8000-00805f9b34fb") {
                    isHeartRateBle = true
                }
                if (service.uuid.toString() == "00001826-0000-1000-8000-00805f9b34fb") {
                    isFtmsBle = true
                }
                if (service.uuid.toString() == "0000fff0-0000-1000-8000-00805f9b34fb") {
                    isHuanTongBle = true
                }
            }
            // Priority is V2, then V1, then HuanTong, then FTMS, then heart rate. A device with
            // both the 8800 and 1826 services gets a V2Handler.
            if (isV2Ble) {
                MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x02
                val handler = V2Handler()
                // Callbacks are attached before handlerData so a handler can already report
                // success or failure while it is starting.
                handler.setHandlerCallback(dataSuccess, dataFail)
                handler.setDeviceMotionDataCallBack(back)
                handler.handlerData(bleDevice, "00008800-0000-1000-8000-00805f9b34fb")
                return handler
            } else if (isV1Ble) {
                MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x01
                val handler = V1Handler()
                handler.setHandlerCallback(dataSuccess, dataFail)
                handler.setDeviceMotionDataCallBack(back)
                handler.handlerData(bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb")
                return handler
            } else if (isHuanTongBle && (bleDevice.name?.startsWith("MOBI-") == true && bleDevice.name?.startsWith("MOBI-C") != true)) {
                MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                // Unlike the V1, V2 and FTMS branches, this one marks second as false and leaves
                // bleProtocolVer unchanged.
                MobiDeviceInfo.currentMobiDeviceEntity?.second = false
                val handler = HuanTongHandler()
                handler.setHandlerCallback(dataSuccess, dataFail)
                handler.setDeviceMotionDataCallBack(back)
                handler.handlerData(bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb")
                return handler
            } else if (isFtmsBle) {
                MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
                MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_FTMS
                val handler = FtmsHandler()
                handler.setHandlerCallback(dataSuccess, dataFail)
                handler.setDeviceMotionDataCallBack(back)
                handler.handlerData(bleDevice, "00001826-0000-1000-8000-00805f9b34fb")
                return handler
            } else if (isHeartRateBle) {
                // Heart rate devices are stored separately in currentHeartRateDeviceEntity, so
                // currentMobiDeviceEntity stays untouched, and the entity's type is forced to
                // HEART_RATE.
                needConnectDevice.deviceType = MobiDeviceType(DeviceType.HEART_RATE.ordinal)
                MobiDeviceInfo.currentHeartRateDeviceEntity = needConnectDevice
                val handler = HeartHandler()
                handler.setHandlerCallback(dataSuccess, dataFail)
                handler.setDeviceMotionDataCallBack(back)
                handler.handlerData(bleDevice, "0000180d-0000-1000-8000-00805f9b34fb")
                return handler
            } else {
                toast("未知蓝牙协议")
            }
            return null
        }
    }

    interface HandlerCallback {
        fun onDeviceDataFail(currentDevice: MobiDeviceEntity)
        fun onDeviceDataSuccess(currentDevice: MobiDeviceEntity)
    }

    /**
     * Base setup that subclasses can extend. It drops any queued GATT work from an earlier device
     * before queuing the MTU request, so that request is the first new item.
     */
    internal open fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        bleManager = BleManager.getInstance()
        currentBleDevice = bleDevice
        bleManager.clearBleGattMangerQueue()
        BleLog.setBleName(bleDevice.name)
        BleLog.setUuid(serviceUuid)
        val setMtu =
            Observable.create<Boolean> { emitter ->
                LOG.I(
                    "123",
                    "set mtu 128"
                )
                // Either outcome emits a value, so the queued step reports false on failure rather
                // than erroring.
                bleManager.setMtu(bleDevice, 128, object : BleMtuChangedCallback() {
                    override fun onSetMTUFailure(exception: BleException) {
                        LOG.E("123", "set mtu onSetMTUFailure")
                        emitter.onNext(false)
                    }

                    override fun onMtuChanged(mtu: Int) {
                        LOG.I(
                            "123",
                            "onMtuChanged  mtu=$mtu"
                        )
                        emitter.onNext(true)
                    }
                })
            }
        BleGattMangerQueue.addFunc(setMtu)
    }

    fun notifyConnectDeviceFail(currentDevice: MobiDeviceEntity) {
        // Pending queued GATT operations are discarded before the caller is told of the failure;
        // the success path keeps the queue.
        bleManager.clearBleGattMangerQueue()
        handlerCallback?.onDeviceDataFail(currentDevice)
    }

    fun notifyConnectDeviceSuccess(currentDevice: MobiDeviceEntity) {
        Timber.d("BluetoothLeService-notifyConnectDeviceSuccess")
        handlerCallback?.onDeviceDataSuccess(currentDevice)
    }


    fun processingHeartRateData(
        data: ByteArray,
        isHeartThird: Boolean = false
    ) {
        if (data.isNotEmpty()) {
            // A single byte is taken as the rate itself; with two or more bytes, byte 0 is read as
            // flags and the rate starts at byte 1.
            val heartRate: Int = when (if (data.size > 1) 1 else 0) {
                0 -> {
                    data[0].unsignedByte()
                }
                1 -> {
                    // bit 0 of the flags byte selects an 8-bit or a 16-bit heart rate value
                    when ((data[0].and(0x01.toByte())).toByte()) {
                        0.toByte() -> {
                            data[1].unsignedByte()
                        }
                        1.toByte() -> {
                            // Little-endian 16-bit value, e.g. bytes [0x01, 0x2C, 0x01] give 44 +
                            // (1 shl 8) = 300. If the third byte is missing, only the low byte is
                            // used.
                            data[1].unsignedByte() + (if (data.size > 2) data[2].unsignedByte().shl(8) else 0)
                        }
                        else -> {
                            0
                        }
                    }
                }
                else -> {
                    0
                }
            }
            Timber.d("BluetoothLeService-Heart Rate Measurement : $heartRate")
            postHeartData(heartRate, isHeartThird)
        }
    }

    open fun postHeartData(i: Int, isHeartThird: Boolean = false) {
        // values outside 30..300 are wrapped by 300, or become 0
        val newI = if (i > 300) i % 300 else 0
        // For example, 72 is sent as is, 350 becomes 50, and 20 or a negative value becomes 0.
        val sendData = if (i in 30..300) i else newI
        // The interceptor class name in the event tags the reading as coming from a monitor or
        // from the machine.
        if (isHeartThird) {
            RxBus.post(HeartRateData(sendData,HeartRateMonitorInterceptor::class.java.simpleName ))
        } else {
            RxBus.post(HeartRateData(sendData,HeartRateMachineInterceptor::class.java.simpleName ))
        }
    }


    /**
     * Wraps the two lambdas in a HandlerCallback, replacing any callback set earlier.
     */
    internal fun setHandlerCallback(
        success: (currentDevice: MobiDeviceEntity) -> Unit,
        fail: (currentDevice: MobiDeviceEntity) -> Unit
    ) {
        handlerCallback = object : HandlerCallback {
            override fun onDeviceDataFail(currentDevice: MobiDeviceEntity) {
                fail.invoke(currentDevice)
            }

            override fun onDeviceDataSuccess(currentDevice: MobiDeviceEntity) {
                success.invoke(currentDevice)
            }

        }
    }

    internal fun setHandlerCallback(cb: HandlerCallback) {
        handlerCallback = cb
    }

    internal fun setDeviceMotionDataCallBack(deviceMotionDataCallBack: DeviceMotionDataCallBack?) {
        this.deviceMotionDataCallBack = deviceMotionDataCallBack
    }

    /**
     * Clears the callbacks first, so nothing is delivered from this handler afterwards, then
     * empties the shared GATT queue.
     */
    internal open fun destroyHandler() {
        deviceMotionDataCallBack = null
        handlerCallback = null
        currentBleDevice = null
        bleManager.clearBleGattMangerQueue()
    }

    /**
     * Does nothing in the base class; subclasses override it to act on a status.
     */
    open fun setCurMachineStatus(status: Int) {}

    open fun controlDevice(deviceControl: DeviceControl) {

    }

    fun upRpm(rpm: Double, isOnlyUpBikeAnim: Boolean = false) {
        // rpm is truncated first, so 0.9 counts as 0. An out-of-range value sends a fixed 60 for
        // bikes and 30 for ellipticals, and nothing for other device types.
        if (rpm.toInt() in 1..200) {
            deviceMotionDataCallBack.isNotNull {
                it.updateBikeOrEllipticalRPM(rpm, isOnlyUpBikeAnim)
            }
        } else {
            deviceMotionDataCallBack.isNotNull {
                if (getDeviceType() == DeviceType.BIKE.ordinal) {
                    it.updateBikeOrEllipticalRPM(60.0, isOnlyUpBikeAnim)
                }
                if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                    it.updateBikeOrEllipticalRPM(30.0, isOnlyUpBikeAnim)
                }
            }
        }
    }

    //最大不能超过140转每分钟
    fun upRpmWithMax140(rpm: Double, isOnlyUpBikeAnim: Boolean = false) {
        if (rpm.toInt() in 1..140) {
            deviceMotionDataCallBack.isNotNull {
                it.updateBikeOrEllipticalRPM(rpm, isOnlyUpBikeAnim)
            }
        } else {
            // Out-of-range values are halved and capped at 140. For example, 200 gives 100 for a
            // bike and 50 for an elliptical, and 400 gives 140 and 70. Values of 0 or below pass
            // through halved.
            val newRpm =
                (140.0).coerceAtMost(rpm / 2)
            deviceMotionDataCallBack.isNotNull {
                if (getDeviceType() == DeviceType.BIKE.ordinal) {
                    it.updateBikeOrEllipticalRPM(newRpm, isOnlyUpBikeAnim)
                }
                if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                    it.updateBikeOrEllipticalRPM(newRpm / 2, isOnlyUpBikeAnim)
                }
            }
        }
    }

    fun upTreadmillCadence(lowCadence: Byte, highCadence: Byte) {
        var byteCadence = 0
        // The byte named lowCadence becomes the high byte. For example, low 0x00 and high 0xC8
        // give 200, so frequency becomes 30000.0 / 200 = 150.0.
        byteCadence =
            byteCadence or (lowCadence.unsignedByte() shl 8)
        byteCadence =
            byteCadence or highCadence.unsignedByte()
        // A zero reading keeps the previous frequency instead of dividing by zero.
        if (byteCadence != 0) {
            treadmillData.frequency = 30000.0 / byteCadence
        }
        deviceMotionDataCallBack.isNotNull {
            LOG.I(
                "123",
                "upTreadmillCadence  speed=${treadmillData.speed}    frequency=${treadmillData.frequency}"
            )
            if (treadmillData.speed != 0.0 && treadmillData.frequency != 0.0) {
                // Worked case: speed 9.0 and frequency 150.0 give 9*5/18 = 2.5, then *60 = 150,
                // then *100 = 15000, and /150 = 100.0.
                val strides =
                    (treadmillData.speed * 5 / 18 * 60 * 100 / treadmillData.frequency)
                treadmillData.stepDistance = strides
                it.updateTreadmillData(treadmillData)
            }
        }
    }

    fun updateResistance(resistance: Int) {
        // Forwarded only for rowing, bike or elliptical devices in resistance mode 2 or 3. A value
        // above resistanceMax is only logged, and zero or negative values are ignored.
        if (resistance > 0) {
            Timber.d("更新阻力:$resistance")
            val deviceType = MobiDeviceInfo.currentMobiDeviceEntity?.deviceType?.deviceTypeIndex
            if (deviceType == DeviceType.ROWING_MACHINE.ordinal || deviceType == DeviceType.BIKE.ordinal || deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                val resistanceMode = ResistanceConstant.resistanceMode
                if (resistanceMode == 2 || resistanceMode == 3) {
                    if (resistance in 1..ResistanceConstant.resistanceMax) {
                        deviceMotionDataCallBack.isNotNull {
                            it.updateResistance(resistance)
                        }
                    } else if (resistance > ResistanceConstant.resistanceMax) {
                        Timber.d("阻力超过最大值:$resistance")
                    }
                }
            }
        }
    }


}
