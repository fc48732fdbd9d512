/*
 * Request whose type and state default to null; mobi_id and device_type take Mobi values read at
 * construction.
 */
package com.garvefen.sharingcenter.data.request

import com.garvefen.fitnessbase.base.Mobi

data class TypeRequest(
    val type: Int? = null,
    val state: Int? = null,
    val mobi_id: Int = Mobi.id,
    val device_type: Int = Mobi.currentDeviceTypeValue
)
