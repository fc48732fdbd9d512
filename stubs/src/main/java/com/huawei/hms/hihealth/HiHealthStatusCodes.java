/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth;

import com.huawei.hms.common.ApiException;

public class HiHealthStatusCodes {
    public static final int SUCCESS = 0;

    public static String getStatusCodeMessage(int statusCode) {
        switch (statusCode) {
            case SUCCESS:
                return "success";
            case ApiException.HMS_UNAVAILABLE:
                return "HMS Core or the Health app is not available";
            default:
                return "unknown status code " + statusCode;
        }
    }
}
