/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hihealthkit.data.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hihealth.error.HiHealthError;

/** Live readings from the Health app, which is not on this host: a start is refused. */
public class HiHealthDataStore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void startReadingHeartRate(Context context, HiRealTimeListener listener) {
        MAIN.post(() -> listener.onResult(HiHealthError.ERR_HEALTH_APP_NOT_EXIST));
    }

    /** Nothing was started, so there is nothing to stop. */
    public static void stopReadingHeartRate(Context context, HiRealTimeListener listener) {
    }
}
