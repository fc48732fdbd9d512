/*
 * Offers two entry points for motion payloads, and both drop empty arrays. MotionStatusHandler
 * uses isNotNull to give the handler's callback a MotionDataCallback. MotionDataHandler passes the
 * bytes to a MotionDataAction through judgmentIntervalValue.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.tools.isNotNull

/**
 * 运动数据推送
 * 运动状态推送 byte[0] 0x00:停止、0x01:运动、0x02:暂停
 */
internal class MotionStatusHandler(
    private val handler: V2Handler
) : (ByteArray) -> Unit {
    fun handleMotionData(it: ByteArray) {
        if (it.isEmpty()) return
        // The empty check above ensures that data[0] exists when MotionDataCallback and
        // MachineStatusUpdater read it.
        handler.deviceMotionDataCallBack.isNotNull(MotionDataCallback(it, handler))
    }

    override operator fun invoke(p1: ByteArray) = handleMotionData(p1)
}

/**
 * 运动数据推送（8813），按 8801 模式交给 MotionDataAction
 */
class MotionDataHandler(private val handler: V2Handler) : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleData(p1)
    }

    private fun handleData(data: ByteArray) {
        if (data.isEmpty()) return
        handler.judgmentIntervalValue(null, MotionDataAction(data, handler))
    }
}
