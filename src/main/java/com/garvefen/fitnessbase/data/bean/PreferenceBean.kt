/*
 * Holds one preference of a given type; content and device_type stay mutable.
 */
package com.garvefen.fitnessbase.data.bean

data class PreferenceBean(
        val type: Int,
    var content: String,
        var device_type: Int,
)
