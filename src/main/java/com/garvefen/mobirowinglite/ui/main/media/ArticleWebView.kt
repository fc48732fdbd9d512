/*
 * Adds a JavaScript bridge named WeChat to this WebView. Any text-selection menu item whose title
 * contains 分享 is rewired so that tapping it reads the page's selected text in script and passes it
 * to action.
 */
package com.garvefen.mobirowinglite.ui.main.media

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.core.view.iterator

@SuppressLint("SetJavaScriptEnabled")
class ArticleWebView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        // Exposes WeChat.share to page scripts.
        addJavascriptInterface(WeChat(), "WeChat")
    }

    /**
     * Set by the host; receives only non-empty shared text.
     */
    var action: ((String) -> Unit)? = null

    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode {
        val mode = super.startActionMode(callback, type)
        val menu = mode.menu
        for (item in menu) {
            if (item.title!!.contains("分享")) {
                item.setOnMenuItemClickListener {
                    // The script reads the selection through whichever selection API the page
                    // supports and passes it to WeChat.share.
                    evaluateJavascript(
                        "javascript:!function(){var e;window.getSelection?e=window.getSelection().toString():window.document.getSelection?e=window.document.getSelection().toString():window.document.selection&&(e=window.document.selection.createRange().text),WeChat.share(e)}();",
                        null
                    )
                    mode.finish()
                    true
                }
            }
        }
        return mode
    }

    inner class WeChat {

        @JavascriptInterface
        fun share(text: String) {
            // Called on WebView's bridge thread, not the main thread; empty selections are
            // dropped.
            if (text.isNotEmpty()) action?.invoke(text)
        }
    }
}
