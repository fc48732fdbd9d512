/*
 * Pairs new and previous SportState values; the constructor takes the new state first.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

import com.garvefen.mobi.sportstatemachineInterface.SportState

data class SportStateChangeEvent(val nowSate: SportState, val oldSate: SportState)
