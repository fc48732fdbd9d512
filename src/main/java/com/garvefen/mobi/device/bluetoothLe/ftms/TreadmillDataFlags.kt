/*
 * Decodes a treadmill data notification: a two-byte flag word picks the present fields, and the
 * bytes after it are read field by field in declaration order. Each field is scaled by its
 * resolution and stored in the value of its enum constant. convertBytesToData drives the parse
 * through convertBytesToFlags. The list it returns holds those singletons, so a later call changes
 * the values seen through an earlier list.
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
 * value defaults to 0.0 and keeps the last parsed reading for constants that a packet leaves out.
 */
enum class TreadmillDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 0.0
) {
    // Treadmill Data
    // Bit 0
    ExceedsAttMtuSize(0, 0, false, 0.0),
    /**
     * This is the only constant selected by a cleared bit 0, so its 2 bytes come first after the
     * flags.
     */
    InstantaneousSpeed(0, 2, false, 0.01),

    // Bit 1
    AverageSpeed(1, 2, false, 0.01),

    // Bit 2
    TotalDistance(2, 3, false, 1.0),

    // Bit 3
    // 倾斜角度
    Incline(3, 2, true, 0.1),
    /**
     * Bit 3 selects both Incline and RampAngle, read as two consecutive 2-byte signed fields. Bits
     * 4 and 12 likewise pull in two fields each, and bit 7 pulls in three.
     */
    RampAngle(3, 2, true, 0.1),

    // Bit 4
    // 爬高
    PositiveElevationGain(4, 2, false, 0.1),
    NegativeElevationGain(4, 2, false, 0.1),

    // Bit 5
    InstantaneousPace(5, 1, false, 0.1),

    // Bit 6
    AveragePace(6, 1, true, 0.1),

    // Bit 7
    TotalEnergy(7, 2, false, 1.0),
    EnergyPerHour(7, 2, false, 1.0),
    EnergyPerMinute(7, 1, false, 1.0),

    // Bit 8
    HeartRate(8, 1, false, 1.0),

    // Bit 9
    MetabolicEquivalent(9, 1, false, 0.1),

    // Bit 10
    ElapsedTime(10, 2, false, 1.0),

    // Bit 11
    RemainingTime(11, 2, false, 1.0),

    // Bit 12
    ForceOnBelt(12, 2, true, 1.0),

    PowerOutput(12, 2, true, 1.0),


    // Bit 13
    Steps(13, 3, false, 1.0);

    companion object {
        private const val FLAG_SIZE = 2

        private fun getEnums(flag: Int): List<TreadmillDataFlags>{
            return TreadmillDataFlags.values().filter {
                it.flagBitNumber == flag
            }
        }

        private fun convertBytesToFlags(bytes: ByteArray): List<TreadmillDataFlags> {
            // Throws if bytes has fewer than FLAG_SIZE elements.
            val flags = bytes.copyOfRange(0, FLAG_SIZE).toUShort().toInt()

            return TreadmillDataFlags.values().filter {
                if (it.name != TreadmillDataFlags.ExceedsAttMtuSize.name) {
                    // Bit 0 cleared means the bit-0 fields are present
                    if (it.flagBitNumber == 0) {
                        flags and 1 == 0
                    } else {
                        flags shr it.flagBitNumber and 1 == 1
                    }
                } else {
                    false
                }
            }
        }

        fun convertBytesToData(bytes: ByteArray): List<TreadmillDataFlags> {
            val flags = convertBytesToFlags(bytes)
            val result = mutableListOf<TreadmillDataFlags>()
            Timber.d("TreadmillDataFlags: $flags")
            // Strip flag bytes
            var offset = FLAG_SIZE
            flags.forEach {
                val byteRange = offset + it.byteSize
                // When a field doesn't fit, it is dropped and offset stays where it is, so a
                // following narrower field may still be read from that position.
                if (byteRange <= bytes.size) {
                    val flagBytes = bytes.copyOfRange(offset, byteRange)
                    offset += it.byteSize
                    // The value is scaled, then rounded to one decimal place. For example,
                    // InstantaneousSpeed raw 1234 gives 1234 * 0.01 = 12.34, times 10 = 123.4,
                    // rounded to 123, divided by 10 = 12.3, so the second decimal of the 0.01
                    // resolution is lost.
                    it.value = when (flagBytes.size) {
                        1 -> {
                            if (it.signed) {
                                flagBytes.toByte().toInt()
                            } else {
                                flagBytes.toUByte().toInt()
                            }
                        }

                        2 -> {
                            if (it.signed) {
                                flagBytes.toShort().toInt()
                            } else {
                                flagBytes.toUShort().toInt()
                            }
                        }

                        // TotalDistance and Steps are the 3-byte fields here. A zero byte is
                        // appended to each so that the 4-byte readers can be used.
                        3 -> {
                            // Pad 3-byte fields to 4 bytes
                            if (it.signed) {
                                val zero = byteArrayOf(flagBytes[0], flagBytes[1], flagBytes[2], 0)
                                zero.toInt()
                            } else {
                                val zero = byteArrayOf(flagBytes[0], flagBytes[1], flagBytes[2], 0)
                                zero.toUInt().toInt()
                            }
                        }

                        4 -> {
                            if (it.signed) {
                                flagBytes.toInt()
                            } else {
                                flagBytes.toUInt().toInt()
                            }
                        }

                        else -> {
                            // Not reached by the selected constants, whose widths are 1, 2, or 3.
                            0
                        }
                    }.times(it.resolution).times(10).let(::round).div(10)
                    result.add(it)
                }
            }
            return result
        }
    }
}
