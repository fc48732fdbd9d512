/*
 * Scan result that adds a checked flag to a device entity and is parcelable through kotlinx
 * parcelize.
 */
package com.garvefen.mobi.device.data

import com.garvefen.database.db.entity.MobiDeviceEntity
import kotlinx.parcelize.Parcelize

@Parcelize
open class ScanDevice(
    var checked: Boolean = false
) : MobiDeviceEntity() {

    override fun toString(): String {
        return super.toString()
    }
}
