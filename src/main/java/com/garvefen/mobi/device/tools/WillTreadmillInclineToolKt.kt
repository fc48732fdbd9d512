/*
 * Detects one treadmill model and maps its incline between device and displayed values, with
 * device steps above 16 shown two apart.
 */
package com.garvefen.mobi.device.tools

import com.garvefen.database.db.entity.MobiDeviceEntity
import com.garvefen.mobi.device.MobiDeviceInfo
import com.clj.fastble.utils.HexUtil

/**
 * True only for a current entity whose machine type is the hex string of byte 22 and whose subtype
 * index is 19.
 */
val isWillTreadmill: () -> Boolean = {
    val baseInfo: MobiDeviceEntity? = MobiDeviceInfo.currentMobiDeviceEntity
    baseInfo != null && baseInfo.machineType == HexUtil.formatHexString(byteArrayOf(22), false) && baseInfo.deviceType.deviceSubtypeIndex.toInt() == 19

}

/**
 * Example: 20 maps to 24, 26 and up clamp to 36, and values below -1 reach else and give -6.
 */
fun realValue2ShowValue(realIncline: Int): Int{
    return when(realIncline){
        -1 -> -6 // -1 maps to the marker value -6
        in 0..16 -> realIncline
        17 -> 18
        18 -> 20
        19 -> 22
        20 -> 24
        21 -> 26
        22 -> 28
        23 -> 30
        24 -> 32
        25 -> 34
        in 26..Int.MAX_VALUE -> 36
        in -1..Int.MAX_VALUE -> 0
        else -> -6
    }
}

/**
 * Odd display values above 16 such as 17, and -5 through -1, reach the -6 range branch and give 0;
 * 37 and above clamp to 26.
 */
fun showValue2RealValue(showIncline: Int): Int{
    return when(showIncline){
        -6 -> -1 // marker value -6 maps back to -1
        in 0..16 -> showIncline
        18 -> 17
        20 -> 18
        22 -> 19
        24 -> 20
        26 -> 21
        28 -> 22
        30 -> 23
        32 -> 24
        34 -> 25
        36 -> 26
        in 37..Int.MAX_VALUE -> 26
        in -6..Int.MAX_VALUE -> 0
        else -> -1
    }
}
