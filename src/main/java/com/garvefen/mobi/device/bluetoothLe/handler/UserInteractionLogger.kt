/*
 * Acts as a byte-array listener whose invoke only calls logData, so it can be registered anywhere
 * a (ByteArray) -> Unit handler is expected.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.clj.fastble.utils.HexUtil

/**
 * Logs each 8903 payload through HexUtil.formatHexString and stores nothing.
 */
internal object UserInteractionLogger : (ByteArray) -> Unit {
    fun logData(it: ByteArray) {
        LOG.I("123", "BluetoothLeService-characteristic 8903: " + HexUtil.formatHexString(it, true))
    }

    override operator fun invoke(p1: ByteArray) = logData(p1)
}
