/*
 * Competition room list parameters whose default device type is read from preferences when
 * constructed, with num 100 and page 1.
 */
package com.garvefen.user.data.event

import com.garvefen.fitnessbase.ext.preferences

data class CompetitionRoomList(
    val competition_type: Int,
    val device_type: Int = preferences.deviceType,
    val num: Int = 100,
    val page: Int = 1
)
