/*
 * Paged sport-data request; mobi_id and device_type default to the Mobi values read each time an
 * instance is built.
 */
package com.garvefen.sharingcenter.data.request

import com.garvefen.fitnessbase.base.Mobi

data class SportDataRequest(
    val mode: Int,
    val page: Int,
    val num: Int,
    val mobi_id: Int = Mobi.id,
    val device_type: Int = Mobi.currentDeviceTypeValue
)
