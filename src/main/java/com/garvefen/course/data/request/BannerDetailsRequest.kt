/*
 * Banner request for episode IDs; device_type and mobi_id defaults are read at each construction.
 */
package com.garvefen.course.data.request

import androidx.annotation.Keep
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences

@Keep
data class BannerDetailsRequest(
    val episode_id_list: List<Int>,
    val device_type: Int = getPreferences().deviceType,
    val mobi_id: Int = Mobi.id
)
