/*
 * Turns each cadence payload into a CadenceAction and lets the shared V2Handler's
 * judgmentIntervalValue decide when to run it.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class CadenceHandler(private val handler: V2Handler) : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleCadenceData(p1)
    }

    private fun handleCadenceData(data: ByteArray) {
        handler.judgmentIntervalValue(CadenceAction(data, handler))
    }
}
