/*
 * Holds a start/end time range for a mobi_id; device_type is read from preferences whenever an
 * instance is built without one.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.ext.getPreferences

data class SportDaysList(
    val start_time: String,
    val end_time: String,
    val mobi_id: Int,
    val device_type: Int = getPreferences().deviceType
)
