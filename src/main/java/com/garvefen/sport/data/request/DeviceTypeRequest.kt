/*
 * Open base class whose device_type is read from preferences when an instance is constructed.
 */
package com.garvefen.sport.data.request

import com.garvefen.fitnessbase.ext.preferences

open class DeviceTypeRequest {
    val device_type: Int = preferences.deviceType
}
