/*
 * Paged room list query that defaults to page 0 of 20, with device type read from preferences.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.preferences

data class RoomListRequest(
    val competition_type: Int,
    val device_type: Int = preferences.getDeviceType(),
    val num: Int = 20,
    val page: Int = 0
)
