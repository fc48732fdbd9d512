/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hihealthkit.data.store;

public interface HiRealTimeListener {
    /** The outcome of starting or stopping a reading: 0, or a HiHealthError code. */
    void onResult(int state);

    /** A reading, as JSON text. */
    void onChange(int code, String value);
}
