/*
 * Stores the first byte of each received packet as the handler's magnet count and logs it.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import timber.log.Timber

private class MagnetNumberCallback(private val service: V2Handler) : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        handleMagnetData(p1)
    }
    private fun handleMagnetData(data: ByteArray) {
        // The byte is signed, so values above 127 become negative, and an empty array throws.
        service.numberMagnets = data[0].toInt()
        Timber.d("BluetoothLeService 8805: ${service.numberMagnets}")
    }
}
