package com.garvefen.mobi.device.bluetoothLe.handler

class MotionDataHandler(private val handler: V2Handler) : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleData(p1)
    }

    private fun handleData(data: ByteArray) {
        // Empty packets are dropped before they reach the interval gate.
        if (data.isEmpty()) return
        handler.judgmentIntervalValue(null, MotionDataAction(data, handler))
    }
}
