package com.garvefen.mobi.device

import android.os.Build

/**
 * mobiPad info
 */
object MobiPadInfo {

    /**
     * ServiceDeviceInformation 设备型号
     */
    var modelNumber = ""

    /**
     * ServiceDeviceInformation 设备制造供应商
     */
    var manufacturerName = ""

    /**
     * ServiceDeviceInformation 设备出厂硬件修订版本
     */
    var hardwareRevision = ""

    /**
     * ServiceDeviceInformation 设备固件修订版本
     */
    var firmwareRevision = ""

    /**
     * 系统定制商
     */
    val brand: String = Build.BRAND

    /**
     * 设备
     */
    val device: String = Build.DEVICE

    /**
     * 主板
     */
    val board: String = Build.BOARD

    /**
     * 制造商
     */
    val manufacturer: String = Build.MANUFACTURER

    /**
     * 型号
     */
    val model: String = Build.MODEL

    /**
     * 产品
     */
    val product: String = Build.PRODUCT
}
