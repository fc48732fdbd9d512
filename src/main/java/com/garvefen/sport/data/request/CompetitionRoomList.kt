/*
 * Room-list query defaulting to the stored device type, page 1, size 100.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.preferences

data class CompetitionRoomList(
    val competition_type: Int,
    val device_type: Int = preferences.deviceType,
    val num: Int = 100,
    val page: Int = 1,
)
