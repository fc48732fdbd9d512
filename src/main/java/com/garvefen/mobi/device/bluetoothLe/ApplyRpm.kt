/*
 * Wraps an RPM reading as a function that passes it to updateBikeOrEllipticalRPM, substituting a
 * default by device type when the reading is out of range.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.getDeviceType

internal class ApplyRpm(private val rpm: Double) : (DeviceMotionDataCallBack) -> Unit {
    override operator fun invoke(it: DeviceMotionDataCallBack) {
        // Truncation comes first: 200.9 becomes 200 and passes, 0.9 becomes 0 and falls through;
        // device types other than the two below get no update.
        if (rpm.toInt() in 1..200) {
            it.updateBikeOrEllipticalRPM(rpm)
        } else {
            // Out-of-range RPM falls back to a fixed value per device type
            if (getDeviceType() == DeviceType.BIKE.ordinal) {
                it.updateBikeOrEllipticalRPM(60.0)
            }
            if (getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                it.updateBikeOrEllipticalRPM(30.0)
            }
        }
    }
}
