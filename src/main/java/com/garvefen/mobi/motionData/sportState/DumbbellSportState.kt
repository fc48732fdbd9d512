/*
 * Dumbbell state that stores its own training id, stroke list, group index and weight in place of
 * the base no-ops, and mirrors every weight change into the shared MotionData.dumbbellWeight.
 */
package com.garvefen.mobi.motionData.sportState

import com.garvefen.mobi.motionData.MotionData

class DumbbellSportState : BaseSportState() {
    var trainingStrokes: List<Int>? = null
    var trainingId: Int = -1

    override fun getTrainStrokes(): List<Int>? = trainingStrokes

    override fun setTrainStrokes(l: List<Int>) {
        trainingStrokes = l
    }

    override var trainId: Int
        get() = trainingId
        set(value) {
            trainingId = value
        }

    var dumbbellGroupIndex: Int = 0
    override var groupIndex: Int
        get() = dumbbellGroupIndex
        set(value) {
            dumbbellGroupIndex = value
        }

    var dumbbellWeight: Double = 0.0
        set(value) {
            // Only a changed value is stored and pushed to MotionData, so setting the same weight
            // again leaves the shared value untouched.
            if (value != field) {
                field = value
                MotionData.dumbbellWeight = value
            }
        }

    override fun setDeviceWeight(step: Double) {
        dumbbellWeight = step
    }

    override fun groupIndexInc() {
        dumbbellGroupIndex++
    }
}
