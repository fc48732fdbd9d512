/*
 * Carries one workout's summary as a Request, filling distance, mode, calories, device token and
 * box name from shared SportStateMachine and Mobi state by default.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi

/**
 * Defaults are read each time one is constructed, capturing that shared state at that moment; mode
 * is sent as the enum ordinal, and box_name is null when no sport device is current.
 */
data class Upload(
    val max_speed: Double,
    val mean_speed: Double,
    val start_time: String,
    val end_time: String,
    val oars: Int? = null,
    val max_frequency: Double? = null,
    val mean_frequency: Double? = null,
    val max_resistance: Double? = null,
    val mean_resistance: Double? = null,
    val max_heartrate: Double = 0.0,
    val mean_heartrate: Double = 0.0,
    val distance: Double = SportStateMachine.distance,
    val mobi_device_token: String = Mobi.DEVICE_TOKEN,
    val mode: Int = SportStateMachine.mode.ordinal,
    val calorie: Double = SportStateMachine.calories,
    val record_type: Int = 12,
    val box_name: String? = Mobi.currentSportDevice?.name
) : Request()
