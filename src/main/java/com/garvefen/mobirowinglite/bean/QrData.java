/*
 * Holds a QR code URL paired with an expire_seconds count, with two constructors, plain accessors
 * and a toString.
 */
package com.garvefen.mobirowinglite.bean;

public class QrData {
    /**
     * An int count with no range check, so 0 or negative values are stored unchanged.
     */
    private int expire_seconds;
    private String qr_code_url;

    /**
     * Leaves expire_seconds at 0 and qr_code_url null.
     */
    public QrData() {
    }

    public QrData(int expire_seconds, String qr_code_url) {
        this.expire_seconds = expire_seconds;
        this.qr_code_url = qr_code_url;
    }

    public int getExpire_seconds() {
        return expire_seconds;
    }

    public void setExpire_seconds(int expire_seconds) {
        this.expire_seconds = expire_seconds;
    }

    public String getQr_code_url() {
        return qr_code_url;
    }

    public void setQr_code_url(String qr_code_url) {
        this.qr_code_url = qr_code_url;
    }

    @Override
    public String toString() {
        return "QrData{" +
                "expire_seconds=" + expire_seconds +
                ", qr_code_url='" + qr_code_url + '\'' +
                '}';
    }
}
