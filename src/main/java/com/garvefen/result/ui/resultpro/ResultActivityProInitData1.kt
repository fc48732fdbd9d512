/*
 * Passes a fresh CUpdateEvent to the CalculateSportData singleton's handleSportData, and does
 * nothing while singleInstance is null.
 */
package com.garvefen.result.ui.resultpro

import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.result.util.CalculateSportData

object ResultActivityProInitData1 : Function0<Unit> {
    override fun invoke() {
        CalculateSportData.singleInstance?.handleSportData(CUpdateEvent())
    }
}
