/*
 * Hands a CUpdateEvent to CalculateSportData's singleInstance, doing nothing while that instance
 * is null.
 */
package com.garvefen.result.ui.resultpro

import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.result.util.CalculateSportData

suspend fun handelData2(event: CUpdateEvent) {
    CalculateSportData.singleInstance?.handleSportData(event)
}
