/*
 * Room creation parameters defaulting to the stored device type, limit_num 5, desc "match" and
 * competition type 1.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.preferences

data class CreateRoomRequest(
    val device_type: Int = preferences.deviceType,
    val limit_num: Int = 5,
    val desc: String = "match",
    val competition_type: Int = 1,
)
