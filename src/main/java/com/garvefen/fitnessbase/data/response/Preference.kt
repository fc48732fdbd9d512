/*
 * A typed preference record whose content and device type stay mutable.
 */
package com.garvefen.fitnessbase.data.response

data class Preference(
    val type: Int,
    var content: String,
    var device_type: Int
)
