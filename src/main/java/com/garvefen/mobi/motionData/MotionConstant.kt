/*
 * Exposes fitness settings taken from the IFitnessBase implementation that getAuto returns. Each
 * property is a getter that looks the provider up again on every read, so nothing is cached here
 * and values follow the provider's current ones. When no provider is found, each property falls
 * back to a fixed default.
 */
package com.garvefen.mobi.motionData

import android.content.Context
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IFitnessBase
import com.blankj.utilcode.util.Utils

object MotionConstant {
    const val rpm2SpeedCoefficient = 2.68

    /**
     * Falls back to 0 when no provider is found, as do the other numeric settings except weight
     * and gender.
     */
    internal val keepDistance: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getKeepDistance()
            ?: 0

    internal val autoStopTime: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getAutoStopTime()
            ?: 0

    internal val autoPauseTime: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getAutoPauseTime()
            ?: 0

    internal val caloriesCalculateType: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getCaloriesCalculateType()
            ?: 0

    /**
     * Reads from the provider, not from the preference that setDeviceType writes.
     */
    internal val deviceType: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getDeviceType()
            ?: 0
    internal val deviceTypeTypeName : String
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getDeviceTypeName()
            ?: ""

    internal fun setDeviceType(deviceType: Int){
        // The value is saved under flutter.device_type with apply(), which writes asynchronously,
        // and is then passed to the provider. The preference is written even when no provider is
        // found.
        val sharedPreferences = Utils.getApp().getSharedPreferences("FlutterSharedPreferences_preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("flutter.device_type",deviceType).apply()
        (getAuto(IFitnessBase::class) as IFitnessBase?)?.setDeviceType(deviceType)
    }

    internal val mobiID: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getMobiId()
            ?: 0

    internal val planID: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getPlanId()
            ?: 0

    /**
     * Weight and gender fall back to 60 and 1 rather than 0.
     */
    internal val userWeight: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getUserWeight()
            ?: 60

    internal val userGender: Int
        get() = (getAuto(IFitnessBase::class) as IFitnessBase?)?.getUserGender()
            ?: 1
}
