/*
 * Asks for one summary on a month_day; when omitted, device_type comes from preferences and
 * mobi_id from Mobi.id, both read at construction.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences

data class SportsSummaryRequest(
    val summary: Int,
    val month_day: String,
    val device_type: Int = getPreferences().deviceType,
    val mobi_id: Int = Mobi.id
)
