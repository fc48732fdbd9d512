/*
 * Static helpers built on the Android framework and the Java date formatter. Utils keeps no
 * fields: each method reads what it needs from the Context passed in, from Build or from the
 * arguments, and returns at once. The three form checks share one private whole-number test, and
 * the two version getters share one package lookup that yields null when it fails.
 */
package com.garvefen.mobirowinglite.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.garvefen.mobirowinglite.app.MobiApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the older screens: the phone's id (its Wi-Fi MAC), sizes, versions and the checks of
 * the profile form.
 */
public class Utils {

    /**
     * The phone's id towards the server: its Wi-Fi MAC, read once and kept.
     */
    public static String getWifiMacAddr() {
        // Delegates to CommonUtils and passes the context from MobiApp, so callers need no Context
        // of their own.
        return CommonUtils.getWifiMacAddr(MobiApp.getContext());
    }

    public static int dip2px(Context context, float dp) {
        // The + 0.5f rounds to the nearest pixel before the cast cuts the fraction: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWeight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If there is no connectivity service or no active network, the method returns false
        // rather than throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether a service of this app whose class name ends in serviceName is running.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                // Matches by suffix, so a short name can match several classes. The first match
                // returns true.
                if (info.service.getClassName().endsWith(serviceName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A failed lookup reads as version 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The major Android version, e.g. 14 on Android 14.
     */
    public static int getPhoneSysVersion() {
        String release = Build.VERSION.RELEASE;
        try {
            // The major part is taken before the first literal dot: "14.1" gives 14. A release
            // that isn't numeric falls back to Build.VERSION.SDK_INT, which is the API level
            // rather than the release number.
            return Integer.parseInt(release.split("\\.")[0]);
        } catch (NumberFormatException e) {
            return Build.VERSION.SDK_INT;
        }
    }

    public static String formatHourPointTime(long millis, String pattern) {
        // Builds a fresh formatter on each call, so no formatter is shared between threads. It
        // uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The profile form takes age, height and weight as whole numbers.
     */
    public static boolean checkAge(String age) {
        return isWholeNumber(age);
    }

    public static boolean checkHeight(String height) {
        return isWholeNumber(height);
    }

    public static boolean checkWeight(String weight) {
        return isWholeNumber(weight);
    }

    private static boolean isWholeNumber(String s) {
        // The whole string must be ASCII digits: "" fails, and so do "-5" and " 12". There is no
        // upper bound, so "99999999999" passes.
        return s != null && s.matches("\\d+");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Both callers turn this null into a default: 0 for the code, "" for the name.
            return null;
        }
    }
}
