/*
 * Holds the incline settings that apply to the device: the adjustment method and the allowed
 * range, which is 0 to 12 until code in this module sets other values.
 */
package com.garvefen.mobi.device

object InclineConstant {

    /**
     * 坡度调节方式
     */
    var inclineAdjustmentMethod = 0
        internal set

    /**
     * 最小坡度值
     */
    var inclineMin = 0
        internal set

    /**
     * 最大坡度值
     */
    var inclineMax = 12
        internal set
}
