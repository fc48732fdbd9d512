/*
 * Pairs a treadmill's current state code with a state method code; both must be supplied.
 */
package com.garvefen.vantron.dataBean

data class TreadmillStatusBean(
    var currentState:Int,
    var stateMethod:Int
)
