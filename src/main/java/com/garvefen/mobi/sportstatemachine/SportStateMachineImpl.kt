/*
 * Implements ISportStateMachine by forwarding each call to shared singletons: device type and
 * sport status live in MotionStateMachine and resistance in MotionData, so every instance reads
 * and changes the same state.
 */
package com.garvefen.mobi.sportstatemachine

import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.ISportStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState

class SportStateMachineImpl : ISportStateMachine {
    override fun deviceType(): Int {
        return MotionStateMachine.deviceType
    }

    override fun setStatus(sportState: SportState) {
        MotionStateMachine.sportStatus = sportState
    }

    override fun resistance(): Int {
        return MotionData.resistance
    }

    override fun status(): SportState {
        return MotionStateMachine.sportStatus
    }
}
