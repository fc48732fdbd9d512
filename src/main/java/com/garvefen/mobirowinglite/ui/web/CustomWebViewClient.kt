/*
 * Handles page-navigation events for the hosting WebActivity. It pulls back abnormal zoom jumps,
 * leaves link handling to IWebPageView, and on page finish repeats the mshop id injection and
 * hides the progress bar when offline.
 */
package com.garvefen.mobirowinglite.ui.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.fitnessbase.base.Mobi

class CustomWebViewClient(private val mIWebPageView: IWebPageView) : WebViewClient() {

    private val mActivity = mIWebPageView as WebActivity

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        // A jump of more than 7 in one step is reset. For example, going from 1 to 9 gives
        // (1/9*100).toInt() = 11, so the initial scale becomes 11 percent.
        if (newScale - oldScale > 7f) {
            val scale = (oldScale / newScale * 100f).toInt()
            view.setInitialScale(scale) //异常放大，缩回去。
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return if (request.url != null) {
            val uri = request.url
            // Whatever handleOverrideUrl returns is passed back unchanged, so returning true stops
            // the WebView from loading the URL itself.
            mIWebPageView.handleOverrideUrl(uri)
        } else {
            false
        }
    }


    override fun onPageFinished(view: WebView, url: String) {
        // Same mshop user id injection as at progress 100, here on each finished load of such a URL.
        if (url.contains("mshop")) {
            view.loadUrl("javascript:var x = document.getElementById('mobi_tid').innerHTML = '" + Mobi.id + "';")
        }
        // Offline loads may never report progress 100, so the bar is hidden here directly.
        if (!ConnectedUtils.isConnected(mActivity!!)) {
            mIWebPageView.hideProgressBar()
        }
        super.onPageFinished(view, url)
    }
}
