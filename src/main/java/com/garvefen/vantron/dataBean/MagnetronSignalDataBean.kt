/*
 * Holds a signal interval and signal count as mutable integers, both defaulting to zero.
 */
package com.garvefen.vantron.dataBean

data class MagnetronSignalDataBean(
    var signalInterval: Int = 0,
    var signalCount: Int = 0
)
