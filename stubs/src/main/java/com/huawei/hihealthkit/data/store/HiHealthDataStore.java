/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). The health kit answers as the vendor's Health app
 * would where this host has it installed (the package com.huawei.health): its authorisation is
 * what the user granted on the vendor's sign-in screen (that screen can't be had; its answer, the
 * granted scopes, is the result a run gives back to it), and the workouts the app writes are kept
 * for the run to read back. Without the Health app, and for HMS Core's other services, each
 * request fails with ApiException(ApiException.HMS_UNAVAILABLE); nothing is granted by itself.
 */
package com.huawei.hihealthkit.data.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hihealth.error.HiHealthError;
import com.huawei.hms.hihealth.HuaweiHiHealth;

/**
 * Live readings from the Health app: without it a start is refused; with it the start succeeds,
 * and readings come only from a paired wearable, which this host has none of.
 */
public class HiHealthDataStore {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void startReadingHeartRate(Context context, HiRealTimeListener listener) {
        int result = HuaweiHiHealth.isHealthAppInstalled(context) ? HiHealthError.SUCCESS : HiHealthError.ERR_HEALTH_APP_NOT_EXIST;
        MAIN.post(() -> listener.onResult(result));
    }

    public static void stopReadingHeartRate(Context context, HiRealTimeListener listener) {
    }
}
