/*
 * Base request whose defaults read Mobi.id and the stored deviceType again each time an instance
 * is built.
 */
package com.garvefen.fitnessbase.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences

open class Request(
    val mobi_id: Int = Mobi.id,
    val device_type: Int = getPreferences().deviceType,
)
