/*
 * Handles the connection lifecycle of one Bluetooth LE device: on connect it reads the GATT
 * services and routes the device to the service's heart-rate, flywheel 0x02, first-generation
 * 0x01, Huan Tong or FTMS setup. Each callback pushes a numeric code into the Rx emitter: 2 on
 * start, 1 on success, 3 on failure and 0 on disconnect. Each callback also updates the shared
 * MobiDeviceInfo state and service flags such as inBleConnecting, firstConnect and rxTimer. On
 * disconnect it clears the GATT queue and refreshes the entity on the IO dispatcher. For the
 * current training device, it also resets state and starts a new connection attempt.
 */
package com.garvefen.mobi.device.bluetoothLe

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import com.clj.fastble.callback.BleGattCallback
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.clearBleGattMangerQueue
import com.garvefen.mobi.device.bluetoothLe.bleTool.disconnectDevice
import com.garvefen.mobi.device.event.DeviceConnectFail
import com.garvefen.mobi.device.event.UpBleConnectInfoEvent
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A new instance serves one connection attempt. needConnectDevice is the entity being connected
 * and is changed here. auto marks an automatic attempt, which suppresses the disconnect toast and
 * leaves firstConnect untouched on success.
 */
class ConnectGattCallback(
    private val needConnectDevice: MobiDeviceEntity,
    private val emitter: ObservableEmitter<Int>,
    private val service: BluetoothLeService,
    private val auto: Boolean,
) : BleGattCallback() {

    @SuppressLint("MissingPermission")
    override fun onConnectSuccess(
        bleDevice: BleDevice,
        gatt: BluetoothGatt?,
        status: Int,
    ) {
        LOG.I("123","ble onConnectSuccess ${bleDevice.mac}   status=$status")
        emitter.onNext(1)
        // Asks for a 128-byte MTU; the result arrives later through the GATT callbacks, so the
        // code below does not wait for it.
        gatt?.requestMtu(128)
        // The link is up, so the connecting flag is cleared and the service's rxTimer is
        // cancelled.
        service.inBleConnecting = false
        Timber.d("BluetoothLeService-onConnectSuccess")
        service.rxTimer.cancel()
        //查询蓝牙服务uuid
        val gattServices = service.bleManager.getBluetoothGattServices(bleDevice)
        // Empties the manager's pending GATT queue before any protocol-specific setup below runs.
        service.bleManager.clearBleGattMangerQueue()
        var hasHeartRateServiceUuid = false
        var hasFTM_S = false
        var hasFlywheel = false
        var hasHUAN_TONG = false
        // Sets one flag per recognised service UUID. The routing below depends on these four
        // flags, plus the FFF0 and name checks further down.
        gattServices.forEach {
            if (it.uuid.toString() == "00008800-0000-1000-8000-00805f9b34fb"){
                hasFlywheel = true
            }
            if (it.uuid.toString() == "0000ffe0-0000-1000-8000-00805f9b34fb") {
                hasHUAN_TONG = true
            }
            if (it.uuid.toString() == "0000180d-0000-1000-8000-00805f9b34fb") {
                hasHeartRateServiceUuid = true
            }
            if (it.uuid.toString() == "00001826-0000-1000-8000-00805f9b34fb") {
                hasFTM_S = true
            }
        }
        //只有心率服务
        if(hasHeartRateServiceUuid && !hasFlywheel && !hasFTM_S){
            needConnectDevice.deviceType = MobiDeviceType(DeviceType.HEART_RATE.ordinal)
            needConnectDevice.deviceType.deviceTypeIndex = DeviceType.HEART_RATE.ordinal
            MobiDeviceInfo.currentHeartRateDeviceEntity = needConnectDevice
            service.connectHeartRateDevice(bleDevice)
        } else {
            //机械飞轮
            MobiDeviceInfo.autoConnect = true
            if (!auto){
                service.firstConnect = true
            }
            LOG.I("123","last address=${MobiDeviceInfo.currentMobiDeviceEntity?.address}   cur address=${bleDevice.device.address}")
            // The previously current device is disconnected only when its address differs, so
            // reconnecting the same device does not tear down the new link.
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                Timber.w("断开之前连接设备")
                LOG.E("123","断开之前连接设备")
                // 不同设备的情况下才去断开之前的设备
                if (it.address != bleDevice.device.address) {
                    disconnectDevice(it.address)
                }
            }
            // The entity is marked connected and timestamped before the service is notified, and
            // only then stored as current, so the notification receives the filled-in fields.
            needConnectDevice.connectStatus = true
            needConnectDevice.connectTime = System.currentTimeMillis()
            service.notifyConnectDeviceSuccess(needConnectDevice)
            // 设备连接成功就把设备信息保存起来
            MobiDeviceInfo.currentMobiDeviceEntity = needConnectDevice
            service.currentBleDevice = bleDevice
            // The flywheel service takes priority over the other checks, so the device gets
            // protocol 0x02 even if it also exposes the FTM or ffe0 service.
            if (hasFlywheel) {
                // 飞轮设备
                MobiDeviceInfo.currentMobiDeviceEntity?.apply {
                    second = true
                    bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_0x02
                }
                service.connectBleVer0x02Device(bleDevice)
            } else if (!hasFlywheel) {
                // 一代通讯机制
                if (hasHUAN_TONG) {
                    // Without the flywheel service, the ffe0 service selects the first-generation
                    // 0x01 protocol.
                    Timber.w("一代协议设备")
                    MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                    service.connectBleVer0x01Device(bleDevice)
                } else if (!hasHUAN_TONG) {
                    // With neither the flywheel nor the ffe0 service, three things together decide
                    // between Huan Tong and FTMS: the FFF0 service, the absence of the heart-rate
                    // service and the device name.
                    val uuids = ArrayList<String>(gattServices.size)
                    gattServices.forEach {
                        uuids.add(it.uuid.toString())
                    }
                    // 判断是环统还是ftms
                    val containsFFF0 = uuids.contains("0000fff0-0000-1000-8000-00805f9b34fb")
                    val uuids2 = ArrayList<String>(gattServices.size)
                    gattServices.forEach {
                        uuids2.add(it.uuid.toString())
                    }
                    val containsHeartRate =uuids2.contains("0000180d-0000-1000-8000-00805f9b34fb")
                    // True only for names starting with MOBI- but not MOBI-C, and a null name
                    // gives false. So MOBI-C2 or an unnamed device falls to FTMS, while MOBI-A1
                    // with FFF0 and no heart-rate service is treated as Huan Tong.
                    val bleDeviceNameMobi = bleDevice.name?.startsWith("MOBI-") == true && bleDevice.name?.startsWith("MOBI-C") == false
                    // 如果包含fff0 而且不包含心率 可以认为是环统 (名字一下来决定)
                    val huanTong = (containsFFF0&&!containsHeartRate&& bleDeviceNameMobi)
                    // 是真的环统
                    if (huanTong) {
                        Timber.w("环统设备")
                        // Huan Tong is the only branch that sets second to false.
                        MobiDeviceInfo.currentMobiDeviceEntity?.second = false
                        service.connectHuanTong(bleDevice)
                    } else if (!huanTong) {
                        Timber.w("FTMS协议设备")
                        MobiDeviceInfo.currentMobiDeviceEntity?.second = true
                        MobiDeviceInfo.currentMobiDeviceEntity?.bleProtocolVer = BLEConstant.BLE_PROTOCOL_Ver_FTMS
                        service.connectBleFtmsDevice(bleDevice)
                    }
                }
            }
        }
    }

    override fun onStartConnect() {
        Timber.d("BluetoothLeService-onStartConnect")
        // The heart-rate type index decides which of the two shared state fields moves to
        // CONNECTING; every other type counts as the training device.
        if (needConnectDevice.deviceType.deviceTypeIndex != DeviceType.HEART_RATE.ordinal){
            MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.CONNECTING
        }else{
            MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTING
        }
        emitter.onNext(2)
    }

    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        // The connecting flag is cleared and 3 is emitted whichever device failed.
        service.inBleConnecting = false
        Timber.i("BluetoothLeService-onConnectFail: ${exception.a()}")
        emitter.onNext(3)
        // State is reset only when the failing device is the one this callback was created for;
        // the DeviceConnectFail event below is sent in every case.
        if (bleDevice.device.address == needConnectDevice.address) {
            if (needConnectDevice.deviceType.deviceTypeIndex != DeviceType.HEART_RATE.ordinal) {
                MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
            } else {
                MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.DISCONNECTED
            }
            // rxTimer is cancelled only while autoConnect is set, which onConnectSuccess turns on
            // for non-heart-rate devices.
            if (MobiDeviceInfo.autoConnect) {
                service.rxTimer.cancel()
            }
        }
        Timber.w("连接失败！")
        MobiDeviceBus.send(DeviceConnectFail(bleDevice.device.address))
    }

    override fun onDisConnected(
        manual: Boolean,
        device: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int,
    ) {
        LOG.E("123","ble onDisconnect ${device?.mac} status=$status")
        Timber.i("BluetoothLeService-onDisConnected")
        emitter.onNext(0)
        // Only automatic attempts cancel rxTimer here; firstConnect is forced back to true either
        // way.
        if (auto) {
            service.rxTimer.cancel()
        }
        //断开连接要清楚队列
        service.bleManager.clearBleGattMangerQueue()
        service.inBleConnecting = false
        service.firstConnect = true
        // Broadcasts the disconnect with status 0 and the entity's name, subtype, type and
        // address.
        MobiDeviceBus.send(
            UpBleConnectInfoEvent(
                0,
                needConnectDevice.name,
                needConnectDevice.deviceType.deviceSubtypeIndex,
                needConnectDevice.deviceType.deviceTypeIndex,
                needConnectDevice.address
            )
        )
        // refreshDeviceEntity runs on the IO dispatcher and finishes before the checks below read
        // the shared current-device fields.
        launch {
            withContext(Dispatchers.IO) {
                refreshDeviceEntity(needConnectDevice)
            }
            Timber.i("BluetoothLeService-updateConnectStatus"+"成功${needConnectDevice.address}设备已断开${MobiDeviceInfo.currentMobiDeviceEntity?.address } , ${MobiDeviceInfo.currentHeartRateDeviceEntity?.address}")
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                // This runs only when the disconnected device is still the current training
                // device. It clears its state, updates the notification, resets the service and
                // immediately starts a new connection attempt, and the toast is shown only for
                // non-automatic connections.
                if (needConnectDevice.address == it.address) {
                    if (!auto) {
                        toast(service.getString(R.string.device_disconnected))
                    }
                    MobiDeviceInfo.mobiDeviceConnectState = MobiDeviceState.DISCONNECTED
                    MobiDeviceInfo.currentMobiDeviceEntity = null
                    service.setNotification()
                    service.resetDevice()
                    Timber.i("BluetoothLeService-updateConnectStatus")
                    LOG.D("123","onDisconnect 开始重连")
                    service.startConnectBle()
                }
            }
            MobiDeviceInfo.currentHeartRateDeviceEntity?.let {
                // A heart-rate disconnect always shows a toast and posts a zero heart value before
                // clearing the heart-rate entity. Both blocks run if the same address is stored in
                // both fields.
                if (needConnectDevice.address == it.address) {
                    toast(service.getString(R.string.device_heart_disconnected))
                    service.postHeartData(0, true)
                    MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.DISCONNECTED
                    MobiDeviceInfo.currentHeartRateDeviceEntity = null
                }
            }
            cancel()
        }
    }
}
