/*
 * Month and mobi_id payload; device_type is read from getPreferences() at each construction.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.ext.getPreferences

data class Month(
    val month: String,
    val mobi_id: Int,
    val device_type: Int = getPreferences().deviceType
)
