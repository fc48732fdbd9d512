package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import logging.Logger
import util.HexFormatter

internal object WriteBleVer0x02Response {

    /**
     * Only logs the response; the bytes are neither parsed nor checked.
     */
    fun onWriteResponse(response: ByteArray) {
        Logger.d("BluetoothLeService-characteristic 880f: ${HexFormatter.format(response, true)}")
        LOG.E("123", "write success 0x880f      ${HexFormatter.format(response, true)}")
    }
}
