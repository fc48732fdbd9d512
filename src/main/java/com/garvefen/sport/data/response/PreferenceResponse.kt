/*
 * Pairs a fixed integer type with content and device_type, both reassignable.
 */
package com.garvefen.sport.data.response

data class PreferenceResponse(val type: Int, var content: String, var device_type: Int)
