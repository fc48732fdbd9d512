// Stand-in for FastBle's ConnectException (com.clj.fastble, not served by a registry): a GATT
// connection that failed with a status code.
package com.clj.fastble.exception;

public class ConnectException extends BleException {
    private final int gattStatus;

    public ConnectException(int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! ");
        this.gattStatus = gattStatus;
    }

    public int getGattStatus() { return gattStatus; }
}
