/*
 * Decodes a cross trainer data notification into the enum constants whose fields are present, and
 * writes each decoded number into that constant's value. convertBytesToData first calls
 * convertBytesToFlags, which reads the leading flag field, keeps the fields whose bits mark them
 * present, and settles the flag field width as 2 or 3 bytes by matching the body length. The data
 * pass then walks the body from that width in enum order. The width is held in a shared, cached
 * FLAG_SIZE whose first value comes from the package name and sDeviceName.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

import com.garvefen.base.util.LOG
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.PackName
import com.garvefen.mobi.device.tools.toByte
import com.garvefen.mobi.device.tools.toInt
import com.garvefen.mobi.device.tools.toShort
import com.garvefen.mobi.device.tools.toUByte
import com.garvefen.mobi.device.tools.toUInt
import com.garvefen.mobi.device.tools.toUShort
import timber.log.Timber
import kotlin.math.round
import java.nio.ByteBuffer

/**
 * Each constant pairs a flag bit with its field width in bytes, its sign and its resolution; value
 * is mutable state on the shared constant, so every decode overwrites it and any list returned
 * earlier sees the new numbers.
 */
enum class CrossTrainerDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 0.0
) {
    /**
     * Never returned; for bit 0 the meaning is inverted, so InstantaneousSpeed is present when bit
     * 0 is clear.
     */
    ExceedsAttMtuSize(0, 0, false, 0.0),
    InstantaneousSpeed(0, 2, false, 0.01),
    AverageSpeed(1, 2, false, 0.01),
    TotalDistance(2, 3, false, 1.0),
    StepPerMinute(3, 2, false, 1.0),
    /**
     * Shares bit 3 with StepPerMinute, so a set bit counts both 2-byte fields; the same holds for
     * every other repeated bit number.
     */
    AverageStepRate(3, 2, false, 1.0),
    StrideCount(4, 2, false, 1.0),
    PositiveElevationGain(5, 2, false, 1.0),
    NegativeElevationGain(5, 2, false, 1.0),
    Incline(6, 2, true, 0.1),
    RampAngle(6, 2, true, 0.1),
    ResistanceLevel(7, 2, true, 0.1),
    InstantaneousPower(8, 2, true, 1.0),
    AveragePower(9, 2, true, 1.0),
    TotalEnergy(10, 2, false, 1.0),
    EnergyPerHour(10, 2, false, 1.0),
    EnergyPerMinute(10, 1, false, 1.0),
    HeartRate(11, 1, false, 1.0),
    MetabolicEquivalent(12, 1, false, 0.1),
    ElapsedTime(13, 2, false, 1.0),
    RemainingTime(14, 2, false, 1.0);

    companion object {
        // 针对 MB-E1010 和 Fibonacci 取 3， 其他 为 2
        private fun checkFlagSize3(): Boolean {
            if(sDeviceName.isNullOrEmpty()) return false
            if(sDeviceName!!.contains("MB-E1010")) return true
            if(sDeviceName!!.contains("Fibonacci")) return true
            return false
        }

        private var FLAG_SIZE = 0

        /**
         * Computed once: after the first call FLAG_SIZE is 2 or 3 and only convertBytesToFlags
         * changes it, so sDeviceName must be set before the first decode to take effect.
         */
        private fun getFLAG_SIZE(): Int {
            if(FLAG_SIZE == 0){
                FLAG_SIZE =
                    if(MobiDeviceModule.packName == PackName.LiXuan || (MobiDeviceModule.packName == PackName.Mobirowinglite && checkFlagSize3())) 3 else 2
            }
            return FLAG_SIZE
        }

        private val FLAG_SUPPORT_SIZES = listOf(2, 3)

        private val flagSizeList = ArrayList<Int>()

        var sDeviceName: String? = ""

        private fun convertBytesToFlags(bytes: ByteArray): List<CrossTrainerDataFlags> {
            // Candidates are tried in order: the cached width, then 2 and 3, so a cached 3 gives
            // [3, 2, 3].
            flagSizeList.clear()
            if (getFLAG_SIZE() == 0) {
                flagSizeList.addAll(FLAG_SUPPORT_SIZES)
            } else {
                flagSizeList.add(getFLAG_SIZE())
                flagSizeList.addAll(FLAG_SUPPORT_SIZES)
            }
            var flags = emptyList<CrossTrainerDataFlags>()
            // Each pass recomputes the present fields for that width; FLAG_SIZE becomes any width
            // whose field sizes plus width equal the packet length, with the last match winning,
            // and the list returned is the one built in the final pass.
            flagSizeList.toList().forEach {
                var flagFieldAllSize = 0
                val flagField =
                    bytes.copyOfRange(0, it).toUShort().toInt() and 0xFFFF
                flags = CrossTrainerDataFlags.values().filter { flag ->
                    // 判断对应标志位的值  等于 0  则规定为可选字段，无对应值   等于 1 则规定为必需字段， 有对应值 且不为 ExceedsAttMtuSize
                    val requiredFlag = if (flag.flagBitNumber == 0) flagField and 0x01 != 0
                    else flagField shr flag.flagBitNumber and 0x01 != 1
                    flag.name != ExceedsAttMtuSize.name && !requiredFlag
                }
                for (flag in flags) {
                    flagFieldAllSize += flag.byteSize
                }
                if (flagFieldAllSize + it == bytes.size) {
                    FLAG_SIZE = it
                }
            }
            return flags
        }

        fun convertBytesToData(bytes: ByteArray): List<CrossTrainerDataFlags> {
            val flagsType = convertBytesToFlags(bytes)
            if (flagsType.isEmpty()) {
                return emptyList()
            }
            // Read after the flag pass so the body starts right after the width that was just
            // matched.
            var index = getFLAG_SIZE()
            val flags = mutableListOf<CrossTrainerDataFlags>()
            var bodySize = 0
            for (f in flagsType) {
                bodySize += f.byteSize
            }
            Timber.d("CrossTrainerDataFlags: $flagsType   byteSize=${bytes.size}  flag_size=${getFLAG_SIZE()} bodySize=$bodySize")
            for (t in flagsType) {
                val end = index + t.byteSize
                // A field that would run past the end is left out and index stays where it was.
                if (end > bytes.size) continue
                var value = bytes.copyOfRange(index, end)
                if (t.byteSize == 3) {
                    // Pads the 3-byte distance with a zero fourth byte so it reaches the 4-byte
                    // branch.
                    value = ByteBuffer.allocate(4).put(value).array()
                    LOG.I(
                        "123",
                        "after ByteBuffer.allocate(4)  size=${value.size}"
                    )
                }
                index = end
                when (value.size) {
                    // Each branch scales the raw number by resolution and rounds to one decimal:
                    // raw speed 1234 gives 1234 × 0.01 × 10 = 123.4, which rounds to 123 and
                    // becomes 12.3.
                    1 -> {
                        t.value = round((if (t.signed) value.toByte()
                            .toDouble() else value.toUByte()
                            .toLong()
                            .toDouble()) * t.resolution * 10) / 10.0
                    }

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
