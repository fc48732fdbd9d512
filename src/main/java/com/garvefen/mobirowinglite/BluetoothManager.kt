package com.garvefen.mobirowinglite

import com.garvefen.base.event.RxBus

/**
 * The machine's BLE connection state as BluetoothLeService reports it; every change is posted on
 * RxBus as this object, so the sport page and the device list can redraw.
 */
object BluetoothManager {
    enum class State { CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED }

    private var state = State.DISCONNECTED

    val bluetoothState: State get() = state

    fun setBluetoothState(state: State) {
        this.state = state
        RxBus.post(this)
    }
}
