// Part of the FastBle stand-in (com.clj.fastble is not served by a registry). There is no BLE
// radio here: a run or a test registers the peripherals that it wants the app to find with
// BleManager.getInstance().addVirtualPeripheral(...), and scans, connects, reads, writes and
// notifications go to them and nowhere else.
package com.clj.fastble;

import android.bluetooth.BluetoothGattService;
import java.util.List;

public interface VirtualPeripheral {
    String getMac();

    String getName();

    /** The advertisement's bytes (AD structures), as a scan reports them. */
    byte[] getScanRecord();

    /** The GATT services that the app discovers after connecting. */
    List<BluetoothGattService> getServices();

    /** A read of a characteristic: its value, or null when the read fails. */
    byte[] onRead(String serviceUuid, String characteristicUuid);

    /** A write to a characteristic; false fails the write. */
    boolean onWrite(String serviceUuid, String characteristicUuid, byte[] data);

    /** The app subscribed to a characteristic's notifications. */
    default void onSubscribed(String serviceUuid, String characteristicUuid) {
    }

    /** Called on connect with the link to send notifications over, and with null on disconnect. */
    void onConnectionChanged(Link link);

    interface Link {
        /** Sends a notification of the characteristic to the app, if it subscribed to it. */
        void notify(String serviceUuid, String characteristicUuid, byte[] value);

        /** The peripheral drops the connection. */
        void disconnect();
    }
}
