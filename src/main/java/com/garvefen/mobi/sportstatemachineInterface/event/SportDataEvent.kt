/*
 * A plain class with one Int field, so equality compares references, not values.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

class SportDataEvent (
    val signalIntervalFrequency:Int = 0,
)
