// Stand-in for NetworkMonitor's NetworkState (com.kongqw.network.monitor, not served by the
// registry): what the device is connected through.
package com.kongqw.network.monitor.enums;

public enum NetworkState {
    NONE,
    WIFI,
    CELLULAR,
    /** Any other network, such as Ethernet. */
    OTHER
}
