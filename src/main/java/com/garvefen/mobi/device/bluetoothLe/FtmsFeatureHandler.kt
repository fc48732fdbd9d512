/*
 * Reads the fitness machine feature bytes and records, in the shared ResistanceConstant and
 * TreadmillConstant fields, how resistance, speed and incline can be adjusted. The same payload is
 * parsed twice, once for machine features and once for target-setting features. Because the
 * target-setting pass runs last, its value 3 overrides any value 2 set by the first pass. Fields
 * with no matching flag keep their previous values.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.bluetoothLe.ftms.FitnessMachineFeatureFlags
import com.garvefen.mobi.device.bluetoothLe.ftms.TargetSettingFeaturesFlags
import timber.log.Timber

internal object FtmsFeatureHandler : (ByteArray) -> Unit {

    override fun invoke(data: ByteArray) {
        Timber.d("BluetoothLeService-Fitness_Machine_Feature 2acc")
        val machineFeatureFlags = FitnessMachineFeatureFlags.convertBytesToFlags(data)
        for (flag in machineFeatureFlags) {
            Timber.i("Fitness_Machine_Feature:" + flag.name)
            if (flag.name == FitnessMachineFeatureFlags.ResistanceLevel.name) {
                ResistanceConstant.resistanceMode = 2
            }
            if (flag.name == FitnessMachineFeatureFlags.Inclination.name) {
                TreadmillConstant.inclineAdjustmentMethod = 2
            }
        }
        val settingFeaturesFlags = TargetSettingFeaturesFlags.convertBytesToFlags(data)
        for (flag in settingFeaturesFlags) {
            Timber.i("Fitness_Machine_Feature:" + flag.name)
            // Example: if both resistance flags are present, resistanceMode ends as 3.
            if (flag.name == TargetSettingFeaturesFlags.ResistanceTargetSetting.name) {
                ResistanceConstant.resistanceMode = 3
            }
            if (flag.name == TargetSettingFeaturesFlags.SpeedTargetSetting.name) {
                TreadmillConstant.speedAdjustmentMethod = 3
            }
            if (flag.name == TargetSettingFeaturesFlags.InclinationTargetSetting.name) {
                TreadmillConstant.inclineAdjustmentMethod = 3
            }
        }
    }
}
