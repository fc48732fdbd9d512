/*
 * Logs the hex form of each write response from characteristic 880f to both Timber and LOG, and
 * changes no state.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import timber.log.Timber
import com.clj.fastble.utils.HexUtil

internal object WriteBleVer0x02Response {

    fun onWriteResponse(response: ByteArray) {
        Timber.d("BluetoothLeService-characteristic 880f: ${HexUtil.formatHexString(response, true)}")
        LOG.E("123", "write success 0x880f      ${HexUtil.formatHexString(response, true)}")
    }
}
