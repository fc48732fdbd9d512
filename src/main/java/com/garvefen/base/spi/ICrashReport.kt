/*
 * Crash-report contract: init may throw NameNotFoundException, and callers can then set a user id,
 * monitor a WebView's scripts, post exceptions, and add to, clear and post a custom log buffer.
 */
package com.garvefen.base.spi

import android.app.Application
import android.content.pm.PackageManager
import android.webkit.WebView

interface ICrashReport {
    @Throws(PackageManager.NameNotFoundException::class)
    fun init(application: Application)
    fun setUserId(userName: String)
    fun setJavascriptMonitor(webView: WebView)
    fun postException(e: Throwable)
    /**
     * 添加自定义日志
     * @param message
     */
    fun addCustomLog(message: String)

    /**
     * 清空自定义日志
     */
    fun clearCustomLog()
    fun postCustomLogs()
    fun postCustomLog(message: String)
}
