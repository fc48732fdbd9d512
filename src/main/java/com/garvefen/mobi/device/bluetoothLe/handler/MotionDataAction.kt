package com.garvefen.mobi.device.bluetoothLe.handler

import com.clj.fastble.utils.HexUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.SmallEquipment
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.getIncline
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.device.tools.unsignedByte
import timber.log.Timber

/**
 * Packet length alone picks the layout: 9, 11 or 13 bytes for motion, 7 for dumbbell, 15 for
 * skipping rope. Any other length is ignored.
 */
class MotionDataAction(private val data: ByteArray, private val handler: V2Handler) : () -> Unit {
    override fun invoke() {
        when {
            data.size == 9 || data.size == 11 || data.size == 13 -> {
                var is0x18Treadmill = false
                var is0x16Treadmill = false
                // Both flags stay false when there is no current device entity. machineType is
                // compared with the hex text of a single byte.
                MobiDeviceInfo.currentMobiDeviceEntity?.let {
                    is0x18Treadmill = it.machineType == HexUtil.formatHexString(byteArrayOf(0x18.toByte()), false)
                    is0x16Treadmill = it.machineType == HexUtil.formatHexString(byteArrayOf(0x16.toByte()), false) && it.deviceType.deviceSubtypeIndex.toInt() ==
                        19
                    Timber.d("is0x18Treadmill:$is0x18Treadmill")
                }
                // Two-byte fields are big-endian, high byte times 256 plus low byte. For example,
                // 0x01, 0x2C gives 300, and a speed byte of 125 gives 12.5.
                val speed = data[0].unsignedByte() / 10.0
                val incline = getIncline(data[1])
                val heartRate = data[2].unsignedByte().toDouble()
                val kCal = data[3].unsignedByte() * 256 + data[4].unsignedByte()
                val distance = (data[5].unsignedByte() * 256 + data[6].unsignedByte()).toDouble()
                val group = (data[7].unsignedByte() * 256 + data[8].unsignedByte()) / 10.0
                // With speed 10.0 and heartRate 100, this is 10*5/18 = 2.78, times 6000 = 16666.7,
                // divided by 100 = 166.7.
                val pace = (speed * 5.0) / 18.0 * 60 * 100 / heartRate
                // Device types not listed here get no callback.
                when (getDeviceType()) {
                    DeviceType.TREADMILL.ordinal -> {
                        handler.deviceMotionDataCallBack.isNotNull {
                            it.upTreadmillData(handler, speed, is0x18Treadmill, distance, group, is0x16Treadmill, incline, kCal, heartRate, pace)
                        }
                    }
                    DeviceType.BIKE.ordinal, DeviceType.ROWING_MACHINE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        handler.deviceMotionDataCallBack.isNotNull {
                            // The two trailing fields are read only when the 11- or 13-byte form
                            // arrived. Shorter packets pass 0 for them.
                            it.upGeneralSportData(
                                heartRate,
                                speed,
                                group,
                                distance,
                                kCal,
                                if (data.size >= 11) (data[9].unsignedByte() * 256 + data[10].unsignedByte()) else 0,
                                incline,
                                if (data.size >= 13) (data[11].unsignedByte() * 256 + data[12].unsignedByte()) else 0
                            )
                        }
                    }
                }
            }
            // Byte 2 is not read. Data is forwarded only when the current device is the dumbbell
            // subtype.
            data.size == 7 -> {
                val currentResistance = data[0].unsignedByte()
                val resistanceGear = data[1].unsignedByte()
                val leftCount = (data[3].unsignedByte() * 256 + data[4].unsignedByte())
                val rightCount = (data[5].unsignedByte() * 256 + data[6].unsignedByte())
                MobiDeviceInfo.currentMobiDeviceEntity?.let { device ->
                    if (device.deviceType.deviceTypeIndex == DeviceType.SMALL_EQUIPMENT.ordinal && device.deviceType.deviceSubtypeIndex == SmallEquipment.DUMBBELL_0X27.value) {
                        handler.deviceMotionDataCallBack.isNotNull {
                            it.upDumbbellData(leftCount, rightCount, currentResistance, resistanceGear)
                        }
                    }
                }
            }
            // Bytes 0, 1, 9 and 10 are not read. jumpTime is in tenths, so 0x00, 0x64 gives 10.0.
            // Data is forwarded only for the skipping-rope subtype.
            data.size == 15 -> {
                val rpm = data[3].unsignedByte() * 256 + data[4].unsignedByte()
                val jumpCount = data[5].unsignedByte() * 256 + data[6].unsignedByte()
                val jumpTime = (data[7].unsignedByte() * 256 + data[8].unsignedByte()).toDouble() / 10

                val resistance = data[2].unsignedByte()
                val currentCount = data[11].unsignedByte() * 256 + data[12].unsignedByte()
                val currentCalorie = data[13].unsignedByte() * 256 + data[14].unsignedByte()
                MobiDeviceInfo.currentMobiDeviceEntity?.let { device ->
                    if (device.deviceType.deviceTypeIndex == DeviceType.SMALL_EQUIPMENT.ordinal && device.deviceType.deviceSubtypeIndex == SmallEquipment.SKIPPING_ROP_0X25.value) {
                        handler.deviceMotionDataCallBack.isNotNull {
                            it.upSkippingRopeData(rpm, jumpTime, jumpCount, resistance.toDouble(), currentCount, currentCalorie)
                        }
                    }
                }
            }
        }
    }
}

private fun DeviceMotionDataCallBack.upTreadmillData(
    handler: V2Handler, speed: Double, is0x18Treadmill: Boolean, distance: Double, group: Double,
    is0x16Treadmill: Boolean, incline: Int, kCal: Int, heartRate: Double, pace: Double
) {
    handler.treadmillData.also {
        it.speed = speed
        it.incline = incline
        it.distance = distance
        it.calories = kCal.toDouble()
        it.frequency = group
        it.stepDistance = pace
        it.heartRate = heartRate.toInt()
    }
    updateTreadmillData(handler.treadmillData)
}

private fun DeviceMotionDataCallBack.upGeneralSportData(
    heartRate: Double, speed: Double, group: Double, distance: Double, kCal: Int, strokes: Int, incline: Int, power: Int
) = upGeneralSportData(GeneralSportData(getDeviceType()).also {
    it.heartRate = heartRate.toInt()
    it.speed = speed / 3.6
    it.frequency = group
    it.distance = distance
    it.calories = kCal.toDouble()
    it.strokes = strokes
    it.incline = incline
    it.power = power
})

private fun DeviceMotionDataCallBack.upDumbbellData(leftCount: Int, rightCount: Int, resistance: Int, resistanceGear: Int) =
    upDumbbellData(DumbbellData(leftCount, rightCount, resistance, resistanceGear))

private fun DeviceMotionDataCallBack.upSkippingRopeData(
    rpm: Int, jumpTime: Double, jumpCount: Int, resistance: Double, currentCount: Int, currentCalorie: Int
) = upSkippingRopeData(
    SkippingRopData(duration = jumpTime.toInt(), calories = currentCalorie.toDouble(), totalNumber = jumpCount, frequency = rpm / 60.0, continuousJump = currentCount)
)
