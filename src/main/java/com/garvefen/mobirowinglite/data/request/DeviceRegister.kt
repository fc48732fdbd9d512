/*
 * Device registration body where every field has a default, so DeviceRegister() needs no
 * arguments.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.ext.DEVICE_TOKEN

data class DeviceRegister(
    val device_token: String = DEVICE_TOKEN,
    val enterprise_id: Int = 19,
    val type: Int = 21,
    val app_version: Int = 123,
)
