/*
 * Suspends for ten seconds, then starts a new BLE connection attempt.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlinx.coroutines.delay

internal suspend fun BluetoothService.startConnectAfterDelay() {
    delay(10000)
    startConnectBle()
}
