/*
 * Passes page-finish and link clicks to the article page view, and resets the initial zoom after a
 * large jump in scale.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.garvefen.mobirowinglite.ui.web.IWebPageView

class ArticleWebViewClient(private val mIWebPageView: IWebPageView) : WebViewClient() {

    private val mActivity: ArticleActivity = mIWebPageView as ArticleActivity

    override fun onPageFinished(view: WebView, url: String) {
        mIWebPageView.hideProgressBar()
        super.onPageFinished(view, url)
    }

    override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        val w = newScale - oldScale
        // Only a jump above 7 resets zoom. For example, a change from 1 to 10 gives percent =
        // 1/10*100 = 10, so the initial scale becomes 10.
        if (w > 7) {
            val percent = oldScale / newScale * 100
            view.setInitialScale(percent.toInt())
        }
    }

    /*
    * shouldOverrrideUrlLoading是控件webview的一个方法，一般用于截取url网址请求，然后进行处理。
    *  一般常用在webview中的<a href=""></a>等标签的点击操作
    * */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A null URL lets WebView load normally. Otherwise handleOverrideUrl's answer decides
        // whether WebView skips the load.
        if (request.url == null) return false
        return mIWebPageView.handleOverrideUrl(request.url)
    }
}
