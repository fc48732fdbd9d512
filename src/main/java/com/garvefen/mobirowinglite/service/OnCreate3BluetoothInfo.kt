/*
 * Fetches Bluetooth connection info for the event's MAC address on the IO dispatcher, logs the
 * response as JSON, then cancels the given scope.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.ext.toJson
import com.garvefen.net.bean.Response
import de.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class OnCreate3BluetoothInfo(
    private val service: MainAppService,
    private val event: Any
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val res: Response<*> = withContext(Dispatchers.IO){
            // Throws ClassCastException unless the event is a BluetoothConnectInfoEvent.
            service.hdManager.bluetoothConnectInfo((event as BluetoothConnectInfoEvent).mac)
        }
        Logger.log("bluetoothConnectInfo:${res.toJson()}")
        // Cancels the caller's whole scope, so other coroutines in it stop too.
        scope.cancel()
    }
}
