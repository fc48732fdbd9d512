/*
 * Stores an incline range in TreadmillConstant, with bytes 0-1 as the minimum and bytes 2-3 as the
 * maximum. Each is converted by toInt, scaled by 0.1 and rounded to an integer, and fewer than
 * four bytes make copyOfRange throw.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.toInt
import kotlin.jvm.internal.Lambda
import kotlin.math.round

internal object BluetoothLeService_connectBleFtmsDevice_13_1: Lambda<Unit>(1), (Any) -> Unit {
    fun parseInclineRange(data: ByteArray) {
        TreadmillConstant.inclineMin =
        round(data.copyOfRange(0, 2).toInt() * 0.1).toInt()
        TreadmillConstant.inclineMax =
            round(data.copyOfRange(2, 4).toInt() * 0.1).toInt()
    }

    override fun invoke(p1: Any) {
        parseInclineRange(p1 as ByteArray)
    }
}
