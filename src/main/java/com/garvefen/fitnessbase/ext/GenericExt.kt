/*
 * Holds lazily created app-wide values (device ID and two preference helpers), with Java-visible
 * accessors for them, and helpers that check device type codes, clear WebView data, map numeric
 * codes to display labels and build route URIs. clearWebViewCache removes cookies, clears the
 * WebView cache, then hands the app_webview folder to clearCacheFolder with a cutoff time. The
 * mode label for code 5 reads the stored device type from preferences.
 */
package com.garvefen.fitnessbase.ext

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.utils.SharedPreferencesPersistenceUtil
import com.garvefen.fitnessbase.utils.SharedPreferencesUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DeviceUtils
import java.io.File

/**
 * Computed on first access, then reused for the rest of the process.
 */
val DEVICE_TOKEN: String by lazy { DeviceUtils.getUniqueDeviceId() }
val preferences: SharedPreferencesUtil by lazy { SharedPreferencesUtil() }
val preferencesPersistence: SharedPreferencesPersistenceUtil by lazy { SharedPreferencesPersistenceUtil() }

// The accessor forms that many callers use for the three values above.
@JvmName("deviceTokenValue") fun getDEVICE_TOKEN() = DEVICE_TOKEN
@JvmName("preferencesValue") fun getPreferences() = preferences
@JvmName("preferencesPersistenceValue") fun getPreferencesPersistence() = preferencesPersistence
val Preferences @JvmName("preferencesObject") get() = preferences

/**
 * 是否为平板
 */
val isTabletDevice: Boolean by lazy { false }

/**
 * Compares against DeviceType.value, while the label helpers below compare against ordinal.
 */
fun Int.isNormalDevice(): Boolean = this != DeviceType.NO_EQUIPMENT.value && this != DeviceType.SMALL_EQUIPMENT.value

/**
 * Recursively deletes entries last modified before numDays, which is used as an epoch-millis
 * cutoff. Children go first, so a folder can be empty when its own delete runs. Returns how many
 * deletes succeeded, or 0 for a null or non-directory argument.
 */
private fun clearCacheFolder(dir: File?, numDays: Long): Int {
    var deletedFiles = 0
    if (dir != null && dir.isDirectory) {
        try {
            // listFiles can return null, and the !! then throws; the catch below ends this level
            // with the count so far.
            for (child in dir.listFiles()!!) {
                if (child.isDirectory) {
                    deletedFiles += clearCacheFolder(child, numDays)
                }
                // With the current time as the cutoff, as clearWebViewCache passes, nearly every
                // entry qualifies.
                if (child.lastModified() < numDays) {
                    if (child.delete()) {
                        deletedFiles++
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return deletedFiles
}

fun clearWebViewCache() {
    try {
        CookieManager.getInstance().removeAllCookies(null)
        // clearCache is an instance method, so a temporary WebView is created and destroyed right
        // after.
        val webView = WebView(Utils.getApp())
        webView.clearCache(true)
        webView.destroy()
        // This folder sits beside the cache dir, under the app data dir.
        val webviewCacheDir = File(Utils.getApp().cacheDir.parent + "/app_webview")
        clearCacheFolder(webviewCacheDir, System.currentTimeMillis())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getSportNodeName(type: Int) = when (type) {
    1 -> "自由模式"
    2 -> "训练模式"
    3 -> "比赛模式"
    4 -> "冒险模式"
    // Code 5 gives a different label when the stored device type is ROWING_MACHINE.
    5 -> if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) "教学模式" else "课程模式"
    6 -> "智控模式"
    7 -> "游戏模式"
    // Any other code falls back to the same label as code 1.
    8 -> "课程模式"
    else -> "自由模式"
}

/**
 * Matches DeviceType ordinals; an unknown type gets the rowing machine label.
 */
fun getDeviceName(deviceType: Int) = when (deviceType) {
    DeviceType.TREADMILL.ordinal -> "示例智能跑步机"
    DeviceType.BIKE.ordinal -> "示例智能动感健身车"
    DeviceType.ELLIPTICAL_MACHINE.ordinal -> "示例智能椭圆机"
    DeviceType.ROWING_MACHINE.ordinal -> "示例智能划船机"
    else -> "示例智能划船机"
}

/**
 * 创建路由
 * @param pageRoute String
 * @param queryParameters Array<out Pair<String, Any>>
 * @return String
 */
fun createRouter(pageRoute: String, vararg queryParameters: Pair<String, Any>): String {
    var parameter = ""
    queryParameters.forEach {
        // Keys and values are added through toString without escaping.
        parameter += "&${it.first}=${it.second}"
    }
    return Uri.parse("mobisport://mobi$pageRoute${parameter.replaceFirst("&", "?")}").toString()
}
