/*
 * Shows a web page in a WebView under a custom toolbar, with the page address built from the
 * current user's mobi_id. onCreate does three things in order: it makes the status bar
 * translucent, sets the title and a back control that fades before finishing the activity, and
 * then attaches the two clients and loads the page. The back key steps back through the WebView
 * history before leaving the screen. The chrome client drives a progress bar from load progress,
 * and the view client cancels any load that hits a certificate error.
 */
package com.garvefen.mobirowinglite.ui.integralshop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.net.http.SslError
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.utils.LogUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class IntegralShopActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_shop)

        QMUIStatusBarHelper.translucent(this)

        this.findViewById<TextView>(R.id.text_title).text = "积分商城"
        // Top padding equal to the status bar height keeps the toolbar contents below the status
        // bar, which the translucent call above lets the layout draw under.
        findViewById<Toolbar>(R.id.toolbar).setPadding(0, QMUIDisplayHelper.getStatusBarHeight(this), 0, 0)
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener {
            // Alpha goes from 1 to 0.3 and back to 1 over 300 ms, and finish runs only in
            // onAnimationEnd, so the activity closes only after the fade completes.
            val animator = ObjectAnimator.ofFloat(it, "alpha", 1f, 0.3f, 1f)
            animator.duration = 300
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    finish()
                }
            })
            animator.start()
        }


        findViewById<WebView>(R.id.web_View).webViewClient = MyWebClient()
        findViewById<WebView>(R.id.web_View).webChromeClient = MyWebChromeClient()
        findViewById<WebView>(R.id.web_View).settings.run {
            // Compatibility mode lets an HTTPS page load some insecure subresources instead of
            // blocking all of them.
            setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            domStorageEnabled = true
            javaScriptEnabled = true //打开js支持
        }
        // If Mobi.user is null, the string template writes the text null into the query.
        findViewById<WebView>(R.id.web_View).loadUrl("https://shop.example/reward_store?mobi_id=${Mobi.user?.mobi_id}")

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode) {
            // Returning true consumes the back press while the WebView has history; otherwise the
            // key falls through to the default activity handling.
            KeyEvent.KEYCODE_BACK ->
                if (findViewById<WebView>(R.id.web_View).canGoBack()) {
                    findViewById<WebView>(R.id.web_View).goBack()
                    true
                } else super.onKeyDown(keyCode, event)
            else -> super.onKeyDown(keyCode, event)
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            findViewById<ProgressBar>(R.id.progress_bar).run {
                progress = newProgress

                // The bar stays visible while progress is below 100 and hides once a load reports
                // 100.
                if (newProgress >= 100) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun onReceivedSslError(webView: WebView, handler: SslErrorHandler, error: SslError?) {
            // The load is cancelled for every certificate error, whatever its kind, and the
            // error's primary code is then logged.
            handler.cancel()

            super.onReceivedSslError(webView, handler, error)
            LogUtils.e("error===" + error?.primaryError)
        }
    }
}
