/*
 * Turns the first four bytes of a fitness machine feature value into the list of features whose
 * bits are set, reading those bytes as one little-endian 32-bit integer. Each constant names its
 * bit, and fewer than four bytes give an empty list.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

import java.nio.ByteBuffer
import java.nio.ByteOrder

enum class FitnessMachineFeatureFlags(val flagBitNumber: Int) {
    AverageSpeed(0),
    Cadence(1),
    TotalDistance(2),
    Inclination(3),
    ElevationGain(4),
    Pace(5),
    StepCount(6),
    ResistanceLevel(7),
    StrideCount(8),
    ExpendedEnergy(9),
    HeartRateMeasurement(10),
    MetabolicEquivalent(11),
    ElapsedTime(12),
    RemainingTime(13),
    PowerMeasurement(14),
    ForceonBeltandPowerOutput(15),
    UserDataRetention(16),
    ReservedforFutureUse(17);

    companion object {
        private fun getEnums(bits: Int) : List<FitnessMachineFeatureFlags> = FitnessMachineFeatureFlags.values().filter {
            it.flagBitNumber == bits
        }

        fun convertBytesToFlags(bytes: ByteArray) : List<FitnessMachineFeatureFlags> {
            if (bytes.size < 4){
                return emptyList()
            }
            val flagField = ByteBuffer.wrap(bytes.copyOfRange(0, 4)).order(
                ByteOrder.LITTLE_ENDIAN).int
            // Bit n is tested after shifting right by n; for example, flag field 0x0402 yields
            // Cadence (bit 1) and HeartRateMeasurement (bit 10).
            val flags = FitnessMachineFeatureFlags.values().filter {
                ((flagField shr it.flagBitNumber) and 1) == 1
            }
            return flags
        }

    }
}
