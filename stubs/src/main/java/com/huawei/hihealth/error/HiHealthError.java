/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hihealth.error;

/** Codes of the Health app's live readings (this stand-in's own numbering). */
public class HiHealthError {
    public static final int SUCCESS = 0;
    public static final int ERR_HEALTH_APP_NOT_EXIST = 1;

    public static String getErrorMessage(int code) {
        switch (code) {
            case SUCCESS:
                return "success";
            case ERR_HEALTH_APP_NOT_EXIST:
                return "the Health app is not installed";
            default:
                return "unknown error " + code;
        }
    }
}
