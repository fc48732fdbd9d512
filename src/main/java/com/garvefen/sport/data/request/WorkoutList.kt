/*
 * Holds list paging and filter values; omitted mobi_id and device_type are read from Mobi and
 * preferences at each construction.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences

data class WorkoutList(
    val data_type: Int,
    val page: Int,
    val page_num: Int = 20,
    val intensity: Int = 0,
    val mobi_id: Int = Mobi.id,
    val device_type: Int = preferences.deviceType
)
