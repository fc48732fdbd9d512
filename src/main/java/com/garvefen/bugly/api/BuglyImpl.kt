/*
 * Implements ICrashReport on top of Bugly. init reads the app ID from the manifest meta-data and
 * starts the SDK; the other calls forward to CrashReport or to ErrLogUtil. Lines added through
 * addCustomLog gather in ErrLogUtil until postCustomLogs sends them together as one exception and
 * empties the list. postCustomLog sends a single timestamped message at once instead.
 */
package com.garvefen.bugly.api

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.bugly.MyException
import com.garvefen.bugly.util.ErrLogUtil
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport

class BuglyImpl : ICrashReport {

    override fun init(app: Application) {
        LOG.I("123", "init Bugly")
        val appInfo = app.packageManager.getApplicationInfo(
            app.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle: Bundle = appInfo.metaData
        // getString gives null when the meta-data key is absent, and that null is passed straight
        // on to Bugly.init.
        val appId: String? = bundle.getString("BUGLY_APP_ID")
        //设置是否为开发设备
        CrashReport.setIsDevelopmentDevice(Utils.getApp(), false)
        Bugly.init(Utils.getApp(), appId, false)
    }

    override fun setJavascriptMonitor(webView: WebView) {
        CrashReport.setJavascriptMonitor(webView, true)
    }

    override fun setUserId(userId: String) {
        // The reported ID is the user ID followed by the app's version code in parentheses.
        CrashReport.setUserId("$userId(${AppUtils.getAppVersionCode()})")

    }

    override fun addCustomLog(msg: String) {
        ErrLogUtil.addErr(msg)
    }

    override fun postCustomLog(msg: String) {
        // Prefixes the message with a bracketed millisecond timestamp and reports it immediately,
        // leaving ErrLogUtil's buffered list untouched.
        postException(
            MyException(
                "[${
                    DateUtils.formatTime(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss:SSS"
                    )
                }] $msg"
            )
        )
    }

    override fun postCustomLogs() {
        ErrLogUtil.postErr()
    }

    override fun clearCustomLog() {
        ErrLogUtil.clear()
    }

    override fun postException(e: Throwable) {
        CrashReport.postCatchedException(e)
    }

}
