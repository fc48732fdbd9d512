/*
 * Maps a device type id to its localized name; ids 0–3 and 10 have their own strings, and any
 * other id falls back to the rowing machine label.
 */
package com.garvefen.fitnessbase.utils

import com.garvefen.base.ext.getString
import com.garvefen.fitnessbase.R

object SportStateMachineUtil {
    fun getDeviceText(id: Int): String = when (id) {
        0 -> R.string.rowing_machine.getString()
        1 -> R.string.cycling_bike.getString()
        2 -> R.string.elliptical_machine.getString()
        3 -> R.string.treadmill_machine.getString()
        10 -> R.string.small_machine.getString()
        else -> R.string.rowing_machine.getString()
    }
}
