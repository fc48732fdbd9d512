package com.garvefen.mobirowinglite;

/**
 * A raw notification of the box as the BLE service posts it on the RxBus: the frame as text and
 * its machine-type byte.
 */
public class Data {
    private String status;
    private int type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
