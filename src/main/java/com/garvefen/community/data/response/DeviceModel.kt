/*
 * Immutable pair of an Int device type and a String name.
 */
package com.garvefen.community.data.response

data class DeviceModel(val device_type: Int, val device_name: String)
