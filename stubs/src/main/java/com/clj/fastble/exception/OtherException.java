// Stand-in for FastBle's OtherException (com.clj.fastble, not served by a registry).
package com.clj.fastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
