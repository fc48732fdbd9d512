/*
 * Describes a supported device by type, brand and name. It implements LiveEvent so that
 * LiveEventBus can carry it.
 */
package com.garvefen.mobi.device.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SupportDeviceInfo(
    /**
     * 设备类型
     */
    val deviceType: String,
    /**
     * 品牌名称
     */
    val brandName: String,
    /**
     * 设备名称
     */
    val deviceName: String
) : LiveEvent
