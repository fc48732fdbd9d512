/*
 * Holds two mutable integers: an interval and the current heart-rate count.
 */
package com.garvefen.mobi.device.event

data class BleV2Event8811(
    /**
     * 间隔
     */
    var interval: Int,
    /**
     * 当前心率的次数
     */
    var count: Int
)
