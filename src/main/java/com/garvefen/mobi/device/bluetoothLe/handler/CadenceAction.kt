/*
 * A deferred cadence update that passes bytes 0 and 1, in that order, to upTreadmillCadence.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class CadenceAction(private val data: ByteArray, private val handler: V2Handler) : () -> Unit {

    override fun invoke() {
        // Payloads shorter than two bytes are dropped, so the indexing below cannot overrun.
        if (data.size >= 2) {
            handler.upTreadmillCadence(data[0], data[1])
        }
    }

}
