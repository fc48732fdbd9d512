/*
 * Immutable record of one chart entry: five scores, ids, a success flag and an update time.
 */
package com.garvefen.mobi.sportstatemachine.data

/**
 * Only skill may be null; it defaults to 0.0.
 */
data class ChartInfoBean(val device_type: Int,
                         val endurance: Double,
                         val explosive: Double,
                         val id: Int,
                         val mobi_id: Int,
                         val skill: Double? = 0.0,
                         val speed: Double,
                         val spurt: Double,
                         val success: Boolean,
                         val update_time: String)
