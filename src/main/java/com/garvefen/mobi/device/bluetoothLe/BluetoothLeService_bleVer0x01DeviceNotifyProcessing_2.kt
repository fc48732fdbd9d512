package com.garvefen.mobi.device.bluetoothLe

import kotlin.jvm.internal.Lambda
import log.Logger

internal object BluetoothLeService_bleVer0x01DeviceNotifyProcessing_2 : Lambda<Unit>(0), () -> Unit {
    /**
     * Logs only; takes no arguments and changes no state.
     */
    override fun invoke() {
        Logger.d("BluetoothLeService-didConnectMobiBox::onNotifySuccess")
    }
}
