/*
 * Wraps a battery payload in an FtmsBatteryUpdater and passes it to isNotNull along with the
 * current device entity.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.isNotNull

internal object FtmsBatteryHandler : (ByteArray) -> Unit {

    override fun invoke(data: ByteArray) {
        isNotNull(MobiDeviceInfo.currentMobiDeviceEntity, FtmsBatteryUpdater(data))
    }
}
