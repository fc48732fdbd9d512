/*
 * Room sync request sending section values and a value for a room along with live workout figures.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine

/**
 * Defaults copy SportStateMachine's speed, stroke rate, calories, heart rate and resistance when
 * constructed, so construct just before sending; flag defaults to 0.
 */
data class RoomSync(
    val id: String,
    val section: MutableList<Double>,
    val value: Double,
    val speed: Double = SportStateMachine.instant.speed,
    val frequency: Double = SportStateMachine.instant.spm,
    val calorie: Double = SportStateMachine.calories,
    val heartrate: Int = SportStateMachine.heartRate,
    val resistance: Int = SportStateMachine.resistance,
    val flag: Int = 0
) : Request()
