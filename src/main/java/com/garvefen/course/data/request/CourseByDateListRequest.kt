/*
 * Date-based course query whose id and device type defaults are read anew at each construction.
 */
package com.garvefen.course.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences

data class CourseByDateListRequest(
    val context: Int,
    val date: String? = null,
    val mobi_id: Int = Mobi.id,
    val device_type: Int = getPreferences().deviceType,
)
