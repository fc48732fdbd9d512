/*
 * Records a heart-rate device as connected: on the IO dispatcher it replaces the stored row and
 * sets the shared state CONNECTED, then cancels the calling scope.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.MobiDB
import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

private class HeartRateDeviceConnectBlock(
    private val device: MobiDeviceEntity
) {
    suspend fun CoroutineScope.connect(){
        withContext(Dispatchers.IO) {
            // Deleting by address before inserting keeps one stored row per address.
            MobiDB.database.deviceDao().deleteDevice(device.address)
            MobiDB.database.deviceDao().insert(device)
            MobiDeviceInfo.heartRateDeviceConnectState = MobiDeviceState.CONNECTED
        }
        // This runs only after withContext returns, so the database writes finish before the
        // receiver scope is cancelled.
        cancel()
    }
}
