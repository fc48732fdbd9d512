/*
 * Hands a CompetitionEvent to SwitchDeviceUtil.changeDeviceType to change the device type.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.mobirowinglite.util.SwitchDeviceUtil
import kotlinx.coroutines.CoroutineScope

class OnCreate4CompetitionChange {
    /**
     * Runs on the caller's dispatcher because nothing here switches threads.
     */
    suspend operator fun invoke(scope: CoroutineScope,event: CompetitionEvent){
        SwitchDeviceUtil.changeDeviceType(event)
    }
}
