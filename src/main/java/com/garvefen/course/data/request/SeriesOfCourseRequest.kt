package com.garvefen.course.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences

/**
 * @property page Int
 * @property num Int
 * @property context Int
 * @property mobi_id Int
 * @property device_type Int
 */
data class SeriesOfCourseRequest(
    val page: Int,
    val num: Int,
    val context: Int,
    val mobi_id: Int = Mobi.id,
    val device_type: Int = getPreferences().deviceType
)
