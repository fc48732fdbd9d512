/*
 * Hands each received byte array unchanged to the FTMS handler's training-status update; a
 * non-ByteArray argument fails the cast.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.FtmsHandler
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_connectBleFtmsDevice_10_1(
    private val service: FtmsHandler
) : Lambda<Unit>(1), (Any) -> Unit {
    fun handleTrainingStatus(data: ByteArray) {
        service.updateFTMSTrainingStatus(data)
    }

    override fun invoke(p1: Any) {
        handleTrainingStatus(p1 as ByteArray)
    }
}
