/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** The app's AGConnect settings, from assets/agconnect-services.json. */
public class AGConnectServicesConfig {
    private final JSONObject config;

    private AGConnectServicesConfig(JSONObject config) {
        this.config = config;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        try (InputStream in = context.getAssets().open("agconnect-services.json");
             Scanner scanner = new Scanner(in, "UTF-8")) {
            return new AGConnectServicesConfig(new JSONObject(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "{}"));
        } catch (IOException | JSONException e) {
            return new AGConnectServicesConfig(new JSONObject());
        }
    }

    /** The value at a path such as "client/app_id", or null when it is not set. */
    public String getString(String path) {
        JSONObject node = config;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        return node.has(keys[keys.length - 1]) ? node.optString(keys[keys.length - 1]) : null;
    }
}
