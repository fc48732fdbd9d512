/*
 * Waits one second, then shows the Bluetooth log alert.
 */
package com.garvefen.mobirowinglite.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnCreate3BleLogDelay (
    private val event: Any,
    private val service: MainAppService
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(1000)
        // The alert is UI work, so it runs on Main.
        withContext(Dispatchers.Main){
            OnCreate3BleLogAlert(event,service).invoke()
        }
    }

}
