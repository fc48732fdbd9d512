/*
 * Reports the connected box's device type and subtype to a motion-data callback, unless the
 * current device entity is flagged as an uninitialized box. The type is read from a shared
 * reference cell when the callback runs, so it reflects whatever value the enclosing code last
 * stored there.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V1Handler
import com.garvefen.database.db.DeviceType
import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.tools.isFalse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class BluetoothLeService_bleVer0x01DeviceNotifyProcessing_1_3(
    private val deviceType: Ref.ObjectRef<DeviceType>,
    private val service: V1Handler,
    private val subType: Byte
) : Lambda<Unit>(1), (Any) -> Unit {
    fun checkUninitializedBox(callback: DeviceMotionDataCallBack) {
        // Only DeviceType entries with ordinal 0 to 3 qualify; for those, firstConnect is cleared
        // even when there is no current entity, and then no update is sent.
        if (deviceType.element.ordinal < 4) {
            service.firstConnect = false
            MobiDeviceInfo.currentMobiDeviceEntity?.let {
                it.uninitializedBox.isFalse {
                    callback.updateDeviceType(
                        MobiDeviceType(
                            deviceType.element.ordinal,
                            subType
                        )
                    )
                }
            }

        }
    }

    override fun invoke(p1: Any) {
        checkUninitializedBox(p1 as DeviceMotionDataCallBack)
    }
}
