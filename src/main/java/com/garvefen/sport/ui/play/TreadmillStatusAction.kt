/*
 * A singleton no-argument callback that calls MobiDeviceModule.switchTreadmillStatus.
 */
package com.garvefen.sport.ui.play

import com.garvefen.mobi.device.MobiDeviceModule

object TreadmillStatusAction : Function0<Unit>{

    override operator fun invoke() {
        MobiDeviceModule.switchTreadmillStatus()
    }
}
