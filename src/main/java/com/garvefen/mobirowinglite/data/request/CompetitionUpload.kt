/*
 * Carries a list of Double section values, an integer type and a device token as a Request
 * subtype.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.mobirowinglite.data.Mobi

/**
 * The mobi_device_token default reads Mobi.DEVICE_TOKEN when each instance is built, unless a
 * caller passes another value.
 */
data class CompetitionUpload(val section: List<Double>, val type: Int, val mobi_device_token: String = Mobi.DEVICE_TOKEN):Request()
