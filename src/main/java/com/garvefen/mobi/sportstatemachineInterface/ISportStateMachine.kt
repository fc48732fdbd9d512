/*
 * Reports device type, resistance and workout state, and sets the state.
 */
package com.garvefen.mobi.sportstatemachineInterface

/**
 * 运动状态机，由 ServiceLoader 加载
 */
interface ISportStateMachine {
    fun deviceType(): Int
    fun setStatus(sportState: SportState)
    fun resistance(): Int
    fun status(): SportState
}
