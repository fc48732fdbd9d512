/*
 * Sets the global resistance range from a four-byte packet, with the minimum in bytes 0-1 and the
 * maximum in bytes 2-3. Each value is scaled by 0.1 and rounded, so a raw 155 becomes 15.5 and
 * rounds to 16.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.tools.toInt
import kotlin.jvm.internal.Lambda
import kotlin.math.round

internal object BluetoothLeService_connectBleFtmsDevice_14_1 : Lambda<Unit>(1), (Any) -> Unit {
    fun parseResistanceRange(data: ByteArray) {
        ResistanceConstant.resistanceMin = round(
            data.copyOfRange(0, 2).toInt() * 0.1
        ).toInt()
        ResistanceConstant.resistanceMax =
            round(data.copyOfRange(2, 4).toInt() * 0.1
        ).toInt()
    }

    override fun invoke(p1: Any) {
        parseResistanceRange(p1 as ByteArray)
    }
}
