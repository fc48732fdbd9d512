/*
 * Decodes one fixed-layout treadmill notification into the handler's shared treadmill data object
 * and then pushes that object to a motion-data callback. Along the way it posts the heart rate to
 * the handler and writes the raw state byte to the global TreadmillConstant.treadmillState. The
 * packet must hold at least 17 bytes, or indexing throws.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V1Handler
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.unsignedByte
import kotlin.jvm.internal.Lambda

internal class BluetoothLeService_bleVer0x01DeviceNotifyProcessing_1_7(
    private val data: ByteArray, private val service: V1Handler
) : Lambda<Unit>(1), (Any) -> Unit {
    fun updateTreadmillFromData(it: DeviceMotionDataCallBack) {
        // Byte 7 is speed in tenths, so a raw 65 gives 6.5.
        var speed = data[7].unsignedByte().toDouble() / 10f
        // speeds above 20 are replaced by 5.0
        if (speed > 20)
            speed = 5.0
        val heartRate = data[9].unsignedByte()
        service.postHeartData(heartRate)
        TreadmillConstant.treadmillState = data[5].toInt()

        service.treadmillData.let { treadmillData ->
            treadmillData.state = data[5].toInt()
            treadmillData.speed = speed
            treadmillData.incline = getIncline(data[8])
            if (TreadmillConstant.supportFold)
                treadmillData.frequency = data[10].unsignedByte().toDouble()
            // Duration, distance and calories are high-byte-first 16-bit pairs, so bytes 1 and 44
            // give 300; distance is then multiplied by 10.
            treadmillData.duration = data[11].unsignedByte() * 256 + data[12].unsignedByte()
            treadmillData.distance =
                (data[13].unsignedByte() * 256 + data[14].unsignedByte()) * 10.0
            treadmillData.calories = data[15].unsignedByte() * 256.0 + data[16].unsignedByte()
            // When speed or frequency is zero, stepDistance keeps its old value, which also avoids
            // a division by zero. Without fold support, frequency is whatever was stored earlier.
            if (speed != 0.0 && treadmillData.frequency != 0.0)
                treadmillData.stepDistance =
                    speed * 5 / 18 * 60f * 100f / treadmillData.frequency
        }
        it.updateTreadmillData(service.treadmillData)
    }

    override fun invoke(p1: Any) {
        updateTreadmillFromData(p1 as DeviceMotionDataCallBack)
    }
}
