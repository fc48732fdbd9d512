/*
 * Stand-in for the manager of the renamed update/crash SDK (com.lantevan.pgyersdk), which no
 * registry serves; its util classes are in the app's tree. Written from its callers (PgyImpl,
 * FileUtil2). The update host can't be had: a version check asks the host a run names (the system
 * property pgyer.host, else environment.host, where the backend stand-in answers) for its build
 * record, GET /pgyer/app/check, a JSON object with CheckSoftModel's fields and the build's version
 * code buildVersionNo. A build newer than the installed version code is reported through
 * onNewVersionExist; no record (404) or no newer build through onNonentityVersionExist; no host or
 * an unreachable one through onFail. Answers come on the main thread.
 */
package com.lantevan.pgyersdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lantevan.pgyersdk.callback.CheckoutCallBack;
import com.lantevan.pgyersdk.model.CheckSoftModel;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class PgyerSDKManager {
    /** The application context given to Init; null until Init.start() has run. */
    public static Context mContext;
    private static String apiKey;
    private static String frontJSToken;

    private PgyerSDKManager() {
    }

    public static void checkVersionUpdate(final CheckoutCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        String host = System.getProperty("pgyer.host", System.getProperty("environment.host"));
        if (mContext == null || apiKey == null || frontJSToken == null || host == null || host.isEmpty()) {
            final String reason = mContext == null ? "PgyerSDKManager is not initialised"
                    : apiKey == null || frontJSToken == null ? "api key or token missing" : "update host unreachable";
            main.post(() -> callBack.onFail(reason));
            return;
        }
        new Thread(() -> {
            try {
                long installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).getLongVersionCode();
                HttpURLConnection connection = (HttpURLConnection) new URL(host + "/pgyer/app/check?_api_key="
                        + URLEncoder.encode(apiKey, "UTF-8") + "&buildVersionNo=" + installed).openConnection();
                int status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                    main.post(() -> callBack.onNonentityVersionExist("no build"));
                    return;
                }
                if (status != HttpURLConnection.HTTP_OK) {
                    main.post(() -> callBack.onFail("update host answered " + status));
                    return;
                }
                final CheckSoftModel model;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                    model = new Gson().fromJson(reader, CheckSoftModel.class);
                }
                if (model != null && model.getBuildVersionNo() > installed) {
                    main.post(() -> callBack.onNewVersionExist(model));
                } else {
                    main.post(() -> callBack.onNonentityVersionExist("latest"));
                }
            } catch (Exception e) {
                main.post(() -> callBack.onFail("update host unreachable: " + e));
            }
        }, "pgyer-check").start();
    }

    /** Builder of the SDK's settings; start() makes them current. */
    public static class Init {
        private Context context;
        private String apiKey;
        private String frontJSToken;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public Init setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Init setFrontJSToken(String frontJSToken) {
            this.frontJSToken = frontJSToken;
            return this;
        }

        public void start() {
            mContext = context == null ? null : context.getApplicationContext();
            PgyerSDKManager.apiKey = apiKey;
            PgyerSDKManager.frontJSToken = frontJSToken;
        }
    }
}
