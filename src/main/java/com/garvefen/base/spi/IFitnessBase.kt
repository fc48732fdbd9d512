/*
 * Contract through which the base module reaches app-level fitness settings: device type and name,
 * Bluetooth log saving and its upload flags, speed unit, and integer values for auto pause and
 * stop, distance, calorie method, user gender and weight, and ids.
 */
package com.garvefen.base.spi

import android.content.Context

interface IFitnessBase {
    /**
     * Returns the Context to use, so an implementation may hand back a wrapped one.
     */
    fun attachBaseContext(context: Context): Context
    fun getLogoIconDrawableId(): Int
    fun getDeviceTypeName(): String

    /**
     * 保存蓝牙日志
     * @param dirPath String
     * @param fileName String
     */
    fun saveBluetoothLog(dirPath: String, fileName: String): String

    /**
     * 蓝牙日志上传是否开启
     */
    fun getBluetoothLogEnable(): Boolean

    /**
     * 蓝牙日志自动上传功能是否开启
     */
    fun getBluetoothLogAutoUpload(): Boolean
    fun getDeviceType(): Int
    fun setCurrentDeviceTypeName(name: String)

    /**
     * 设置当前使用的速度单位
     */
    fun setSpeedUnit(unit: String)

    fun setDeviceType(type: Int)
    fun getAutoPauseTime(): Int
    fun getAutoStopTime(): Int
    fun getKeepDistance(): Int
    fun getCaloriesCalculateType(): Int
    fun getUserGender(): Int
    fun getUserWeight(): Int
    fun getMobiId(): Int
    fun getPlanId(): Int

}
