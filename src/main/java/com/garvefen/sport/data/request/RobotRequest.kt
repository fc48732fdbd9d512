/*
 * Body whose device type is read from preferences at construction, with competition type
 * defaulting to 1.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.preferences

data class RobotRequest(
    val device_type: Int = preferences.getDeviceType(),
    val competition_type: Int = 1
)
