/*
 * Implements IFitnessBase by passing each call to the preferences extension, to values held on
 * Mobi, or to a utility, so other modules reach these settings through the interface. Device type
 * is written to both preferences and Mobi, but getDeviceType reads it back from Mobi only. The
 * device type name is kept only on Mobi and is never persisted.
 */
package com.garvefen.fitnessbase.spi.impl

import android.content.Context
import com.garvefen.base.spi.IFitnessBase
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.BleLogUtil
import com.garvefen.fitnessbase.utils.MultiLanguageUtil
import kotlin.math.roundToInt

class FitnessBaseImpl : IFitnessBase {
    /**
     * Writes both stores so the persisted value and the in-memory value that getDeviceType returns
     * stay equal.
     */
    override fun setDeviceType(deviceType: Int) {
        preferences.deviceType = deviceType
        Mobi.currentDeviceTypeValue = deviceType
    }

    override fun setCurrentDeviceTypeName(name: String) {
        Mobi.currentDeviceTypeName = name
    }

    override fun setSpeedUnit(unit: String) {
        preferences.speedUnit = unit
    }

    override fun getUserGender(): Int {
        val user = Mobi.user
        // Returns the enum ordinal, so the result depends on the declaration order of the gender
        // enum; with no user or no gender it returns 1.
        return user?.gender?.ordinal ?: 1
    }

    override fun getUserWeight(): Int {
        val user = Mobi.user
        // roundToInt rounds halves up, so 62.5 gives 63 and 62.4 gives 62, and it throws on NaN;
        // with no user or no weight the result is 60.
        return user?.weight?.roundToInt() ?: 60
    }

    override fun getDeviceTypeName(): String {
        return Mobi.currentDeviceTypeName
    }

    override fun getMobiId(): Int {
        return Mobi.id
    }

    override fun getAutoPauseTime(): Int {
        return preferences.autoPauseTime
    }

    override fun getAutoStopTime(): Int {
        return preferences.autoStopTime
    }

    override fun getCaloriesCalculateType(): Int {
        return preferences.caloriesCalculateType
    }

    override fun attachBaseContext(context: Context): Context {
        // Only the TW flavor wraps the context; if the wrapper returns null, the original context
        // is used instead.
        return if (Config.isFlavorTW()){
            MultiLanguageUtil.attachTWBaseContext(context) ?: context
        }else{
            context
        }
    }

    override fun getBluetoothLogEnable(): Boolean {
        return preferences.bluetoothLog
    }

    override fun saveBluetoothLog(content: String, bleName: String): String {

        return BleLogUtil.saveLog(content, bleName)
    }
    override fun getDeviceType(): Int {
        return Mobi.currentDeviceTypeValue
    }

    override fun getBluetoothLogAutoUpload(): Boolean {
        return preferences.bluetoothLogAutoUpload
    }

    override fun getPlanId(): Int {
        return preferences.planId
    }

    override fun getKeepDistance(): Int {
        return preferences.keepDistance
    }

    override fun getLogoIconDrawableId(): Int = R.mipmap.fitness_icon_logo
}
