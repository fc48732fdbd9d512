/*
 * Defines the callbacks the WebView clients use to drive the hosting screen: title, progress,
 * WebView and fullscreen-video visibility, and URL overriding. Both clients cast their
 * implementation to WebActivity.
 */
package com.garvefen.mobirowinglite.ui.web

import android.net.Uri
import android.view.View

interface IWebPageView {
    /**
     * 设置title.
     */
    fun setTitle(title: String)

    /**
     * 进度开始
     */
    fun startProgress(newProgress: Int)

    /**
     * 隐藏加载框.
     */
    fun hideProgressBar()

    /**
     * 显示WEBVIEW
     */
    fun showWebView()

    /**
     * 隐藏WEBVIEW
     */
    fun hideWebView()

    /**
     * 显示视频全屏容器.
     */
    fun showVideoFullView()

    /**
     * 隐藏视频全屏容器.
     */
    fun hideVideoFullView()

    /**
     * 重写url 跳转.
     */
    fun handleOverrideUrl(intentUrl: Uri): Boolean

    /**
     * fullScreen add view.
     */
    fun fullViewAddView(view: View)
}
