/*
 * Dagger module for the scan screen: it binds ScanPresenter and ScanUI to the contract types and
 * supplies the BluetoothAdapter injected into ScanActivity.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ScanModule {

    @Provides
    fun taskPresenter(
        presenter: ScanPresenter
    ): ScanContract.Presenter = presenter

    @Provides
    fun view(
        view: ScanUI
    ): ScanContract.View = view

    @Provides
    fun provideBluetoothAdapter(context: Context): BluetoothAdapter {
        // The adapter comes from the system BluetoothManager, which returns null on hardware
        // without Bluetooth.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return bluetoothManager.adapter
    }
}
