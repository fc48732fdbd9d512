package com.garvefen.mobi.device.bluetoothLe.ftms

import com.garvefen.base.util.LOG
import com.clj.fastble.utils.HexUtil
import java.nio.ByteBuffer
import java.nio.ByteOrder

@OptIn(ExperimentalUnsignedTypes::class)
enum class TargetSettingFeaturesFlags(
    val flagBitNumber: Int
) {
    /*Supported target settings bit field*/
    SpeedTargetSetting(0),

    InclinationTargetSetting(1),

    ResistanceTargetSetting(2),

    PowerTargetSetting(3),

    HeartRateTargetSetting(4),

    // expended energy
    TargetedExpendedEnergyConfiguration(5),

    // number of steps for a target of Step Count
    TargetedStepNumberConfiguration(6),

    // number of strides for a target of Stride Count
    TargetedStrideNumberConfiguration(7),

    // distance
    TargetedDistanceConfiguration(8),

    // training time
    TargetedTrainingTimeConfiguration(9),

    // Time in Two HR Zones
    TargetedTimeinTwoHeartRateZonesConfiguration(10),

    // Time in Three HR Zones
    TargetedTimeinThreeHeartRateZonesConfiguration(11),

    // Time in Five HR Zones
    TargetedTimeinFiveHeartRateZonesConfiguration(12),

    IndoorBikeSimulationParameters(13),

    WheelCircumferenceConfiguration(14),

    SpinDownControl(15),

    // cadence
    TargetedCadenceConfiguration(16),

    ReservedforFutureUse(17);


    companion object {
        private fun getEnums(flag: Int): List<TargetSettingFeaturesFlags>{
            return TargetSettingFeaturesFlags.values().filter {
                it.flagBitNumber == flag
            }
        }

        fun convertBytesToFlags(bytes: ByteArray): List<TargetSettingFeaturesFlags> {
            LOG.I("123", "bytes size=${bytes.size}  ${HexUtil.formatHexString(bytes, true)}")
            // Fewer than 8 bytes gives an empty list. Bytes after index 7 are ignored.
            if (bytes.size < 8) return listOf()
            // Target setting features field occupies bytes 4..7
            val byte = bytes.copyOfRange(4, 8)
            // Read little-endian, so bytes 0C 00 00 00 give 12. That sets bits 2 and 3:
            // ResistanceTargetSetting and PowerTargetSetting.
            val target = ByteBuffer.wrap(byte).order(ByteOrder.LITTLE_ENDIAN).getInt()
            return TargetSettingFeaturesFlags.values().filter {
                // Only bits 0 to 17 are tested, so higher set bits are dropped.
                target shr it.flagBitNumber and 1 == 1
            }
        }



    }
}
