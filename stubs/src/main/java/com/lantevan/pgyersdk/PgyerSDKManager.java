/*
 * Stand-in for the manager of the renamed update/crash SDK (com.lantevan.pgyersdk), which no
 * registry serves; its util classes are in the app's tree. Written from its callers (PgyImpl,
 * FileUtil2). The update host is not reachable from here, so a version check answers as an
 * unreachable host does: through CheckoutCallBack.onFail, on the main thread. No version is ever
 * reported by itself.
 */
package com.lantevan.pgyersdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lantevan.pgyersdk.callback.CheckoutCallBack;

public class PgyerSDKManager {
    /** The application context given to Init; null until Init.start() has run. */
    public static Context mContext;
    private static String apiKey;
    private static String frontJSToken;

    private PgyerSDKManager() {
    }

    public static void checkVersionUpdate(final CheckoutCallBack callBack) {
        final String reason = mContext == null ? "PgyerSDKManager is not initialised"
                : apiKey == null || frontJSToken == null ? "api key or token missing"
                : "update host unreachable";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFail(reason);
            }
        });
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
