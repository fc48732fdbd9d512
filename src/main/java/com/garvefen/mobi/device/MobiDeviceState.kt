/*
 * Connection lifecycle values used by both connection properties in MobiDeviceInfo and by the
 * per-address state map.
 */
package com.garvefen.mobi.device

enum class MobiDeviceState {
    CONNECTING,CONNECTED, DISCONNECTING, DISCONNECTED
}
