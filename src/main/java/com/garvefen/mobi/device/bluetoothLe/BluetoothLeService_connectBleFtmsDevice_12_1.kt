/*
 * Reads a speed range into the global TreadmillConstant fields. Bytes 0-1 give the low speed and
 * bytes 2-3 the high speed, each an unsigned value in hundredths rounded to a whole number.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.unsignedBytesToInt
import kotlin.jvm.internal.Lambda
import kotlin.math.round

internal object BluetoothLeService_connectBleFtmsDevice_12_1 : Lambda<Unit>(1), (Any) -> Unit {
    fun parseSpeedRange(data: ByteArray) {
        // A raw 1250 gives 12.5, which round turns into 12 because ties go to the even neighbour.
        TreadmillConstant.lowSpeed = round(
            data.copyOfRange(0, 2).unsignedBytesToInt() * 0.01
        ).toInt()
        TreadmillConstant.highSpeed = round(
            data.copyOfRange(2, 4).unsignedBytesToInt() * 0.01
        ).toInt()
    }

    override fun invoke(p1: Any) {
        parseSpeedRange(p1 as ByteArray)
    }
}
