/*
 * Logs each notification from characteristic 8a01 as a hex string through Timber at debug level,
 * and changes no state.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

/**
 * 特征 8a01 处理类型
 */
object Characteristic8a01Logger : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        logCharacteristic8a01(p1)
    }

    private fun logCharacteristic8a01(data: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 8a01: ${HexUtil.formatHexString(data, true)}")
    }
}
