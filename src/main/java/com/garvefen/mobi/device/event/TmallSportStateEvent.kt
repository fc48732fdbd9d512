/*
 * Wraps one SportState value, and data-class equality compares that state.
 */
package com.garvefen.mobi.device.event

import com.garvefen.mobi.sportstatemachineInterface.SportState

data class TmallSportStateEvent(val state: SportState)
