/*
 * Logs each notification from characteristic 88E1 as a hex string through Timber at debug level,
 * and changes no state.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import timber.log.Timber

/**
 * 特征 88e1 处理类型
 */
object Characteristic88E1Logger : (ByteArray) -> Unit {
    override fun invoke(p1: ByteArray) {
        logCharacteristic88E1(p1)
    }

    private fun logCharacteristic88E1(data: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 88E1: ${HexUtil.formatHexString(data, true)}")
    }
}
