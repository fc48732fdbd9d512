/*
 * Asks for a page of summaries that starts at start (default 1) and holds num items (default 100);
 * device_type defaults to the stored preference.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.ext.getPreferences

data class SportsSummariesRequest(
    val start: Int = 1,
    val num: Int = 100,
    val mobi_id: Int,
    val device_type: Int = getPreferences().deviceType
)
