/*
 * Handles a connected heart-rate BLE device. On connection it marks the stored heart-rate device
 * entity as connected and rewrites its database row and state off the main thread. It then
 * subscribes to heart-rate measurement notifications and passes each byte array to
 * processingHeartRateData. destroyHandler stops that subscription before the base teardown.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.ext.getString
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.database.db.MobiDB
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.R
import com.garvefen.mobi.device.bluetoothLe.bleTool.bleNotify
import com.garvefen.mobi.device.bluetoothLe.bleTool.getToUuid
import com.garvefen.mobi.device.tools.launch
import com.clj.fastble.data.BleDevice
import timber.log.Timber
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class HeartHandler: BaseHandler() {

    override fun handlerData(bleDevice: BleDevice, serviceUuid: String) {
        LOG.I("123","is heart Device")
        super.handlerData(bleDevice, serviceUuid)
        toast(R.string.device_heart_connected.getString())
            // Runs only when a heart-rate device entity is set; otherwise nothing is persisted,
            // but notifications are still subscribed.
            MobiDeviceInfo.currentHeartRateDeviceEntity?.run {
                connectStatus = true
                connectTime = System.currentTimeMillis()
                launch {
                    withContext(Dispatchers.IO) {
                        // Deleting by address before inserting means the insert replaces any
                        // earlier row for this address.
                        MobiDB.database.deviceDao().deleteDevice(address)
                        MobiDB.database.deviceDao().insert(this@run)
                        MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
                    }
                    // Cancels the launched coroutine's scope once the database write and state
                    // change have finished.
                    cancel()
                }
            }
        // Heart Rate service, Heart Rate Measurement characteristic
        bleManager.bleNotify(bleDevice,"0000180d-0000-1000-8000-00805f9b34fb","2a37",{
            Timber.d("BluetoothLeService-heartRate:" + Arrays.toString(it))
            processingHeartRateData(it,true)
        })
    }

    override fun postHeartData(heartRate: Int, flag: Boolean) {
        super.postHeartData(heartRate, flag)
    }

    override fun destroyHandler() {
        // Uses the same service and characteristic as the subscription in handlerData, so the
        // notification is removed before the base teardown.
        bleManager.stopNotify(currentBleDevice,"0000180d-0000-1000-8000-00805f9b34fb","2a37".getToUuid())
        super.destroyHandler()
    }
}
