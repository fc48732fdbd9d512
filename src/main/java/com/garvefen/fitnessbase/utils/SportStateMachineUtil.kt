package com.garvefen.fitnessbase.utils

import com.garvefen.base.ext.getString
import com.garvefen.fitnessbase.R

object SportStateMachineUtil {
    /**
     * Unknown ids, including 4–9, fall back to the rowing machine label.
     */
    fun getDeviceText(id: Int): String = when (id) {
        0 -> getString(R.string.rowing_machine)
        1 -> getString(R.string.cycling_bike)
        2 -> getString(R.string.elliptical_machine)
        3 -> getString(R.string.treadmill_machine)
        10 -> getString(R.string.small_machine)
        else -> getString(R.string.rowing_machine)
    }
}
