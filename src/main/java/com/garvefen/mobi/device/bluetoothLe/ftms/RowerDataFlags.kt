/*
 * Decodes a rower data notification: a two-byte flag word picks which constants are present, and
 * the bytes after it are read field by field in declaration order, scaled by resolution and stored
 * in each constant's value. convertBytesToData calls convertBytesToFlags first. The list it
 * returns holds the shared enum singletons, so the next call overwrites the values seen through
 * it.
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
 * value is a var on each constant, so a constant that a packet does not select keeps its default
 * 1.0 or whatever an earlier packet wrote.
 */
enum class RowerDataFlags(
    val flagBitNumber: Int,
    val byteSize: Int,
    val signed: Boolean,
    val resolution: Double,
    var value: Double = 1.0
) {
    // Rower Data
    // Bit 0
    ExceedsAttMtuSize(0, 0, false, 0.0),

    StrokeRate(0, 1, false, 0.5),
    StrokeCount(0, 2, false, 1.0),

    AverageStrokeRate(1, 1, false, 0.5),

    TotalDistance(2, 3, false, 1.0),

    InstantaneousPace(3, 2, false, 1.0),

    AveragePace(4, 2, false, 1.0),

    InstantaneousPower(5, 2, true, 1.0),

    AveragePower(6, 2, true, 1.0),

    ResistanceLevel(7, 2, true, 1.0),

    TotalEnergy(8, 2, false, 1.0),
    /**
     * Bit 8 selects all three energy constants, read back to back as 2 + 2 + 1 = 5 bytes.
     */
    EnergyPerHour(8, 2, false, 1.0),
    EnergyPerMinute(8, 1, false, 1.0),

    HeartRate(9, 1, false, 1.0),

    MetabolicEquivalent(10, 1, false, 0.1),

    ElapsedTime(11, 2, false, 1.0),

    RemainingTime(12, 2, false, 1.0);

    companion object {
        private const val FLAG_SIZE = 2

        private fun convertBytesToFlags(bytes: ByteArray): List<RowerDataFlags> {
            // Needs at least FLAG_SIZE bytes, or copyOfRange throws.
            val flags = bytes.copyOfRange(0, FLAG_SIZE).toUShort().toInt()

            return values().filter {
                // ExceedsAttMtuSize is never returned, so its zero-byte entry takes no part in
                // parsing.
                if (it.name != ExceedsAttMtuSize.name) {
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

        fun convertBytesToData(bytes: ByteArray): List<RowerDataFlags> {
            val flags = convertBytesToFlags(bytes)
            val result = mutableListOf<RowerDataFlags>()
            Timber.d("RowerDataFlags: $flags")
            // Strip flag bytes
            var offset = FLAG_SIZE
            flags.forEach {
                val byteRange = offset + it.byteSize
                // A field that would run past the end is left out of the result and offset is not
                // advanced, so any later field is read from the same position.
                if (byteRange <= bytes.size) {
                    var flagBytes = bytes.copyOfRange(offset, byteRange)
                    offset += it.byteSize
                    // Pad 3-byte fields to 4 bytes
                    if (it.byteSize == 3) {
                        flagBytes = byteArrayOf(flagBytes[0], flagBytes[1], flagBytes[2], 0)
                    }
                    // The raw integer is multiplied by resolution and rounded to one decimal
                    // place, with round sending ties to even. For example, StrokeRate raw 45 gives
                    // 45 * 0.5 = 22.5, times 10 = 225, rounded 225, divided by 10 = 22.5.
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

                        4 -> {
                            if (it.signed) {
                                flagBytes.toInt()
                            } else {
                                flagBytes.toUInt().toInt()
                            }
                        }

                        else -> {
                            // Not reached by the selected constants, whose widths are 1, 2, or 3
                            // padded to 4.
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
