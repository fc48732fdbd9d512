/*
 * Stores the first payload byte in V2Handler.numberMagnets, which RowingDataHandler divides by
 * when it computes RPM; an empty payload is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import timber.log.Timber

/**
 * 磁铁数量
 */
internal class MagnetCountHandler(private val handler: V2Handler) : (ByteArray) -> Unit {
    fun handleMagnetCount(it: ByteArray) {
        if (it.size >= 1) {
            handler.numberMagnets = it[0].toInt()
            Timber.d("BluetoothLeService 8805: ${handler.numberMagnets}")
        }
    }

    override operator fun invoke(p1: ByteArray) = handleMagnetCount(p1)
}
