/*
 * Reads the user's weight and records the current device type name through the IFitnessBase
 * service that getAuto finds. When no service is found it falls back to a default weight or does
 * nothing.
 */
package com.garvefen.mobi.device

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IFitnessBase

object MobiDeviceConstant {

    /**
     * 体重，默认 60
     */
    internal val userWeight: Int
        get() {
            // If there is no IFitnessBase service, or it returns null, the weight is 60.
            val weight = getAuto<IFitnessBase>()?.getUserWeight() ?: 60
            return weight
        }

    internal fun setCurrentDeviceTypeName(name: String) {
        getAuto<IFitnessBase>()?.also {
            it.setCurrentDeviceTypeName(name)
        }
    }
}
