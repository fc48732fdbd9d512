// Stand-in for FastBle's TimeoutException (com.clj.fastble, not served by a registry).
package com.clj.fastble.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!");
    }
}
