/*
 * Writes one fixed debug log line each time it is invoked and takes no arguments.
 */
package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object BluetoothLeService_bleVer0x01DeviceNotifyProcessing_2 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        Timber.d("BluetoothLeService-didConnectMobiBox::onNotifySuccess")
    }
}
