/*
 * Decodes an indoor bike data notification with a fixed 2-byte flag field into the enum constants
 * whose fields are present, and stores each scaled number in that constant's value.
 * convertBytesToFlags selects fields from the flag bits, then convertBytesToData walks the body in
 * enum order and gives each field its byte width.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

import com.garvefen.mobi.device.tools.toByte
import com.garvefen.mobi.device.tools.toInt
import com.garvefen.mobi.device.tools.toShort
import com.garvefen.mobi.device.tools.toUByte
import com.garvefen.mobi.device.tools.toUInt
import com.garvefen.mobi.device.tools.toUShort
import timber.log.Timber
import kotlin.math.round

/**
 * value is shared mutable state on each constant, overwritten by every decode, so earlier result
 * lists change too.
 */
enum class IndoorBikeDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 0.0
) {
    /**
     * Never returned; bit 0 clear means InstantaneousSpeed is present, and a set bit drops it.
     */
    ExceedsAttMtuSize(0, 0, false, 0.0),
    InstantaneousSpeed(0, 2, false, 0.01),
    AverageSpeed(1, 2, false, 0.01),
    InstantaneousCadence(2, 2, false, 0.5),
    AverageCadence(3, 2, false, 0.5),
    TotalDistance(4, 3, false, 1.0),
    ResistanceLevel(5, 2, true, 1.0),
    InstantaneousPower(6, 2, true, 1.0),
    AveragePower(7, 2, true, 1.0),
    TotalEnergy(8, 2, false, 1.0),
    /**
     * Bit 8 covers three constants, so a set bit adds 2 + 2 + 1 = 5 body bytes.
     */
    EnergyPerHour(8, 2, false, 1.0),
    EnergyPerMinute(8, 1, false, 1.0),
    HeartRate(9, 1, false, 1.0),
    MetabolicEquivalent(10, 1, false, 0.1),
    ElapsedTime(11, 2, false, 1.0),
    RemainingTime(12, 2, false, 1.0);

    companion object {
        // Flag 字段的长度
        private const val FLAG_SIZE = 2

        private fun convertBytesToFlags(bytes: ByteArray): List<IndoorBikeDataFlags> {
            // 解析数据
            val flagField = bytes.copyOfRange(0, FLAG_SIZE).toUShort().toInt() and 0xFFFF
            return IndoorBikeDataFlags.values().filter { flag ->
                // 判断对应标志位的值  等于 0  则规定为可选字段，无对应值   等于 1 则规定为必需字段， 有对应值 且不为 ExceedsAttMtuSize
                val requiredFlag = if (flag.flagBitNumber == 0) flagField and 0x01 != 0
                else flagField shr flag.flagBitNumber and 0x01 != 1
                // Example: flag field 0x0044 keeps InstantaneousSpeed (bit 0 clear) and
                // InstantaneousPower (bit 6), 4 body bytes.
                flag.name != ExceedsAttMtuSize.name && !requiredFlag
            }
        }

        fun convertBytesToData(bytes: ByteArray): List<IndoorBikeDataFlags> {
            val flagsType = convertBytesToFlags(bytes)
            // 2 是 Flag 字段的长度
            var index = FLAG_SIZE
            val flags = mutableListOf<IndoorBikeDataFlags>()
            Timber.d("IndoorBikeDataFlags: $flagsType")
            for (t in flagsType) {
                val end = index + t.byteSize
                // Skips a field that would overrun the packet without moving index.
                if (end > bytes.size) continue
                var value = bytes.copyOfRange(index, end)
                if (t.byteSize == 3) {
                    // TotalDistance is 3 bytes, zero-extended in the fourth byte so it uses the
                    // 4-byte decoder.
                    value = byteArrayOf(value[0], value[1], value[2], 0x00)
                }
                index = end
                when (value.size) {
                    1 -> {
                        t.value = round((if (t.signed) value.toByte()
                            .toDouble() else value.toUByte()
                            .toLong()
                            .toDouble()) * t.resolution * 10) / 10.0
                    }

                    // Cadence has resolution 0.5: raw 181 gives 181 × 0.5 × 10 = 905, so 90.5.
                    2 -> {
                        t.value = round((if (t.signed) value.toShort()
                            .toDouble() else value.toUShort().toLong()
                            .toDouble()) * t.resolution * 10) / 10.0
                    }

                    4 -> {
                        t.value = round(
                            (if (t.signed) value.toInt()
                                else value.toUInt()
                                .toInt()).toDouble() * t.resolution * 10
                        ) / 10.0
                    }
                }
                flags.add(t)
            }
            return flags
        }

    }

}
