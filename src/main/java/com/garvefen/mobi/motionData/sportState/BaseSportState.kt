/*
 * No-op defaults for sport-state operations: setters and increments do nothing, and getters report
 * -1 or null until a subclass overrides them.
 */
package com.garvefen.mobi.motionData.sportState

open class BaseSportState {
    open fun setDeviceWeight(step: Double) {
    }

    open fun groupIndexInc() {
    }

    open var groupIndex: Int
        get() = -1
        set(value) {}
    open var trainId: Int
        get() = -1
        set(value) {}

    open fun getTrainStrokes(): List<Int>? = null

    open fun setTrainStrokes(l: List<Int>) {
    }
}
