/*
 * Immutable holder for a device record made of integer ids, counters and type codes plus timestamp
 * strings, with data-class equality and copy.
 */
package com.garvefen.fitnessbase.data.response

data class DeviceResisterResponse(
	val app_type: Int,
	val app_version: Int,
	val enterprise_id: Int,
	val id: Int,
	val last_checkin_time: String,
	val last_upload_time: String,
	val mobi_device_token: String,
	val number_of_logins: Int,
	val register_time: String,
	val soft_hard_exception: Int,
	val type: Int
)
